package com.cylefen.merchants.ui.home;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.SPUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the verifying and order tests need on the stub server: a signed-in store, its goods, customers and their codes. */
final class VerifyData {
    final StubServer server;
    final String storeId;

    VerifyData(StubServer server) throws Exception {
        this.server = server;
        storeId = Stub.openStore(server, Stub.signIn(server, "13800000001"), "小店");
    }

    private String token() {
        return SPUtils.getString(Constants.tokenKey, "");
    }

    /** Goods on shelf at the price (yuan); returns its id. */
    String goods(String title, String price) throws Exception {
        post("content/other/local/store/goods/addGoods", "storeId", storeId, "title", title,
                "priceStr", price, "content", "好", "imgPath", "a.jpg", "imgStr", "a.jpg");
        return (String) server.goods.list.get(server.goods.list.size() - 1).get("id");
    }

    /** A running points offer on the goods: money yuan off for money*100 points. */
    void offer(String goodsId, int money) throws Exception {
        post("content/other/local/store/score/addLocalStoreActive", "storeId", storeId,
                "goodId", goodsId, "score", String.valueOf(money * 100), "moneyStr", String.valueOf(money));
        server.scores.approve((String) server.scores.actives.get(server.scores.actives.size() - 1).get("id"));
    }

    /** A customer (a member of the platform); returns the user id. */
    String customer(String mobile) {
        return (String) server.accounts.newUser(mobile, CommonUtils.md5("x"), "1101010101", 1).get("userId");
    }

    /** A coupon "满100减10" being distributed, received by the customer; returns its 12-char code. */
    String couponCode(String userId) throws Exception {
        post("content/local/store/coupons/addCoupons", "storeId", storeId, "moneyFull", "100",
                "moneySubtract", "10", "allTotal", "5", "activityBeginTime", LocalDate.now().toString(),
                "activityEndTime", LocalDate.now().plusDays(9).toString(), "useRules", "到店使用", "showType", "1");
        long id = (Long) server.coupons.list.get(server.coupons.list.size() - 1).get("id");
        server.coupons.approve(id);
        return server.coupons.receive(userId, id);
    }

    /** Posts as the signed-in merchant's app does (what the merchant did before the test's screen). */
    void post(String path, String... fields) throws Exception {
        Stub.post(server, path, token(), fields);
    }

    /** Lets the pager's tabs start their delayed first load (they post it 150 ms ahead). */
    static void tabsLoad() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The text of the view's shown text views, each in brackets: what the user reads. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "]";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The order with this id (verify code) as the server holds it. */
    Map<String, Object> order(String id) {
        return StubServer.first(server.orders.list, o -> o.get("id").equals(id));
    }
}
