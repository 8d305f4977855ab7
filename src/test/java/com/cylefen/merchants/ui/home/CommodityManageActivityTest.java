/*
 * Tests the goods management screen against a fresh stub server in Robolectric. Each test signs
 * in, opens a store, and seeds goods through the server's own add route before opening
 * CommodityManageActivity with a store id and tab tag. The static helpers read the screen: list
 * and row reach a tab's RecyclerView past its header, rows counts goods, and confirm answers the
 * latest MaterialDialog. Outcomes are checked both on screen and directly in server.goods.list.
 * Most waits go through Stub.await, and later() moves the main looper clock so a second tap is not
 * dropped.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBinding;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommodityManageActivityTest {
    private StubServer server;
    private String storeId;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server and store, so goods and status changes never leak between
        // tests.
        server = Stub.start();
        // Later posts read their token from SPUtils under Constants.tokenKey, not from this call's
        // result.
        storeId = Stub.openStore(server, Stub.signIn(server, "13800000005"), "小店");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Puts goods 商品1..商品n (newest last) into the store through the server's add route; returns the last id. */
    static String addGoods(StubServer server, String storeId, int n) throws Exception {
        // Titles run 商品1 to 商品n, so n = 12 gives 商品1…商品12, with 商品12 added last.
        for (int i = 1; i <= n; i++) {
            // Keeps consecutive goods from being added within the same millisecond.
            Thread.sleep(2);
            // Price is i followed by ".5", so 商品12 costs 12.5, which the list shows as ¥12.50. The
            // sn is i as a string, and every goods gets the same two image names.
            Stub.post(server, "content/other/local/store/goods/addGoods", SPUtils.getString(Constants.tokenKey, ""),
                    "storeId", storeId, "title", "商品" + i, "priceStr", i + ".5", "content", "好", "sn", "" + i,
                    "imgStr", "a.jpg,b.jpg");
        }
        // Finds the goods by title, so titles must be unique among the server's goods.
        return (String) goods(server, "商品" + n).get("id");
    }

    static Map<String, Object> goods(StubServer server, String title) {
        // Returns the first goods whose f_title matches. deletesGoods relies on this giving null
        // once the goods is gone.
        return StubServer.first(server.goods.list, g -> title.equals(g.get("f_title")));
    }

    /** Lets 1.1 s of the clock pass: lists load 150 ms after showing, a tap repeats after 1 s. */
    static void later() {
        // Advances the main looper's clock by 1100 ms, past both the 150 ms list delay and the 1 s
        // tap window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    static CommodityManageActivity open(String storeId, int tag) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityManageActivity.class)
                .putExtra("storeId", storeId).putExtra("tag", tag);
        // setup() takes the activity through create, start and resume, so its fragments and first
        // load begin.
        CommodityManageActivity activity = Robolectric.buildActivity(CommodityManageActivity.class, intent).setup().get();
        // Waits for either rows or the empty view, so a store with no goods on that tab does not
        // hang the wait.
        Stub.await(() -> rows(list(activity, tag)) > 0 || empty(activity, tag));
        return activity;
    }

    /** The goods list of tab 0 (listed) or 1 (delisted). */
    static RecyclerView list(CommodityManageActivity activity, int tab) {
        // Assumes the fragment manager lists the fragments in tab order: index 0 is the listed
        // tab, 1 the delisted tab.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /** Whether the tab shows its empty view: its first page came back empty. */
    static boolean empty(CommodityManageActivity activity, int tab) {
        return activity.getSupportFragmentManager().getFragments().get(tab).getView()
                .findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE;
    }

    /** Row i of the list (the list's own row 0 is the pull-to-refresh header). */
    static View row(RecyclerView list, int i) throws Exception {
        // Positions are shifted by one for the header. Scrolling first makes the row laid out so
        // it can be found.
        list.scrollToPosition(i + 1);
        Stub.await(() -> list.getLayoutManager().findViewByPosition(i + 1) != null);
        return list.getLayoutManager().findViewByPosition(i + 1);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int rows(RecyclerView list) {
        // Leaves out the header, so an adapter count of 11 means 10 goods rows.
        return list.getAdapter().getItemCount() - 1;
    }

    static void confirm(String content) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Compares the dialog's content text, not its title.
        assertEquals(content, dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Home's 已上架 tile opens the listed goods, 10 a page, newest first, with both tabs' counts. */
    @Test
    public void browsesGoodsByShelfStatus() throws Exception {
        // Twelve goods are more than one 10-row page.
        addGoods(server, storeId, 12);
        // Status "2" takes 商品3 off the shelf, leaving 11 listed goods.
        Stub.post(server, "content/other/local/store/goods/modifyStatus", SPUtils.getString(Constants.tokenKey, ""),
                "id", (String) goods(server, "商品3").get("id"), "status", "2");
        MainActivity main = Stub.home("小店");
        main.findViewById(R.id.ll_shelf).performClick();
        // The tile's click only records the intent; the activity is built from it here as Android
        // would.
        Intent intent = shadowOf(main).getNextStartedActivity();
        CommodityManageActivity activity = Robolectric.buildActivity(CommodityManageActivity.class, intent).setup().get();
        RecyclerView listed = list(activity, 0);
        Stub.await(() -> rows(listed) == 10);
        assertEquals("商品12", text(row(listed, 0), R.id.tv_title));
        assertEquals("¥12.50", text(row(listed, 0), R.id.tv_price));
        // Scrolling far past the end triggers the second page, which holds the one remaining
        // listed goods.
        listed.scrollBy(0, 10000);
        Stub.await(() -> rows(listed) == 11);
        // Row 10 is the oldest listed goods, 商品1, because 商品3 is on the other tab.
        assertEquals("商品1", text(row(listed, 10), R.id.tv_title));
        // The first tv_num in the indicator is the listed tab's count.
        assertEquals("(11)", text(activity.findViewById(R.id.magic_indicator), R.id.tv_num));
        Stub.<ActivityCommonViewpagerBinding>page(activity).viewPager.setCurrentItem(1);
        RecyclerView delisted = list(activity, 1);
        Stub.await(() -> rows(delisted) == 1);
        assertEquals("商品3", text(row(delisted, 0), R.id.tv_title));
        assertEquals("上架", text(row(delisted, 0), R.id.click_view));
    }

    /** 下架 takes a row off the listed tab; on the delisted tab 上架 puts it back, and the listed tab shows it again from its first page. */
    @Test
    public void takesGoodsOffAndOnTheShelf() throws Exception {
        addGoods(server, storeId, 12);
        CommodityManageActivity activity = open(storeId, 0);
        RecyclerView listed = list(activity, 0);
        // Loads the second page first so that all 12 rows are present before one is removed.
        listed.scrollBy(0, 10000);
        Stub.await(() -> rows(listed) == 12);
        // Row 0 is the newest goods, 商品12. On the listed tab, click_view is the 下架 button.
        row(listed, 0).findViewById(R.id.click_view).performClick();
        confirm("确认下架该条信息？");
        Stub.await(() -> rows(listed) == 11);
        assertEquals("商品11", text(row(listed, 0), R.id.tv_title));
        // Status 2 on the server marks the goods as taken off the shelf; 1 marks it as listed
        // again.
        assertEquals(2, goods(server, "商品12").get("f_status"));
        Stub.<ActivityCommonViewpagerBinding>page(activity).viewPager.setCurrentItem(1);
        RecyclerView delisted = list(activity, 1);
        Stub.await(() -> rows(delisted) == 1);
        // Moves past the 1 s tap window so the 上架 tap is not dropped.
        later();
        row(delisted, 0).findViewById(R.id.click_view).performClick();
        confirm("确认上架该条信息？");
        Stub.await(() -> empty(activity, 1));
        assertEquals(1, goods(server, "商品12").get("f_status"));
        Stub.<ActivityCommonViewpagerBinding>page(activity).viewPager.setCurrentItem(0);
        // The listed tab reloads from its first page, so it shows 10 rows rather than the 12 it
        // had.
        Stub.await(() -> rows(listed) == 10);
        assertEquals("商品12", text(row(listed, 0), R.id.tv_title));
    }

    /** 删除, once cancelled and once confirmed, removes the row and the goods. */
    @Test
    public void deletesGoods() throws Exception {
        addGoods(server, storeId, 3);
        CommodityManageActivity activity = open(storeId, 0);
        RecyclerView listed = list(activity, 0);
        // With three goods listed newest first (商品3, 商品2, 商品1), row 1 is 商品2.
        View delete = row(listed, 1).findViewById(R.id.child_click_view);
        delete.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // Cancelling must leave the server untouched. Letting time pass also keeps the second tap
        // from being dropped.
        later();
        assertEquals(3, server.goods.list.size());
        delete.performClick();
        confirm("确认删除该条信息？");
        Stub.await(() -> rows(listed) == 2);
        // After the delete, 商品1 moves up into row 1.
        assertEquals("商品1", text(row(listed, 1), R.id.tv_title));
        assertNull(goods(server, "商品2"));
    }

    /** 刷新 on the oldest goods moves it to the top of the list and of the server's order. */
    @Test
    public void bumpsGoods() throws Exception {
        addGoods(server, storeId, 3);
        CommodityManageActivity activity = open(storeId, 0);
        RecyclerView listed = list(activity, 0);
        // Row 2 is the oldest goods, 商品1. child_long_click_view is its 刷新 button.
        row(listed, 2).findViewById(R.id.child_long_click_view).performClick();
        Stub.await(() -> "商品1".equals(text(row(listed, 0), R.id.tv_title)));
        assertEquals(3, rows(listed));
        // The bumped goods now has a later update time than the newest goods it passed.
        assertEquals(true, (Long) goods(server, "商品1").get("f_update_time") > (Long) goods(server, "商品3").get("f_update_time"));
    }

    /** Goods with a points-for-cash offer under review or running is not edited; the dialog leads to the offer. */
    @Test
    public void editWaitsForTheOfferToEnd() throws Exception {
        // id belongs to 商品2, the newest goods, which the points-for-cash offer is then attached
        // to.
        String id = addGoods(server, storeId, 2);
        Stub.post(server, "content/other/local/store/score/addLocalStoreActive", SPUtils.getString(Constants.tokenKey, ""),
                "goodId", id, "moneyStr", "1", "score", "100", "rule", "每单一次");
        CommodityManageActivity activity = open(storeId, 0);
        // Row 0 is 商品2. long_click_view is the edit tap.
        row(list(activity, 0), 0).findViewById(R.id.long_click_view).performClick();
        confirm("当前商品有抵扣活动，需要结束后才能编辑！");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntegralDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("goodId"));
        // Only the offer screen was started; no edit screen follows the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
