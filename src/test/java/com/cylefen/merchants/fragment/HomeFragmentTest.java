/*
 * Robolectric tests of the home tab's dashboard and the sales screens it leads to. Each test
 * builds its data through the stub server's routes or tables: a signed-in merchant, a store,
 * goods, and orders checked in by sell. Then it builds MainActivity, waits with Stub.await for the
 * figures and compares flattened view texts. texts turns a view tree into bracketed strings, so a
 * whole row is checked in one comparison.
 */
package com.cylefen.merchants.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityBillDetailBinding;
import com.cylefen.merchants.databinding.ActivityMonthDetailBinding;
import com.cylefen.merchants.databinding.ActivitySalesDetailBinding;
import com.cylefen.merchants.databinding.FragmentHomeBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.me.BillDetailActivity;
import com.cylefen.merchants.ui.me.MonthDetailActivity;
import com.cylefen.merchants.ui.me.SalesDetailActivity;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;

import stubserver.Call;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Goods of the signed-in merchant's store, added through the server's route; returns its id. */
    @SuppressWarnings("unchecked")
    static String addGoods(StubServer server, String storeId, String title, String price) throws Exception {
        // The post carries the stored token, so a merchant must be signed in first; the new id is
        // read from data.goods.id in the reply.
        Map<String, Object> reply = Stub.post(server, "content/other/local/store/goods/addGoods", token(),
                "storeId", storeId, "title", title, "priceStr", price);
        return (String) ((Map<String, Object>) ((Map<String, Object>) reply.get("data")).get("goods")).get("id");
    }

    /** A customer orders the goods in their app and the merchant checks the order in: a used order, income of today. */
    static Map<String, Object> sell(StubServer server, String goodsId, String mobile, int num) throws Exception {
        // The customer is made straight in the accounts table, with empty password and position;
        // only its id is used.
        Map<String, Object> customer = server.accounts.newUser(mobile, "", "", 5);
        Map<String, Object> order = server.orders.addOrder((String) customer.get("userId"), goodsId, num);
        // The check-in through the merchant's route turns the order into a used one and sets the
        // use time the sales figures are grouped by.
        Stub.post(server, "content/other/local/store/score/addLocalStoreReceive", token(), "orderId", (String) order.get("id"));
        return order;
    }

    static String token() {
        return SPUtils.getString(Constants.tokenKey, "");
    }

    /** The texts of the views under v, in order. */
    static String texts(View v) {
        // Hidden views are included; an empty text still adds "[]", keeping positions stable in
        // the comparisons.
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static FragmentHomeBinding home(MainActivity main) {
        return DataBindingUtil.findBinding(main.findViewById(R.id.srl));
    }

    /** The home tab shows the store's figures; a pull to refresh and a change message show the new ones. */
    @Test
    public void showsDashboardAndRefreshes() throws Exception {
        // openStore takes the user row that signIn returns.
        String storeId = Stub.openStore(server, Stub.signIn(server, "13800000002"), "小王面馆");
        String noodles = addGoods(server, storeId, "牛肉面", "25");
        // A second goods is added and at once set to status 2, leaving one on shelf and one off.
        Stub.post(server, "content/other/local/store/goods/modifyStatus", token(), "id", addGoods(server, storeId, "凉面", "12"), "status", "2");
        // Two bowls at 25 give 50.00 of income this week.
        sell(server, noodles, "13900000001", 2);
        // Never checked in, this order stays pending; it is kept to be refunded later.
        Map<String, Object> unused = server.orders.addOrder((String) server.accounts.newUser("13900000002", "", "", 5).get("userId"), noodles, 1);
        // With the stored store id cleared, the home load must restore it, as checked once the
        // figures arrive.
        SPUtils.putString(Constants.storeIdKey, "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding page = home(main);
        // Title and week income come from separate requests, so both are awaited.
        Stub.await(() -> page.tvStoreTitle.getText().toString().equals("小王面馆") && texts(page.llThisWeek).contains("50.00"));
        // 2 orders in all, 1 pending, 1 used, 0 refunded.
        assertEquals("[2][全部][1][待使用][1][已使用][0][退款]", texts(page.llAllOrder) + texts(page.llNoUseOrder) + texts(page.llUseOrder) + texts(page.llRefundOrder));
        assertEquals("[1][已上架][1][已下架]", texts(page.llShelf) + texts(page.llOffShelves));
        // With no coupons yet, the coupon management block shows; it hides once a coupon exists.
        assertEquals(View.VISIBLE, page.llCouponsManage.getVisibility());
        assertEquals(View.VISIBLE, page.llIntegralManage.getVisibility());
        assertEquals(storeId, SPUtils.getString(Constants.storeIdKey, ""));

        // The pending order becomes the one refund, and a new 25 sale lifts the week to 75.00.
        server.orders.refund((String) unused.get("id"));
        sell(server, noodles, "13900000003", 1);
        String day = LocalDate.now().toString();
        Stub.post(server, "content/local/store/coupons/addCoupons", token(), "storeId", storeId, "moneyFull", "100",
                "moneySubtract", "10", "allTotal", "50", "activityBeginTime", day, "activityEndTime", day, "useRules", "到店使用");
        // The refresh listener is not public, so it is read by reflection and called as a pull
        // gesture would; setRefreshing(true) first mirrors the spinner that gesture shows.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        page.srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.srl)).onRefresh();
        // each reload asks for the sales on its own: wait for this one's too, or it may land after the next one's
        Stub.await(() -> texts(page.llRefundOrder).equals("[1][退款]") && texts(page.llThisWeek).contains("75.00"));
        // The reload turns the spinner off when it is done.
        assertFalse(page.srl.isRefreshing());
        assertEquals(View.GONE, page.llCouponsManage.getVisibility());
        // The adapter counts one item besides the coupons, so the single coupon gives 2.
        assertEquals(1, page.xrvCoupons.getAdapter().getItemCount() - 1);

        sell(server, noodles, "13900000004", 1);
        // Code 7, the one posted after a paid order, also reloads the dashboard: one more 25 sale
        // lifts the week to 100.00.
        RxBus.getDefault().post(7, new RxBusBaseMessage());
        Stub.await(() -> texts(page.llThisWeek).contains("100.00"));
    }

    /** Without the sales figures (their request failed): a tapped week opens nothing. */
    @Test
    public void weekWithoutSalesOpensNothing() throws Exception {
        Stub.openStore(server, Stub.signIn(server, "13800000005"), "小王面馆");
        // Every request for the sales figures now fails, so the week figures never arrive.
        server.route("order/getAccountFounds", c -> { throw new Call.Failure("稍后再试"); });
        // Stub.home waits only for the title, which comes from a different request.
        MainActivity main = Stub.home("小王面馆");
        home(main).llThisWeek.performClick();
        home(main).llLastWeek.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Sales detail lists the weeks with income, a week lists its orders, an order shows its bill; a week without income opens nothing. */
    @Test
    public void showsSalesWeeksOrdersAndBill() throws Exception {
        String storeId = Stub.openStore(server, Stub.signIn(server, "13800000003"), "小王面馆");
        String noodles = addGoods(server, storeId, "牛肉面", "25");
        // Four bowls (100.00), moved back exactly 14 days: two weeks earlier, so neither this week
        // nor last week counts it.
        Map<String, Object> old = sell(server, noodles, "13900000001", 4);
        old.put("f_use_time", (Long) old.get("f_use_time") - 14 * 86400000L);
        // Today's sales are 25 here plus 50 next, 75.00 for this week.
        sell(server, noodles, "13900000002", 1);
        Map<String, Object> latest = sell(server, noodles, "13900000003", 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = home(main);
        // Last week, at 0.00, is the week with no income.
        Stub.await(() -> texts(home.llThisWeek).contains("75.00") && texts(home.llLastWeek).contains("0.00"));
        home.llLastWeek.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Waits past the one-second tap guard before the next tap.
        SystemClock.sleep(1100);
        home.llSalesDetail.performClick();
        // Robolectric starts no activity by itself, so each next screen is built from the intent
        // its caller started, extras included.
        SalesDetailActivity sales = Robolectric.buildActivity(SalesDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivitySalesDetailBinding page = Stub.page(sales);
        // Once three rows are shown, the week texts are checked: this week with 2 orders and
        // 75.00, before the older week with 1 order and 100.00.
        Stub.await(() -> page.xrvContent.getChildCount() == 3);
        String weeks = texts(page.xrvContent);
        assertTrue(weeks, weeks.matches(".*\\[共2笔，收入75.00元\\].*\\[共1笔，收入100.00元\\].*"));
        // 175.00 is the sum of 75 and 100; the next figure is this week's 75.00.
        assertTrue(texts(page.getRoot()).startsWith("[总收入(元)][175.00][75.00]"));

        // Child 1 is this week's row, as the 2 orders and 75.00 on the screen it opens confirm.
        page.xrvContent.getChildAt(1).performClick();
        MonthDetailActivity month = Robolectric.buildActivity(MonthDetailActivity.class, shadowOf(sales).getNextStartedActivity()).setup().get();
        ActivityMonthDetailBinding week = Stub.page(month);
        Stub.await(() -> week.recyclerView.getChildCount() == 3);
        assertTrue(texts(week.getRoot()).contains("[支付笔数：2][销售额：75.00]"));
        // Child 1 here is the latest sale, whose 2 bowls at 25 make the 50.00 on the bill.
        week.recyclerView.getChildAt(1).performClick();
        BillDetailActivity bill = Robolectric.buildActivity(BillDetailActivity.class, shadowOf(month).getNextStartedActivity()).setup().get();
        ActivityBillDetailBinding billPage = Stub.page(bill);
        assertTrue(texts(billPage.getRoot()).contains("[订单编号][" + latest.get("id") + "]"));
        assertTrue(texts(billPage.getRoot()).contains("[50.00元]"));
    }
}
