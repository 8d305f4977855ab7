/*
 * Opens PreviewActivity from the Me tab for a store seeded with a description, two features, two
 * photos and one goods item, and checks what it shows and that a share is counted. setUp opens the
 * store, then posts its details and goods through the server API with the saved token. It keeps
 * the server's store map so the share count can be read afterwards. The helper shows searches a
 * view tree for a text and is used on the pager.
 */
package com.cylefen.merchants.ui.me;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityPreviewBinding;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.next;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private StubServer server;
    /**
     * First store in the server's list; previewsAndSharesStore reads its shareTotal after sharing.
     */
    private Map<String, Object> store;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        Map<String, Object> user = Stub.signIn(server, "13800000032");
        String storeId = Stub.openStore(server, user, "老街面馆");
        // features and imgStr are comma-separated lists sent in a single modifyLocalStore call.
        Stub.post(server, "content/other/local/store/modifyLocalStore", SPUtils.getString(Constants.tokenKey, ""),
                "id", storeId, "content", "手工面，现煮现卖", "features", "手工,现煮", "imgStr", "a.jpg,b.jpg");
        Stub.post(server, "content/other/local/store/goods/addGoods", SPUtils.getString(Constants.tokenKey, ""),
                "storeId", storeId, "title", "牛肉面", "priceStr", "18");
        store = server.stores.list.get(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the Me tab the merchant previews the store as customers see it and shares it (no WeChat here). */
    @Test
    public void previewsAndSharesStore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stub.meTab(main);
        tap(main.findViewById(R.id.btn_preview));
        PreviewActivity preview = next(main, PreviewActivity.class);
        ActivityPreviewBinding page = Stub.page(preview);
        Stub.await(() -> page.flowlayout.getChildCount() == 3);
        assertEquals("手工面，现煮现卖", page.tvContent.getText().toString());
        // The pager holds 2 pages, and the goods item is looked for by its title text inside it.
        assertEquals(2, page.vpContent.getAdapter().getCount());
        SystemClock.sleep(200); // the goods tab loads 150 ms after it shows
        Stub.await(() -> shows(page.vpContent, "牛肉面"));

        // Sharing without the messaging client installed ends in a toast, yet the server has still
        // counted one share.
        tap(preview.findViewById(R.id.iv_right));
        Stub.await(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, store.get("shareTotal"));
    }

    /** Whether a text view under the view shows this text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
