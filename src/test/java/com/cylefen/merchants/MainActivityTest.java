/*
 * Robolectric tests of the main screen's navigation. Before each test a stub server starts, and
 * after it the server stops. A test signs a merchant in, builds MainActivity and drives its tabs
 * and views, checking which activity each tap starts and with which "tag" extra. tab finds an
 * indicator entry by its title; opens waits out the tap guard, taps, then reads the started
 * intent.
 */
package com.cylefen.merchants;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityInfoBinding;
import com.cylefen.merchants.databinding.ActivityMainBinding;
import com.cylefen.merchants.databinding.FragmentHomeBinding;
import com.cylefen.merchants.databinding.FragmentMeBinding;
import com.cylefen.merchants.ui.WebActivity;
import com.cylefen.merchants.ui.home.*;
import com.cylefen.merchants.ui.login.LoginActivity;
import com.cylefen.merchants.ui.me.*;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.fragment.MessageFragmentTest.tappable;
import static com.cylefen.merchants.ui.home.CommentsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Made anew before each test, so accounts and stores never carry over between tests.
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

    static void tab(MainActivity main, String title) {
        // The indicator's entries are found by their text, so a renamed tab title breaks this
        // lookup.
        tappable(main.findViewById(R.id.magic_indicator), title).performClick();
    }

    /** Taps the view (a second tap on a listener passes after a second) and checks the screen it starts, and its "tag" extra. */
    static void opens(Activity from, View view, Class<?> screen, int tag) {
        // 1100 ms is just over the one-second window, so consecutive calls, even on the same
        // listener, each fire.
        SystemClock.sleep(1100);
        view.performClick();
        // Takes the oldest started intent not yet read, so each check consumes the one its own tap
        // started; a tap that starts nothing gives null and fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(view.toString(), screen.getName(), intent.getComponent().getClassName());
        // A missing extra reads as -1, the value given for views that pass no tag.
        assertEquals(view.toString(), tag, intent.getIntExtra("tag", -1));
    }

    /** The tabs, the home tiles and the me rows open the screens they name; without a store, the store ones open its set-up. */
    @Test
    public void tabsTilesAndRowsOpenTheirScreens() throws Exception {
        // The returned user row is needed later to open the store for this merchant.
        Map<String, Object> merchant = Stub.signIn(server, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding page = Stub.page(main);
        // Gives the start-up requests time to answer before the first tap.
        Stub.idle(500);
        // Without a store, the commodity tile leads to store set-up, not goods management.
        opens(main, main.findViewById(R.id.tv_commodity_manage), StoreProcessActivity.class, -1);
        tab(main, "我的");
        assertEquals(2, page.viewPager.getCurrentItem());
        // The Me tab's binding is reached through one of its views.
        FragmentMeBinding me = DataBindingUtil.findBinding(main.findViewById(R.id.ll_about));
        opens(main, me.btnPreview, StoreProcessActivity.class, -1);
        // From here the server has an approved store and its id is stored, so the preview button
        // that led to set-up now opens the preview.
        Stub.openStore(server, merchant, "小王面馆");
        // Each row pairs a view with the screen it should open; three rows share InfoActivity, and
        // none passes a tag.
        Object[][] rows = {{me.btnPreview, PreviewActivity.class}, {me.llStoreInfo, StoreInfoActivity.class},
                {me.llInfo, InfoActivity.class}, {me.rlInfo, InfoActivity.class}, {me.llAccountSecurity, InfoActivity.class},
                {me.llAccounts, AccountsActivity.class}, {me.llFeedback, FeedbackActivity.class},
                {me.llAbout, AboutActivity.class}, {me.llRegisterAgreement, WebActivity.class}};
        for (Object[] row : rows) opens(main, (View) row[0], (Class<?>) row[1], -1);
        tab(main, "消息");
        assertEquals(1, page.viewPager.getCurrentItem());
        tab(main, "首页");
        assertEquals(0, page.viewPager.getCurrentItem());

        // The home tab's binding is found through its swipe-refresh layout.
        FragmentHomeBinding home = DataBindingUtil.findBinding(main.findViewById(R.id.srl));
        // Waits until the home data, now with the opened store, shows its title, so the tiles
        // below act on that store.
        Stub.await(() -> home.tvStoreTitle.getText().toString().equals("小王面馆"));
        // Each tile lists the screen and tag it should give: for example, the shelf tile opens
        // goods management on 0 and the off-shelf tile on 1, while the order tiles use 0 to 3.
        Object[][] tiles = {{home.btnOpenStore, StoreProcessActivity.class, -1}, {home.tvScanCode, QrCodeScanActivity.class, -1},
                {home.tvInputCode, InputCodeActivity.class, -1}, {home.llSalesDetail, SalesDetailActivity.class, -1},
                {home.tvCommodityManage, CommodityManageActivity.class, 0}, {home.tvCommodityManageMore, CommodityManageActivity.class, 0},
                {home.llShelf, CommodityManageActivity.class, 0}, {home.llOffShelves, CommodityManageActivity.class, 1},
                {home.llAddGoods, AddGoodsActivity.class, -1}, {home.tvOrderManage, OrderManageActivity.class, 0},
                {home.tvOrderManageMore, OrderManageActivity.class, 0}, {home.llAllOrder, OrderManageActivity.class, 0},
                {home.llNoUseOrder, OrderManageActivity.class, 1}, {home.llUseOrder, OrderManageActivity.class, 2},
                {home.llIntegralContent, OrderManageActivity.class, 2}, {home.llRefundOrder, OrderManageActivity.class, 3},
                {home.tvIntegral, IntegralActivity.class, -1}, {home.tvIntegralMore, IntegralActivity.class, -1},
                {home.llIntegralDeduction, IntegralActivity.class, -1}, {home.tvPreferential, CouponsActivity.class, -1},
                {home.tvCouponsMore, CouponsActivity.class, -1}, {home.tvMoneyMore, MoneyMoreActivity.class, -1},
                {home.tvHairMoney, MoneyMoreActivity.class, -1}, {home.llHairMoney, MoneyDetailActivity.class, -1},
                {home.llHasMoney, MoneyDetailActivity.class, -1}, {home.llRemainingMoney, MoneyDetailActivity.class, -1},
                {home.tvCommentsManagement, CommentsManageActivity.class, -1}, {home.tvOpenPositions, PositionManageActivity.class, -1},
                {home.llPositionManagement, PositionManageActivity.class, -1}, {home.tvRecruitmentManage, RecruitmentManageActivity.class, -1},
                {home.tvResumeManagement, ResumeManagementActivity.class, -1}, {home.llReceivedResume, ResumeManagementActivity.class, -1},
                {home.llCollectionResume, ResumeManagementActivity.class, -1}};
        for (Object[] tile : tiles) opens(main, (View) tile[0], (Class<?>) tile[1], (Integer) tile[2]);
        SystemClock.sleep(1100);
        // This figure opens no screen: it only shows a dialog, checked by the empty intent queue
        // and the dialog's message.
        home.tvHasMoney.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("显示的红包为最近发放红包", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    /** The merchant logs out from 账户与安全 and lands on the login screen. */
    @Test
    public void logsOutFromAccountAndSecurity() throws Exception {
        Stub.signIn(server, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets start-up requests settle before switching tabs.
        Stub.idle(300);
        tab(main, "我的");
        main.findViewById(R.id.ll_account_security).performClick();
        InfoActivity info = next(main, InfoActivity.class);
        Stub.<ActivityInfoBinding>page(info).btnExitLogin.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Lets the logout's queued work run on the main looper before the checks.
        Stub.idle(100);
        assertTrue(info.isFinishing());
        // The login screen is started from the main screen, and both it and the info screen
        // finish.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The stored token reads back empty; the same default would be returned for a removed key.
        assertEquals("", SPUtils.getString(Constants.tokenKey, ""));
    }
}
