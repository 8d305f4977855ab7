/*
 * Tests the points-offset activity list, grouped into tabs by status, against a stub server with a
 * signed-in merchant and an opened store. The static helpers add goods and activities through the
 * same routes the app posts to, and IntegralDetailActivityTest reuses them. Screens are opened
 * either from the home tile or through IntegralActivity.start from a bare host activity. The row
 * helper switches the pager to a status's tab and waits for its fragment view to appear. The tests
 * then check what each row shows and, through the server's stored activities, what ending,
 * deleting and editing changed.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityAddIntegralBinding;
import com.cylefen.merchants.databinding.ActivityIntegralBinding;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {
    /** The tabs' statuses in their order on screen. */
    private static final int[] TABS = {2, 1, 3, 4};
    private StubServer server;
    private String storeId;
    private IntegralActivity activity;

    /** Goods priced 50 yuan, added as the app adds them. */
    static String addGoods(StubServer server, String storeId, String title) throws Exception {
        // Posts with the token saved at sign-in, or an empty one if none is saved.
        Stub.post(server, "content/other/local/store/goods/addGoods", SPUtils.getString(Constants.tokenKey, ""),
                "storeId", storeId, "title", title, "priceStr", "50", "imgStr", "goods/a.jpg");
        // Takes the last goods in the server's list, which is the one just added.
        return (String) server.goods.list.get(server.goods.list.size() - 1).get("id");
    }

    /** A goods item with an activity of money yuan (pending review), added as the app adds it; returns its id. */
    static String addActive(StubServer server, String storeId, String title, int money) throws Exception {
        // Points are the money times 100, so 5 yuan becomes 500 points.
        Stub.post(server, "content/other/local/store/score/addLocalStoreActive", SPUtils.getString(Constants.tokenKey, ""),
                "storeId", storeId, "goodId", addGoods(server, storeId, title), "score", money * 100 + "", "moneyStr", money + "");
        return (String) server.scores.actives.get(server.scores.actives.size() - 1).get("id");
    }

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        // Every helper and test posts against this store.
        storeId = Stub.openStore(server, Stub.signIn(server, "13800000006"), "老王面馆");
        // The rules dialog ends with this county number, which showsRules checks.
        SPUtils.putString(Constants.countyMobileKey, "0571-88880000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(int total) {
        // A plain host activity receives the intent that IntegralActivity.start launches, and the
        // screen is then built from that intent. total is passed through unchanged: showsRules
        // uses 0 with no activities, and editsActivity uses 1 for its single pending one.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntegralActivity.start(host, storeId, total);
        activity = Robolectric.buildActivity(IntegralActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Shows the tab of this status and returns the view of its first row, once the row is shown. */
    private View row(int status, int viewId) throws Exception {
        // Maps a status to its pager position, for example status 4 to index 3. A status missing
        // from TABS runs past the end of the array and throws.
        int index = 0;
        while (TABS[index] != status) index++;
        ActivityIntegralBinding page = Stub.page(activity);
        page.vpContent.setCurrentItem(index);
        // A one-element array lets the lambda store its result while the variable stays
        // effectively final.
        View[] found = new View[1];
        Stub.await(() -> {
            for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
                // Tabs are matched by their status argument, and a tab counts only once its view
                // exists, so the wait covers fragment creation and loading.
                if (tab.getArguments().getInt("status") == status && tab.getView() != null) found[0] = tab.getView().findViewById(viewId);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private int status(String id) {
        // Reads the activity's current status straight from the server's stored activities.
        return (Integer) StubServer.first(server.scores.actives, a -> a.get("id").equals(id)).get("f_status");
    }

    /** Home tile -> activities by status; the running one is ended, a pending one deleted. */
    @Test
    public void browsesEndsAndDeletes() throws Exception {
        String running = addActive(server, storeId, "牛肉面", 5);
        // Once approved, the activity appears in the status-2 tab, while the next one stays
        // pending in status 1.
        server.scores.approve(running);
        addActive(server, storeId, "羊肉面", 8);
        MainActivity main = Stub.home("老王面馆");
        main.findViewById(R.id.tv_integral).performClick();
        activity = Robolectric.buildActivity(IntegralActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView end = (TextView) row(2, R.id.select_view);
        assertEquals("结束活动", end.getText().toString());
        end.performClick();
        confirm();
        // Ending is confirmed on the server when the activity's status becomes 4.
        Stub.await(() -> status(running) == 4);
        TextView ended = (TextView) row(4, R.id.tv_content);
        // The ended row shows 5 yuan as 500 points.
        assertEquals("500积分抵现5元优惠", ended.getText().toString());
        // Long-clicking a pending row and confirming deletes it, which leaves only the ended
        // activity.
        row(1, R.id.child_long_click_view).performClick();
        confirm();
        Stub.await(() -> server.scores.actives.size() == 1);
        // Waits just over a second before tapping the title bar.
        SystemClock.sleep(1100);
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(OrderManageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pending activity's 编辑 opens it filled in; the new money goes back to review. */
    @Test
    public void editsActivity() throws Exception {
        String id = addActive(server, storeId, "羊肉面", 8);
        open(1);
        // Clicking the pending row's view opens the edit screen for that activity.
        row(1, R.id.long_click_view).performClick();
        AddIntegralActivity edit = Robolectric.buildActivity(AddIntegralActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ActivityAddIntegralBinding page = Stub.page(edit);
        // The title shows the points derived from the money: 8 yuan gives 800.
        Stub.await(() -> "800".equals(page.tvTitle.getText().toString()));
        assertEquals("8", page.etPrice.getText().toString());
        page.etPrice.setText("9");
        // Changing the money recomputes the points, so 9 gives 900.
        Stub.await(() -> "900".equals(page.tvTitle.getText().toString()));
        edit.findViewById(R.id.tv_right).performClick();
        Stub.await(edit::isFinishing);
        // The server still holds one activity with the same id, so the edit updated it in place
        // instead of adding a new one.
        Map<String, Object> active = server.scores.actives.get(0);
        assertEquals(id, active.get("id"));
        assertEquals("9", active.get("f_money"));
        TextView content = (TextView) row(1, R.id.tv_content);
        // The list row refreshes to the new points after saving.
        Stub.await(() -> content.getText().toString().contains("900"));
    }

    /** With no activity yet, the rules (ending in the county's number) show and the title bar reopens them. */
    @Test
    public void showsRules() throws Exception {
        open(0);
        // With total 0, the rules dialog opens by itself as the screen starts.
        MaterialDialog rules = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(rules.getContentView().getText().toString().endsWith("0571-88880000。"));
        confirm();
        ActivityIntegralBinding page = Stub.page(activity);
        assertEquals(View.VISIBLE, page.llContent.getVisibility());
        activity.findViewById(R.id.tv_right).performClick();
        // The title bar shows a fresh rules dialog instead of the one already dismissed.
        assertTrue(ShadowDialog.getLatestDialog() != rules && ShadowDialog.getLatestDialog().isShowing());
        page.btnAdd.performClick();
        // The add button leads to goods management.
        assertEquals(CommodityManageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
