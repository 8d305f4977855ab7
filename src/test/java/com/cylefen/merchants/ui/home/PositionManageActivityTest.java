/*
 * Robolectric tests cover the merchant's position list against a stub server, signing in before
 * each test so that `Recruit.publish` can post with the stored token. Positions are published
 * through the same endpoint the app uses, then the screen is opened and awaited. The tests tap row
 * controls, confirm dialogs, and check both the visible rows and the server's position records.
 * Rows are fetched again after every change because the list rebinds its rows. The second test
 * checks paging: a first page, one appended page, and no further growth.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.databinding.ItemPositionManageBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PositionManageActivityTest {
    /**
     * Holds the server records that `position` reads back after each action on screen.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        // Signing in stores the token that `Recruit.publish` reads, so published positions belong
        // to this merchant.
        Stub.signIn(server, "13900000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The merchant's positions are listed; he stops hiring on one, refreshes and deletes another, opens the applicants. */
    @Test
    public void managesPositions() throws Exception {
        // The cook is published with sex "0" and a welfare code; the waiter is published with sex
        // "2" and no welfare.
        long cook = Recruit.publish(server, "厨师", "0", "1301");
        long waiter = Recruit.publish(server, "服务员", "2", "");
        PositionManageActivity activity = Robolectric.buildActivity(PositionManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PositionManageActivity.class)).setup().get();
        ActivityCommonBinding page = Stub.page(activity);
        // The 3 items are the header row plus the two positions.
        Stub.await(() -> page.xrvCommon.getAdapter().getItemCount() == 3);
        ItemPositionManageBinding first = Recruit.row(page.xrvCommon, 0);
        ItemPositionManageBinding second = Recruit.row(page.xrvCommon, 1);
        // The later-published waiter is listed first.
        assertTrue(Recruit.find(first.getRoot(), TextView.class, "服务员") != null);
        // Sex "2" is shown as 男女不限 and sex "0" as 男, both appended to the end of the content text.
        assertTrue(first.tvContent.getText().toString().endsWith("男女不限"));
        assertTrue(second.tvContent.getText().toString().endsWith("男"));
        // The salary is built from the published minimum and maximum, 3000 and 5000.
        assertEquals("3000~5000元/月", second.tvSalary.getText().toString());

        // Stopping hiring asks for confirmation, so the dialog's positive button must be pressed
        // before the row changes.
        Recruit.tap(second.tvStatusText);
        confirm();
        Stub.await(() -> "开启招聘".equals(Recruit.<ItemPositionManageBinding>row(page.xrvCommon, 1).tvStatusText.getText().toString()));
        // After hiring stops, the server record's status becomes 0.
        assertEquals(0, position(cook).get("f_status"));

        // Refreshing the cook moves it to the top, so its row index changes from 1 to 0.
        Recruit.tap(Recruit.<ItemPositionManageBinding>row(page.xrvCommon, 1).tvUpdate);
        Stub.await(() -> Recruit.find(Recruit.<ItemPositionManageBinding>row(page.xrvCommon, 0).getRoot(), TextView.class, "厨师") != null);

        // Row 1 now holds the waiter, which is the position deleted here.
        Recruit.tap(Recruit.<ItemPositionManageBinding>row(page.xrvCommon, 1).tvDel);
        confirm();
        Stub.await(() -> page.xrvCommon.getAdapter().getItemCount() == 2);
        // Deletion sets the server record's delete flag rather than removing the record, since
        // `position` still finds it.
        assertEquals(1, position(waiter).get("f_is_del"));

        Recruit.tap(Recruit.<ItemPositionManageBinding>row(page.xrvCommon, 0).tvApplyPeople);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplicantActivity.class.getName(), next.getComponent().getClassName());
        // The applicant screen receives the position id as a string extra.
        assertEquals(String.valueOf(cook), next.getStringExtra("id"));
    }

    /** More than a page: scrolling to the end appends the rest once, and again adds nothing. */
    @Test
    public void pagesPositions() throws Exception {
        for (int i = 1; i <= 12; i++) {
            Recruit.publish(server, "职位" + i, "2", "");
        }
        PositionManageActivity activity = Robolectric.buildActivity(PositionManageActivity.class).setup().get();
        ActivityCommonBinding page = Stub.page(activity);
        // 11 items are the header plus a first page of 10 of the 12 positions.
        Stub.await(() -> page.xrvCommon.getAdapter().getItemCount() == 11);
        Recruit.scrollToEnd(page.xrvCommon);
        Stub.await(() -> page.xrvCommon.getAdapter().getItemCount() == 13);
        // Row 11, the last row, is 职位1, the earliest position published, so the list runs from
        // newest to oldest.
        assertTrue(Recruit.find(Recruit.<ItemPositionManageBinding>row(page.xrvCommon, 11).getRoot(), TextView.class, "职位1") != null);
        Recruit.scrollToEnd(page.xrvCommon);
        // Gives any further page request time to arrive before checking that the list has not
        // grown past 13.
        Stub.idle(500);
        assertEquals(13, page.xrvCommon.getAdapter().getItemCount());
    }

    /**
     * Assumes the latest dialog is a `MaterialDialog` and presses its positive button.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * Throws if no record has this id, because `findFirst().get()` is called on an empty result.
     */
    private Map<String, Object> position(long id) {
        return server.recruit.positions.stream().filter(p -> p.get("id").equals(id)).findFirst().get();
    }
}
