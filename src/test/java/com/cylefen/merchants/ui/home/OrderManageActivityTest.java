/*
 * Robolectric tests drive the order management screen against a stub server that is started fresh
 * before each test and stopped after it. Each test seeds orders through `server.orders` and
 * `VerifyData`, then opens the screen on a given tab with `open`. Because lists and counts arrive
 * over the network, each test waits with `Stub.await` before acting on views. `list` finds the
 * order list of whichever tab is currently visible, so after a tab or search change it always
 * returns the list the user sees.
 */
package com.cylefen.merchants.ui.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBinding;
import com.cylefen.merchants.databinding.ActivityOrderDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderManageActivityTest {
    /**
     * Holds only the orders and customers the current test adds, since `setUp` replaces it before
     * every test.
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

    /** The order list of the tab on screen. */
    private static RecyclerView list(OrderManageActivity activity) {
        // Takes the first fragment whose user-visible hint is true; hidden tabs of the pager are
        // skipped.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab.getUserVisibleHint()) return tab.getView().findViewById(R.id.recycler_view);
        }
        // Failing with an assertion reports a plain test failure when no tab is visible yet,
        // rather than a null pointer later on.
        throw new AssertionError("no tab on screen");
    }

    private static OrderManageActivity open(int tab) {
        // The "tag" extra picks the starting tab: 0 is 全部 and 1 is 待使用, in the order the indicator
        // lists them.
        OrderManageActivity activity = Robolectric.buildActivity(OrderManageActivity.class,
                new Intent().putExtra("tag", tab)).setup().get();
        VerifyData.tabsLoad();
        return activity;
    }

    /** The tabs count orders by status; 待使用 lists its orders page by page; a search narrows it, 取消 ends it. */
    @Test
    public void browsesOrdersByStatusAndSearches() throws Exception {
        VerifyData data = new VerifyData(server);
        String coffee = data.goods("咖啡", "25");
        String tea = data.goods("奶茶", "12");
        // Ten coffee orders from phones 13900000010 to 13900000019, because the loop index is
        // appended to "1390000001".
        for (int i = 0; i < 10; i++) server.orders.addOrder(data.customer("1390000001" + i), coffee, 1);
        server.orders.addOrder(data.customer("13900000002"), tea, 2);
        // This tea order is refunded at once, so it counts under 已退款 and not under 待使用.
        server.orders.refund((String) server.orders.addOrder(data.customer("13900000003"), tea, 1).get("id"));
        // Posting the receive call for this coffee order moves it to 已完成, as the tab counts below
        // show.
        data.post("content/other/local/store/score/addLocalStoreReceive", "orderId",
                (String) server.orders.addOrder(data.customer("13900000004"), coffee, 1).get("id"));
        OrderManageActivity activity = open(1);
        ActivityCommonViewpagerBinding page = Stub.page(activity);
        // The counts are 13 = 10 + 1 + 1 + 1 in all, 11 waiting to be used (10 coffee plus the
        // unrefunded tea), 1 completed and 1 refunded.
        Stub.await(() -> VerifyData.texts(page.magicIndicator).equals("[全部][(13)][待使用][(11)][已完成][(1)][已退款][(1)]"));
        RecyclerView list = list(activity);
        // The adapter holds one row besides the orders, hence the minus one; the first page shows
        // 10 of the 11 waiting orders.
        Stub.await(() -> list.getAdapter().getItemCount() - 1 == 10);
        // Scrolling to the last row asks for the next page, which adds the 11th order.
        list.scrollToPosition(10);
        Stub.await(() -> list.getAdapter().getItemCount() - 1 == 11);

        // The right-hand icon opens the search bar that holds `et_content` and `tv_search`.
        activity.findViewById(R.id.iv_right).performClick();
        ((TextView) activity.findViewById(R.id.et_content)).setText("奶茶");
        activity.findViewById(R.id.tv_search).performClick();
        // Only the single tea order in this tab matches "奶茶".
        Stub.await(() -> list.getAdapter().getItemCount() - 1 == 1);
        assertTrue(VerifyData.texts(list).contains("[待使用][奶茶]"));
        ((TextView) activity.findViewById(R.id.et_content)).setText("");
        // Waits out the roughly one-second guard against repeated taps, so that the second search
        // tap is not dropped.
        SystemClock.sleep(1000);
        activity.findViewById(R.id.tv_search).performClick();
        // An empty search returns the list to its first page of 10.
        Stub.await(() -> list.getAdapter().getItemCount() - 1 == 10);
    }

    /** the second row opens its order's detail (its id copies); its call button dials that buyer after asking. */
    @Test
    public void opensAnOrderAndCallsItsBuyer() throws Exception {
        VerifyData data = new VerifyData(server);
        // The id is kept so it can be compared with what the detail screen copies to the
        // clipboard.
        String tea = (String) server.orders.addOrder(data.customer("13900000003"), data.goods("奶茶", "12"), 1).get("id");
        data.post("content/other/local/store/score/addLocalStoreReceive", "orderId",
                (String) server.orders.addOrder(data.customer("13900000002"), data.goods("咖啡", "25"), 1).get("id"));
        OrderManageActivity activity = open(0);
        // Child 2 is the second order row, which the test taps, so at least three children must be
        // laid out first.
        Stub.await(() -> list(activity).getChildCount() > 2);
        list(activity).getChildAt(2).findViewById(R.id.ll_content).performClick();
        // The detail screen is built from the intent that the row click started.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ActivityOrderDetailBinding shown = Stub.page(detail);
        // The second row is the tea order, so its detail opens with its name and price.
        assertTrue(VerifyData.texts(shown.getRoot()).startsWith("[奶茶][¥12.00]"));
        shown.secondaryTextView.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the secondary text puts exactly the order id on the clipboard.
        assertEquals(tea, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        list(activity).getChildAt(2).findViewById(R.id.tv_call_buy).performClick();
        // Passing null accepts the first message dialog that appears, which here is the
        // confirmation before dialling.
        MaterialDialog dialog = QrCodeScanActivityTest.nextDialog(null);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's tel data carries the buyer's phone as its scheme-specific part.
        assertEquals("13900000003", dial.getData().getSchemeSpecificPart());
    }
}
