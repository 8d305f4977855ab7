/*
 * Checks the verify record screen opened from the code-entry screen. Its first tab must list a
 * used coupon but not an unused one, and its second must list a points receipt. VerifyData sets up
 * the data on a stub server, and the record screen is then built from the intent the code screen
 * started.
 */
package com.cylefen.merchants.ui.home;

import android.support.v4.app.Fragment;

import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyRecordActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 验证记录 on the code screen lists the used coupons (not the unused) and the points checked in. */
    @Test
    public void listsUsedCouponsAndPoints() throws Exception {
        VerifyData data = new VerifyData(server);
        String goods = data.goods("咖啡", "25");
        data.offer(goods, 5);
        String buyer = data.customer("13900000002");
        String used = data.couponCode(buyer);
        String unused = data.couponCode(data.customer("13900000003"));
        // Only the first customer's coupon is used; the second stays unused to show that the first
        // tab leaves it out.
        data.post("content/local/store/coupons/useCoupons", "storeId", data.storeId, "verifyCode", used);
        data.post("content/other/local/store/score/addLocalStoreReceive", "orderId", server.scores.placeOrder(buyer, goods, 1));
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class).setup().get();
        input.findViewById(R.id.tv_verify_record).performClick();
        VerifyRecordActivity activity = Robolectric.buildActivity(VerifyRecordActivity.class,
                shadowOf(input).getNextStartedActivity()).setup().get();
        // The fragment list is taken before the tabs load, and the fragments' views are read
        // later, once they hold the loaded rows.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        VerifyData.tabsLoad();
        Stub.await(() -> VerifyData.texts(tabs.get(0).getView()).contains("[用户0002]"));
        assertFalse(VerifyData.texts(tabs.get(0).getView()).contains(unused));
        ((ActivityCommonViewpagerBinding) Stub.page(activity)).viewPager.setCurrentItem(1);
        // A spend of 25.00 with the 5-yuan offer from offer(goods, 5) shows as 500 points for
        // 5.00.
        Stub.await(() -> VerifyData.texts(tabs.get(1).getView()).contains("[消费25.00元][500积分抵5.00元]"));
    }
}
