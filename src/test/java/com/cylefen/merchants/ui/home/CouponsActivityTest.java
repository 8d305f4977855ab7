/*
 * Drives the coupon screens against a fresh stub server in Robolectric. Coupons are seeded through
 * the merchant's add route and then moved between states with server.coupons approve, reject and
 * receive. From there the tests open CouponsActivity and the screens it starts. next() builds each
 * child screen from the intent its parent recorded, and rows() reads the bound rows of whichever
 * pager fragment has a given argument value: "tag" for the coupon tabs, "status" for the record
 * tabs. await() moves the main looper clock 100 ms per poll, because lists load after a delay.
 * idle() moves it 1.1 s, which clears the repeat-tap window. The tall-screen qualifier lets a full
 * page of rows be laid out, which rows() needs because it only sees laid-out children.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityAddCouponsBinding;
import com.cylefen.merchants.databinding.ActivityAddCouponsTotalBinding;
import com.cylefen.merchants.databinding.ItemCouponsBinding;
import com.cylefen.merchants.databinding.ItemCouponsRecordBinding;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons: the list in three tabs, creating, issuing, deleting, sharing, topping up, records, rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CouponsActivityTest {
    /**
     * Created fresh per test and stopped in tearDown, so coupon lists start empty.
     */
    private StubServer server;
    private Map<String, Object> user;
    private String storeId;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        // Keeps the signed-in user, which is also what the store is opened for.
        user = Stub.signIn(server, "13800000007");
        storeId = Stub.openStore(server, user, "小店");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the home tile, the coupons show in 全部 / 进行中 / 已结束 by their state. */
    @Test
    public void browsesCouponsByTab() throws Exception {
        // Coupons are shown newest first: 满300减50, then 满200减30, then 满100减10. Only 满200减30 has
        // show type 1.
        coupon("100", "10", 0);
        long running = coupon("200", "30", 1);
        long ended = coupon("300", "50", 0);
        // Approving 满200减30 puts it on the 进行中 tab. 满300减50 is approved too, and ended on the next
        // line with type "2".
        server.coupons.approve(running);
        server.coupons.approve(ended);
        post("content/local/store/coupons/modifyShowDate", "couponsId", "" + ended, "type", "2");
        MainActivity main = Stub.home("小店");
        // The home coupon tile block is hidden once the store has coupons; readsRulesFromEmptyList
        // sees it shown with none.
        assertEquals(View.GONE, main.findViewById(R.id.ll_coupons_manage).getVisibility());
        main.findViewById(R.id.tv_preferential).performClick();
        CouponsActivity page = next(main, CouponsActivity.class);
        await(() -> titles(page, 0).size() == 3);
        assertEquals("[满300减50, 满200减30, 满100减10]", titles(page, 0).toString());
        // Tabs are found by their text inside the indicator and clicked the way a user would.
        withText(page.findViewById(R.id.magic_indicator), "进行中").get(0).performClick();
        await(() -> titles(page, 1).size() == 2);
        // The unapproved 满100减10 also appears under 进行中, next to the approved coupon that is
        // issuing.
        assertEquals("[满200减30, 满100减10]", titles(page, 1).toString());
        assertEquals("结束发放", rows(page, "tag", 1, ItemCouponsBinding.class).get(0).tvStart.getText().toString());
        // The start button is disabled on the coupon that has not been approved.
        assertFalse(rows(page, "tag", 1, ItemCouponsBinding.class).get(1).tvStart.isEnabled());
        withText(page.findViewById(R.id.magic_indicator), "已结束").get(0).performClick();
        await(() -> titles(page, 2).size() == 1);
        assertEquals("满300减50", titles(page, 2).get(0));
        // An ended coupon has no start or end button at all.
        assertEquals(View.GONE, rows(page, "tag", 2, ItemCouponsBinding.class).get(0).tvStart.getVisibility());
    }

    /** More than a page: scrolling to the end loads the next page, and then no more. */
    @Test
    public void pagesThroughCoupons() throws Exception {
        // Twelve coupons, 满101减10 to 满112减10, make more than one 10-row page.
        for (int i = 1; i <= 12; i++) coupon("" + (100 + i), "10", 0);
        CouponsActivity page = coupons();
        await(() -> titles(page, 0).size() > 0);
        RecyclerView recycler = page.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        // The first page gives 10 coupons plus one more adapter item, so the count is 11.
        assertEquals(11, recycler.getAdapter().getItemCount());
        // Scrolling to the end loads the second page, bringing the count to 13.
        recycler.scrollBy(0, 100000);
        await(() -> recycler.getAdapter().getItemCount() == 13);
        recycler.scrollBy(0, 100000);
        // The oldest coupon, 满101减10, being last means the list has reached its end.
        await(() -> titles(page, 0).get(titles(page, 0).size() - 1).equals("满101减10"));
        Stub.idle(300);
        // After more time passes the count is still 13, so no third page was requested.
        assertEquals(13, recycler.getAdapter().getItemCount());
        // shown again, the tab starts over from page 1 (scrolled to the top, it asks for no more)
        recycler.scrollToPosition(0);
        withText(page.findViewById(R.id.magic_indicator), "进行中").get(0).performClick();
        idle();
        withText(page.findViewById(R.id.magic_indicator), "全部").get(0).performClick();
        idle();
        // Coming back to 全部 reloads only page 1, giving 11 items again.
        await(() -> recycler.getAdapter().getItemCount() == 11);
        Stub.idle(300);
        assertEquals(11, recycler.getAdapter().getItemCount());
    }

    /** With no coupon: the empty list shows the rules once and 发放规则 opens them. */
    @Test
    public void readsRulesFromEmptyList() throws Exception {
        // The store has no coupons, so the home coupon block is shown instead of hidden.
        MainActivity main = Stub.home("小店");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_coupons_manage).getVisibility());
        main.findViewById(R.id.tv_coupons_more).performClick();
        CouponsActivity page = next(main, CouponsActivity.class);
        // all_type_layout is the empty-state layout shown when the list comes back with no
        // coupons.
        await(() -> page.findViewById(R.id.all_type_layout).getVisibility() == View.VISIBLE);
        // The rules dialog opens by itself over the empty list.
        assertTrue(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith("1. 优惠券"));
        // The default passed here is true, so reading false proves the screen stored the
        // shown-once flag.
        assertFalse(SPUtils.getBoolean(Constants.isCouponsKey, true));
        assertEquals(View.GONE, page.findViewById(R.id.other_type_layout).getVisibility());
        TextView right = page.findViewById(R.id.tv_right);
        assertEquals("发放规则", right.getText().toString());
        right.performClick();
        CouponsRulesActivity rules = next(page, CouponsRulesActivity.class);
        assertEquals("优惠券规则说明", ((TextView) rules.findViewById(R.id.tv_title)).getText().toString());
        // The rules screen shows the same string resource the list screen holds.
        assertEquals(page.getString(R.string.rules), ((TextView) rules.findViewById(R.id.rule_text)).getText().toString());
    }

    /** A merchant with no coupon adds one, previews it and publishes it; it waits for review. */
    @Test
    public void createsCouponWithPreview() throws Exception {
        // Opens the list directly, with no coupons yet.
        CouponsActivity list = coupons();
        await(() -> list.findViewById(R.id.all_type_layout).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.add_coupons_button).performClick();
        AddCouponsActivity add = next(list, AddCouponsActivity.class);
        ActivityAddCouponsBinding form = Stub.page(add);
        // The asserted results show etCouponValue is the threshold and etCouponDesc the discount.
        // 10 with 20 off fails the check below; 100 with 20 off passes.
        form.etCouponValue.setText("10");
        form.etCouponDesc.setText("20");
        form.etCouponCode.setText("50");
        form.etCouponName.setText("全场通用");
        // Picking an end date before any start date is refused with a toast.
        form.tvEndTime.performClick();
        idle();
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        // In this form, tvRemark's picker sets the start date, day(1), and tvEndTime's sets the
        // end date, day(10). tvStartTime is the tap that validates the form and opens the preview.
        form.tvRemark.performClick();
        pick(1);
        form.tvEndTime.performClick();
        pick(10);
        form.tvStartTime.performClick();
        idle();
        // A threshold of 10 below a discount of 20 is rejected.
        assertEquals("请输入正确的满减优惠", ShadowToast.getTextOfLatestToast());
        form.etCouponValue.setText("100");
        form.tvStartTime.performClick();
        CouponsDetailActivity preview = next(add, CouponsDetailActivity.class);
        TextView store = preview.findViewById(R.id.tv_store_title);
        // The store name arrives from the server, so the test waits for it.
        await(() -> "小店".equals(store.getText().toString()));
        assertEquals("满100元减20元", ((TextView) preview.findViewById(R.id.tv_coupons_title)).getText().toString());
        // LocalDate gives yyyy-MM-dd. The preview shows both dates with the dashes turned into
        // dots, joined by a dash.
        String validity = "有效期：" + day(1).replace('-', '.') + "-" + day(10).replace('-', '.');
        assertEquals(validity, ((TextView) preview.findViewById(R.id.tv_coupons_time)).getText().toString());
        // Leaving the switch off is why the saved coupon has show type 0.
        form.switchEnable.setChecked(false);
        add.findViewById(R.id.tv_right).performClick();
        // Publishing finishes the form only after the server has stored the coupon.
        await(add::isFinishing);
        Map<String, Object> saved = server.coupons.list.get(0);
        assertEquals("满100减20", saved.get("f_title"));
        assertEquals(day(10), saved.get("f_activity_end_time"));
        // The new coupon is stored with auth status 1, not approved, so its start button stays
        // disabled below.
        assertEquals(1, saved.get("f_auth_status"));
        assertEquals(0, saved.get("showType"));
        // The list refreshes on return and leaves its empty state for other_type_layout.
        await(() -> titles(list, 0).size() == 1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.other_type_layout).getVisibility());
        assertFalse(rows(list, "tag", 0, ItemCouponsBinding.class).get(0).tvStart.isEnabled());
    }

    /** An approved coupon is started, then ended, each after its confirmation. */
    @Test
    public void startsAndEndsIssuing() throws Exception {
        long id = coupon("100", "20", 0);
        server.coupons.approve(id);
        CouponsActivity page = coupons();
        await(() -> titles(page, 0).size() == 1);
        // Show type 0, approved: the button reads as a start, and its confirmation text is checked
        // next.
        rows(page, "tag", 0, ItemCouponsBinding.class).get(0).tvStart.performClick();
        confirm("点击开始发放，优惠券将提前在店铺展示");
        await(() -> "结束发放".equals(rows(page, "tag", 0, ItemCouponsBinding.class).get(0).tvStart.getText().toString()));
        // activityStatus goes 1 after starting and 2 after ending, and an ended coupon loses its
        // button.
        assertEquals(1, server.coupons.list.get(0).get("activityStatus"));
        rows(page, "tag", 0, ItemCouponsBinding.class).get(0).tvStart.performClick();
        confirm("结束发放优惠券后将不能恢复");
        await(() -> rows(page, "tag", 0, ItemCouponsBinding.class).get(0).tvStart.getVisibility() == View.GONE);
        assertEquals(2, server.coupons.list.get(0).get("activityStatus"));
    }

    /** Only the rejected coupon offers 删除, and deleting it leaves the other one. */
    @Test
    public void deletesRejectedCoupon() throws Exception {
        coupon("100", "20", 0);
        // The rejected coupon is newest, so it is row 0, and only it shows 删除.
        long rejected = coupon("50", "5", 0);
        server.coupons.reject(rejected);
        CouponsActivity page = coupons();
        await(() -> titles(page, 0).size() == 2);
        List<ItemCouponsBinding> rows = rows(page, "tag", 0, ItemCouponsBinding.class);
        assertEquals(View.GONE, rows.get(1).tvDel.getVisibility());
        assertEquals(View.VISIBLE, rows.get(0).tvDel.getVisibility());
        // Deleting takes no confirmation dialog here; the row and the server record go at once.
        rows.get(0).tvDel.performClick();
        await(() -> titles(page, 0).size() == 1);
        assertEquals("满100减20", titles(page, 0).get(0));
        assertEquals(1, server.coupons.list.size());
        assertEquals("满100减20", server.coupons.list.get(0).get("f_title"));
    }

    /** 分享 goes to WeChat; with no WeChat app the merchant is told so. */
    @Test
    public void sharesCoupon() throws Exception {
        server.coupons.approve(coupon("100", "20", 1));
        CouponsActivity page = coupons();
        await(() -> titles(page, 0).size() == 1);
        rows(page, "tag", 0, ItemCouponsBinding.class).get(0).tvShare.performClick();
        // No WeChat app is installed under Robolectric, so sharing ends in this toast.
        await(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A long press on a coupon adds more of it; an ended coupon can't take more. */
    @Test
    public void addsMoreCoupons() throws Exception {
        long id = coupon("100", "20", 1);
        server.coupons.approve(id);
        CouponsActivity page = coupons();
        await(() -> titles(page, 0).size() == 1);
        // A long press on the row opens the add-more form for that coupon.
        rows(page, "tag", 0, ItemCouponsBinding.class).get(0).getRoot().performLongClick();
        AddCouponsTotalActivity add = next(page, AddCouponsTotalActivity.class);
        ActivityAddCouponsTotalBinding form = Stub.page(add);
        TextView done = add.findViewById(R.id.tv_right);
        // Submitting with no count is refused with a toast, and the form stays open.
        done.performClick();
        idle();
        assertEquals("请输入添加的张数", ShadowToast.getTextOfLatestToast());
        assertEquals("满100减20", form.totalText.getText().toString());
        form.totalInput.setText("20");
        idle();
        done.performClick();
        await(add::isFinishing);
        // 50 from coupon()'s allTotal plus the 20 added gives 70.
        assertEquals(70, server.coupons.list.get(0).get("f_all_total"));
        // The list row updates its total after the form closes.
        await(() -> allTotal(page).equals("发放总量：70"));
        // Ending the coupon through the server makes the next add-more attempt fail.
        post("content/local/store/coupons/modifyShowDate", "couponsId", "" + id, "type", "2");
        rows(page, "tag", 0, ItemCouponsBinding.class).get(0).getRoot().performLongClick();
        AddCouponsTotalActivity again = next(page, AddCouponsTotalActivity.class);
        ((ActivityAddCouponsTotalBinding) Stub.page(again)).totalInput.setText("5");
        idle();
        again.findViewById(R.id.tv_right).performClick();
        await(() -> "优惠券已结束发放".equals(ShadowToast.getTextOfLatestToast()));
        // The refused form stays open and the server total is unchanged.
        assertFalse(again.isFinishing());
        assertEquals(70, server.coupons.list.get(0).get("f_all_total"));
    }

    /** The received count opens who received the coupon and who used it. */
    @Test
    public void seesReceivedAndUsed() throws Exception {
        long id = coupon("100", "20", 1);
        server.coupons.approve(id);
        // receive returns a verify code. The second customer's code is then used through the
        // merchant's route.
        server.coupons.receive(customer("13900000001", "阿明"), id);
        String used = server.coupons.receive(customer("13900000002", "小红"), id);
        post("content/local/store/coupons/useCoupons", "storeId", storeId, "verifyCode", used);
        CouponsActivity list = coupons();
        await(() -> titles(list, 0).size() == 1);
        // Tapping the received count opens the records screen for this coupon.
        rows(list, "tag", 0, ItemCouponsBinding.class).get(0).llReceive.performClick();
        CouponsRecordActivity page = next(list, CouponsRecordActivity.class);
        // The status -1 fragment is the all-records tab: two customers received the coupon.
        await(() -> rows(page, "status", -1, ItemCouponsRecordBinding.class).size() == 2);
        List<ItemCouponsRecordBinding> all = rows(page, "status", -1, ItemCouponsRecordBinding.class);
        // Only the first record shows its image.
        assertEquals(View.VISIBLE, all.get(0).image.getVisibility());
        assertEquals(View.GONE, all.get(1).image.getVisibility());
        withText(page.findViewById(R.id.magic_indicator), "已使用").get(0).performClick();
        // The status 2 fragment, 已使用, holds the one used record with its code and nickname.
        await(() -> rows(page, "status", 2, ItemCouponsRecordBinding.class).size() == 1);
        ItemCouponsRecordBinding row = rows(page, "status", 2, ItemCouponsRecordBinding.class).get(0);
        assertEquals(used, row.verifyCodeView.getText().toString());
        assertEquals(1, withText(row.getRoot(), "小红").size());
    }

    /** The coupon list as CouponsActivity.start opens it. */
    private CouponsActivity coupons() {
        // Builds the list from a storeId extra alone, not through a start helper.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CouponsActivity.class).putExtra("storeId", storeId);
        return Robolectric.buildActivity(CouponsActivity.class, intent).setup().get();
    }

    /** A coupon made through the merchant's own route, starting tomorrow for ten days; returns its id. */
    private long coupon(String full, String subtract, int showType) throws Exception {
        // Every seeded coupon has a total of 50 and runs from tomorrow for ten days. Its title
        // reads 满<full>减<subtract>.
        post("content/local/store/coupons/addCoupons", "storeId", storeId, "moneyFull", full, "moneySubtract", subtract,
                "allTotal", "50", "activityBeginTime", day(1), "activityEndTime", day(10), "useRules", "全场通用", "showType", "" + showType);
        // Takes the last entry as the new coupon, so adds must append to the end of the server's
        // list.
        return (Long) server.coupons.list.get(server.coupons.list.size() - 1).get("id");
    }

    private String customer(String mobile, String nickName) {
        Map<String, Object> customer = server.accounts.newUser(mobile, "x", "1101010101", 1);
        // The nickname is what the records screen later shows for this customer.
        customer.put("nickName", nickName);
        return (String) customer.get("userId");
    }

    private void post(String path, String... fields) throws Exception {
        Map<String, Object> reply = Stub.post(server, path, SPUtils.getString(Constants.tokenKey, ""), fields);
        // JSON numbers come back as doubles, so success is 1.0. The whole reply becomes the
        // failure message.
        assertEquals(reply.toString(), 1.0, reply.get("status"));
    }

    private static String day(int fromToday) {
        // ISO yyyy-MM-dd, the same format the server stores in f_activity_end_time.
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /** Picks the date fromToday days ahead in the open date picker and confirms it. */
    private static void pick(int fromToday) throws Exception {
        // The picker is searched for inside the latest dialog's window.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, fromToday);
        ((DatePicker) find(picker, DatePicker.class)).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        withText(picker, "确定").get(0).performClick();
        idle();
    }

    private static View find(View view, Class<?> type) {
        // Depth-first search that returns the first view of the type, or null when there is none.
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Checks the confirmation's text and presses 确定. */
    private static void confirm(String text) throws Exception {
        // Lets the dialog appear before it is read.
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Unlike the goods test, these confirmations put their text in the title.
        assertEquals(text, dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The activity the screen started, created as Android would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Lets any delayed start run first. The next started activity must be of the expected
        // type.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The bound rows of the pager's fragment whose argument key has this value. */
    private static <T extends ViewDataBinding> List<T> rows(FragmentActivity page, String key, int value, Class<T> type) {
        List<T> rows = new ArrayList<>();
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            // Skips fragments whose argument differs, and those not yet given a view.
            if (fragment.getArguments().getInt(key) != value || fragment.getView() == null) continue;
            ViewGroup list = fragment.getView().findViewById(R.id.recycler_view);
            // Only a visible list counts, and only its laid-out children are read.
            for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
                ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                // Views without a binding of the requested type are skipped, which drops the extra
                // non-row item.
                if (type.isInstance(row)) rows.add(type.cast(row));
            }
        }
        return rows;
    }

    private static List<String> titles(FragmentActivity page, int tag) {
        List<String> titles = new ArrayList<>();
        for (ItemCouponsBinding row : rows(page, "tag", tag, ItemCouponsBinding.class)) titles.add(row.titleView.getText().toString());
        return titles;
    }

    private static String allTotal(FragmentActivity page) {
        // Returns an empty string when the first row has no total text.
        List<View> found = withText(rows(page, "tag", 0, ItemCouponsBinding.class).get(0).getRoot(), "发放总量");
        return found.isEmpty() ? "" : ((TextView) found.get(0)).getText().toString();
    }

    private static List<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitively on any text containing the given string,
        // so "发放总量" finds "发放总量：70".
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Runs the main looper with its clock moving (lists load 150 ms after they show; taps within 1 s are dropped). */
    private static void await(Callable<Boolean> condition) throws Exception {
        Stub.await(() -> {
            // Each poll first moves the clock 100 ms, so delayed loads can happen between checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    private static void idle() {
        // Moving the clock 1100 ms clears the 1 s window in which repeat taps are dropped.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }
}
