/*
 * Opens the detail screen for one goods item's approved activity and ends it from the title bar's
 * right text. The store, goods and activity are created through IntegralActivityTest's helpers.
 * The test checks the loaded points text, the change in status views and the toast after ending,
 * and reads the new status from the stub server.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityIntegralDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A goods item's running activity, ended from the title bar. */
    @Test
    public void endsRunningActivity() throws Exception {
        String storeId = Stub.openStore(server, Stub.signIn(server, "13800000006"), "老王面馆");
        String id = IntegralActivityTest.addActive(server, storeId, "牛肉面", 5);
        server.scores.approve(id);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail screen is opened with the goods id stored on the activity, not with the
        // activity's own id.
        IntegralDetailActivity.start(host, (String) server.scores.actives.get(0).get("f_good_id"));
        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ActivityIntegralDetailBinding page = Stub.page(activity);
        TextView end = activity.findViewById(R.id.tv_right);
        // The right text changes to 结束活动 only after the detail has loaded, so the test waits for
        // it.
        Stub.await(() -> "结束活动".contentEquals(end.getText()));
        assertEquals("500积分抵现5元", page.tvIntegral.getText().toString());
        // This view is visible only while the activity runs, and it is hidden after ending.
        assertEquals(View.VISIBLE, page.tvStatusTwoFirst.getVisibility());
        end.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The time line is refreshed after ending, so the test waits for it before checking the
        // toast and views.
        Stub.await(() -> page.tvTime.getText().toString().startsWith("活动时间："));
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.tvStatusTwoFirst.getVisibility());
        // Ending sets status 4 on the server.
        assertEquals(4, server.scores.actives.get(0).get("f_status"));
    }
}
