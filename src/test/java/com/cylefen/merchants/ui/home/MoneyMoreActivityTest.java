/*
 * Tests red-packet batches from a store's side, against a stub server with a signed-in merchant
 * and an opened store. Pay orders are created through the server's unified-order route, then
 * marked paid or received directly on the stub. A bus message tells open screens to reload. One
 * test covers the records list, one the home tile's detail of the latest batch, and one the send
 * form through a simulated WeChat reply. The texts helper flattens a view tree into bracketed
 * strings, so one string comparison checks many labels at once.
 */
package com.cylefen.merchants.ui.home;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityHairMoneyBinding;
import com.cylefen.merchants.databinding.ActivityMoneyDetailBinding;
import com.cylefen.merchants.databinding.ActivityMoneyMoreBinding;
import com.cylefen.merchants.databinding.FragmentHomeBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.WebActivity;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoneyMoreActivityTest {
    private StubServer server;
    private String storeId;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        storeId = Stub.openStore(server, Stub.signIn(server, "13800000005"), "小王面馆");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Walks the tree depth first, wrapping each TextView's text in brackets; any other non-group
     * view adds nothing. For example, a group holding "50" and "累计发放" gives "[50][累计发放]".
     */
    static String texts(View v) {
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The merchant's pay order for a batch (the server's route, as the app sends it); returns its id, unpaid. */
    private String payOrder(String price, String count) throws Exception {
        // tradeType 3 and redTotal mark the order as a red-packet batch of count packets for this
        // store.
        Stub.post(server, "content/wx/pay/unifiedOrder", SPUtils.getString(Constants.tokenKey, ""),
                "price", price, "tradeType", "3", "redTotal", count, "storeId", storeId, "isNew", "1");
        // Returns the id of the payment just added; it stays unpaid until the test marks it paid
        // on the stub.
        return (String) server.pay.payments.get(server.pay.payments.size() - 1).get("id");
    }

    /** WeChat hands the pay result back to the app, as its SDK message to the app's WXPayEntryActivity. */
    private static void weChatReplies(Application app, int errCode) {
        // errCode follows the WeChat SDK: 0 is success and -2 is a cancel.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Sending starts an activity on the application, and the test picks up that intent.
        MMessageActV2.send(app, args);
        Intent result = shadowOf(app).getNextStartedActivity();
        // The token extra is added so the entry activity accepts the intent as an SDK message
        // before it is built and handles the result.
        result.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Robolectric.buildActivity(WXPayEntryActivity.class, result).setup();
    }

    /** The store's paid red-packet batches, newest first, with their total; empty until one is paid; rules page. */
    @Test
    public void showsRedPacketRecords() throws Exception {
        MoneyMoreActivity more = Robolectric.buildActivity(MoneyMoreActivity.class).setup().get();
        ActivityMoneyMoreBinding page = Stub.page(more);
        // With no paid batch yet, the empty layout is shown.
        Stub.await(() -> page.emptyLayout.getVisibility() == View.VISIBLE);

        // Two batches are paid, 20/4 and 50/5, and the second has one receiver; the 30/3 order
        // stays unpaid.
        server.pay.markPaid(payOrder("20", "4"));
        server.pay.receiveBonus(server.pay.markPaid(payOrder("50", "5")).get("id").toString(), "13900000001");
        payOrder("30", "3");
        // Posting on bus code 7 makes the open records screen reload.
        RxBus.getDefault().post(7, new RxBusBaseMessage());
        // Three children are the pull-to-refresh header and the two paid batches; the unpaid one
        // is left out.
        Stub.await(() -> page.recyclerView.getChildCount() == 3);
        assertEquals(View.GONE, page.emptyLayout.getVisibility());
        // The total is 20 + 50 = 70.00, over two paid batches.
        assertEquals("[累计发放70.00元][已发放2个红包]", texts(page.moneyText) + texts(page.numText));
        String rows = texts(page.recyclerView);
        // The newest batch, 50 with 1 of 5 received, comes before 20 with 0 of 4, and a date-time
        // line follows each.
        assertTrue(rows, rows.matches("\\[下拉刷新\\]\\[红包金额50元，已领取1/5\\]\\[[-0-9: ]+\\]\\[红包金额20元，已领取0/4\\].*"));

        more.findViewById(R.id.tv_right).performClick();
        Intent web = shadowOf(more).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    }

    /** The home's red-packet tile opens the latest batch with its receivers (nothing before one is paid); its right text sends red packets. */
    @Test
    public void showsReceiversOfOneRedPacket() throws Exception {
        MainActivity main = Stub.home("小王面馆");
        // The home fragment's binding is found from its root view inside MainActivity.
        FragmentHomeBinding home = DataBindingUtil.findBinding(main.findViewById(R.id.srl));
        home.llHairMoney.performClick();
        MoneyDetailActivity none = Robolectric.buildActivity(MoneyDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityMoneyDetailBinding empty = Stub.page(none);
        // Before any batch is paid, the detail hides its content and shows the empty text.
        assertEquals(View.GONE + " " + View.VISIBLE, empty.contentLayout.getVisibility() + " " + empty.emptyText.getVisibility());

        server.pay.markPaid(payOrder("20", "4"));
        String latest = payOrder("50", "5");
        server.pay.markPaid(latest);
        Map<String, Object> first = server.pay.receiveBonus(latest, "13900000001");
        Map<String, Object> second = server.pay.receiveBonus(latest, "13900000002");
        RxBus.getDefault().post(7, new RxBusBaseMessage());
        // After the reload, the tile shows the latest batch's amount, 50.
        Stub.await(() -> texts(home.llHairMoney).equals("[50][累计发放]"));
        // Waits just over a second before tapping the tile again.
        SystemClock.sleep(1100);
        home.llHairMoney.performClick();
        MoneyDetailActivity detail = Robolectric.buildActivity(MoneyDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityMoneyDetailBinding page = Stub.page(detail);
        Stub.await(() -> page.recyclerView.getChildCount() == 3);
        assertEquals("[红包总金额：50元][已领取2/5个]", texts(page.amountText) + texts(page.numText));
        String rows = texts(page.recyclerView);
        // The later receiver is listed above the earlier one, each with the amount the server
        // assigned.
        assertTrue(rows, rows.matches(".*\\[" + second.get("redMoney") + "元\\].*\\[" + first.get("redMoney") + "元\\]"));

        TextView right = detail.findViewById(R.id.tv_right);
        assertEquals("发红包 " + View.VISIBLE, right.getText() + " " + right.getVisibility());
        right.performClick();
        assertEquals(HairMoneyActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A count outside the rules is refused; a valid batch (the minimum amount counts) makes an unpaid pay order for WeChat; paid, the screen closes and the records show it. */
    @Test
    public void sendsRedPacketsWithWeChatPay() throws Exception {
        MoneyMoreActivity more = Robolectric.buildActivity(MoneyMoreActivity.class).setup().get();
        ActivityMoneyMoreBinding records = Stub.page(more);
        Stub.await(() -> records.emptyLayout.getVisibility() == View.VISIBLE);
        records.moneyButton.performClick();
        HairMoneyActivity hair = Robolectric.buildActivity(HairMoneyActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        ActivityHairMoneyBinding page = Stub.page(hair);
        // The count field is read as the third child of the form's root.
        TextView count = (TextView) ((ViewGroup) page.getRoot()).getChildAt(2);
        Stub.await(() -> texts(page.getRoot()).contains("[红包总金额不能低于10元]"));
        // Typing 1 and then 10 changes the hint to a count range of 1-10 for a 10 yuan total.
        page.etMoney.setText("1");
        page.etMoney.setText("10");
        Stub.await(() -> texts(page.getRoot()).contains("[请输入1-10区间内数字]"));
        count.setText("200");
        // A count of 200 lies outside that range: the form only toasts and creates no pay order.
        page.btnSubmit.performClick();
        Stub.idle(300);
        assertEquals("请输入正确的红包个数", ShadowToast.getTextOfLatestToast());
        assertTrue(server.pay.payments.isEmpty());

        count.setText("5");
        // Waits just over a second between the two submit taps.
        SystemClock.sleep(1100);
        page.btnSubmit.performClick();
        // WeChat cannot be launched under Robolectric, but the pay order already exists by the
        // time this toast shows.
        Stub.await(() -> "无法调起微信支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.pay.payments.size());
        Map<String, Object> pay = server.pay.payments.get(0);
        // The order holds the 10.00 amount, 5 packets and pay status 1, read in the test's summary
        // as unpaid.
        assertEquals("10.00 5 1", pay.get("f_bonus_amount") + " " + pay.get("f_bonus_total") + " " + pay.get("f_pay_status"));

        // A cancel reply leaves the form open.
        weChatReplies(hair.getApplication(), -2);
        Stub.idle(300);
        assertFalse(hair.isFinishing());
        server.pay.markPaid((String) pay.get("id"));
        weChatReplies(hair.getApplication(), 0);
        // A success reply, after the stub marks the order paid, closes the form; the records list
        // then holds the header and the one batch.
        Stub.await(() -> hair.isFinishing() && records.recyclerView.getChildCount() == 2);
        assertTrue(texts(records.recyclerView).contains("[红包金额10元，已领取0/5]"));
    }
}
