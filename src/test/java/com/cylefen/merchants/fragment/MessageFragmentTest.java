/*
 * Drives the main screen's messages tab in Robolectric against a fresh stub server per test,
 * started in setUp and stopped in tearDown. The test signs in, opens a store, adds one goods item,
 * and posts one store comment and one goods comment straight into the server. It then checks the
 * unread count on the tab and opens the comment messages list, which marks the comments read. It
 * opens a goods thread from that list and finally expects the count to hide once the main screen
 * is paused and resumed. The public tappable helper finds what to click for a visible label.
 */
package com.cylefen.merchants.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.databinding.ActivityCommentBinding;
import com.cylefen.merchants.databinding.FragmentMessageBinding;
import com.cylefen.merchants.databinding.ItemCommentMessageBinding;
import com.cylefen.merchants.ui.home.CommentActivity;
import com.cylefen.merchants.ui.home.CommentMessageActivity;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.CommentsTest.next;
import static com.cylefen.merchants.ui.home.CommentsTest.row;
import static com.cylefen.merchants.ui.home.CommentsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * Shared by setUp, the test and tearDown; each test gets a new server, so no comments or goods
     * carry over between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The view that handles taps on the view showing this text (or on one of its parents). */
    public static View tappable(View root, String text) {
        // Depth-first search in child order, so the first TextView whose whole text equals the
        // label wins; a label that merely contains the text does not match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tappable(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null means no TextView in this subtree shows exactly this text.
        return null;
    }

    /** The messages tab shows the unread comment count; the comment messages list marks them read and opens a thread. */
    @Test
    public void readsCommentMessages() throws Exception {
        Map<String, Object> merchant = Stub.signIn(server, "13800000001");
        String storeId = Stub.openStore(server, merchant, "老王小吃");
        // Posts as the signed-in merchant using the token stored at sign-in, so the goods list
        // holds exactly one item, which index 0 picks at the next comment.
        Stub.post(server, "content/other/local/store/goods/addGoods", SPUtils.getString(Constants.tokenKey, ""),
                "storeId", storeId, "title", "牛肉面", "priceStr", "12");
        // Plate 1 targets the store and plate 2 the goods item; the goods comment is posted
        // second, so it is the newest and becomes the first row checked below.
        server.comments.comment("13900000011", 1, storeId, "味道不错");
        server.comments.comment("13900000022", 2, (String) server.goods.list.get(0).get("id"), "面条劲道");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Gives the main screen's startup work time to settle before the tab indicator is
        // searched.
        Stub.idle(500);
        // The tab indicator's label is a TextView without its own listener, so tappable climbs to
        // the clickable tab view.
        tappable(main.findViewById(R.id.magic_indicator), "消息").performClick();
        // findBinding accepts any view inside a binding's layout and returns the binding of its
        // root, so rl_comment yields the messages fragment's binding.
        FragmentMessageBinding tab = DataBindingUtil.findBinding(main.findViewById(R.id.rl_comment));
        TextView count = tab.tvCount;
        // The count only becomes visible once the unread comments are loaded; both comments are
        // unread here, so it reads "2".
        Stub.await(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());
        main.findViewById(R.id.rl_comment).performClick();
        CommentMessageActivity messages = next(main, CommentMessageActivity.class);
        ActivityCommonBinding page = Stub.page(messages);
        ItemCommentMessageBinding first = row(page.xrvCommon, 0);
        // The commenter is shown as 用户0022, the last four digits of the mobile that posted the
        // goods comment.
        assertTrue(text(first.getRoot()).contains("用户“用户0022“对您店铺中的商品”牛肉面“进行了评论"));
        // The list adds one row before its entries (the same row row() skips), so 3 adapter items
        // mean 2 messages.
        assertEquals(2, page.xrvCommon.getAdapter().getItemCount() - 1);
        // Index 0 is the store comment, posted first; waiting for its isRead flag shows the list
        // itself marked the comments read on the server.
        Stub.await(() -> server.comments.list.get(0).get("isRead").equals(true));
        first.getRoot().performClick();
        CommentActivity thread = next(messages, CommentActivity.class);
        // The goods comment opens the thread with plate 2, the plate it was posted with.
        assertEquals(2, thread.getIntent().getIntExtra("plate", 0));
        Stub.await(() -> text(Stub.<ActivityCommentBinding>page(thread).getRoot()).contains("面条劲道"));
        // Pausing and resuming the main screen is the point where the test expects the count to
        // refresh; with every comment now read, it must end hidden.
        controller.pause().resume();
        Stub.await(() -> count.getVisibility() == View.GONE);
    }
}
