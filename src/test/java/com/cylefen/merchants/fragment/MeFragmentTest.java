/*
 * Robolectric tests of the Me tab. Before each test, setUp starts the stub server and signs in a
 * merchant that has no store. Each test builds MainActivity, switches to the Me tab with
 * Stub.meTab, then checks the tab or follows a row to its screen.
 */
package com.cylefen.merchants.fragment;

import android.webkit.WebView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityAboutBinding;
import com.cylefen.merchants.databinding.FragmentMeBinding;
import com.cylefen.merchants.ui.WebActivity;
import com.cylefen.merchants.ui.home.StoreProcessActivity;
import com.cylefen.merchants.ui.me.AboutActivity;
import com.cylefen.merchants.ui.me.InfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Scanner;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.next;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        // The nickname expected below ends with this mobile's last four digits, 0051.
        Stub.signIn(server, "13800000051");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Me tab shows the merchant's nickname and the default head, and its rows open their screens. */
    @Test
    public void showsOverview() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMeBinding me = Stub.meTab(main);
        // Stub.meTab has already waited for a nickname, so only its value is checked here.
        assertEquals("用户0051", me.tvNickName.getText().toString());
        // The head image is set asynchronously, so it is awaited rather than read once.
        Stub.await(() -> me.ivHead.getDrawable() != null // no photo yet: the default head
                && shadowOf(me.ivHead.getDrawable()).getCreatedFromResId() == R.mipmap.ic_head_default);
        tap(me.llAccountSecurity);
        next(main, InfoActivity.class);
        tap(me.llStoreInfo); // no store yet: the merchant is sent to open one
        next(main, StoreProcessActivity.class);
    }

    /** About shows the app's version. */
    @Test
    public void showsVersion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(Stub.meTab(main).llAbout);
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("商家版V1.0", Stub.<ActivityAboutBinding>page(about).tvVersionName.getText().toString());
    }

    /** The agreement row opens the agreement page, which the app's server serves. */
    @Test
    public void readsAgreement() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(Stub.meTab(main).llRegisterAgreement);
        WebActivity web = next(main, WebActivity.class);
        WebView view = web.findViewById(R.id.wv_content);
        // Robolectric records the URL the web view was asked to load; it does not fetch it.
        String url = shadowOf(view).getLastLoadedUrl();
        // The agreement is served from the app's server address, which Stub.start pointed at the
        // stub server.
        assertTrue(url, url.startsWith(server.origin() + "/"));
        // The page is fetched directly over HTTP to check its content.
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("<h1>用户协议</h1>"));
        }
    }
}
