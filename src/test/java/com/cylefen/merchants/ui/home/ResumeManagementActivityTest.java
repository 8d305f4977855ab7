/*
 * A Robolectric test covers the three tabs of resume management against a stub server, with a
 * merchant signed in before the test. Two positions and two resumes are seeded, and each resume
 * applies to one position. Both resumes are collected, and one is browsed through the resume page.
 * In turn, the test changes an applicant's state on the first tab, un-collects on the second and
 * deletes a browse record on the third. Server records are checked after each step. `list` waits
 * for a tab's fragment view and its delayed first request before returning that tab's list.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBinding;
import com.cylefen.merchants.databinding.ItemApplicantBinding;
import com.cylefen.merchants.databinding.ItemCollectionBinding;
import com.example.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResumeManagementActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        Stub.signIn(server, "13900000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Received resumes (one marked), collected ones (one un-collected) and browsed ones (one deleted). */
    @Test
    public void managesResumes() throws Exception {
        // The token stored at sign-in authorises the collect posts below.
        String token = com.cylefen.merchants.utils.SPUtils.getString(com.cylefen.merchants.app.Constants.tokenKey, "");
        long cook = Recruit.publish(server, "厨师", "0", "");
        long waiter = Recruit.publish(server, "服务员", "2", "");
        String wang = (String) server.recruit.addResume("13600000001", "王五", 1, 1995, 1102, 1603, 1203, 104).get("id");
        String zhao = (String) server.recruit.addResume("13600000002", "赵六", 2, 1990, 1101, 1604, 1204, 103).get("id");
        // The application record is kept so its status can be checked after the state is changed
        // on screen.
        Map<String, Object> first = server.recruit.apply(wang, cook);
        server.recruit.apply(zhao, waiter);
        Stub.post(server, "content/recruit/resume/addResumeLike", token, "resumeId", wang);
        Stub.post(server, "content/recruit/resume/addResumeLike", token, "resumeId", zhao);
        // Opening 赵六's resume page records a browse, which fills the third tab.
        Recruit.browse(server, zhao);
        ResumeManagementActivity activity = Robolectric.buildActivity(ResumeManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResumeManagementActivity.class)).setup().get();
        ActivityCommonViewpagerBinding page = Stub.page(activity);
        XRecyclerView received = list(page, 0);
        // 3 items are the header plus the two applications.
        Stub.await(() -> received.getAdapter().getItemCount() == 3);
        // Row 1 is 王五's application, so newer applications come first.
        Recruit.tap(Recruit.<ItemApplicantBinding>row(received, 1).tvState);
        // Picking option 3 sets the state shown as 不合适 and stores status 3 on the application.
        Recruit.pick(3);
        Stub.await(() -> "不合适".equals(Recruit.<ItemApplicantBinding>row(received, 1).tvState.getText().toString()));
        assertEquals("投递成功", Recruit.<ItemApplicantBinding>row(received, 0).tvState.getText().toString());
        assertEquals(3, first.get("status"));

        page.viewPager.setCurrentItem(1);
        XRecyclerView collected = list(page, 1);
        Stub.await(() -> collected.getAdapter().getItemCount() == 3);
        // Row 0 of the collected tab is 赵六.
        ItemCollectionBinding zhaoRow = Recruit.row(collected, 0);
        assertEquals("取消收藏", zhaoRow.delView.getText().toString());
        Recruit.tap(zhaoRow.delView);
        Stub.await(() -> collected.getAdapter().getItemCount() == 2);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // One collect record of type 2 remains after un-collecting.
        assertEquals(1, server.recruit.likes.stream().filter(l -> l.get("type").equals(2)).count());

        page.viewPager.setCurrentItem(2);
        XRecyclerView browsed = list(page, 2);
        // 2 items are the header plus the single browsed resume.
        Stub.await(() -> browsed.getAdapter().getItemCount() == 2);
        Recruit.tap(Recruit.<ItemCollectionBinding>row(browsed, 0).delView);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Stub.await(() -> browsed.getAdapter().getItemCount() == 1);
        // Deleting the browse record removes the only record of type 1.
        assertTrue(server.recruit.likes.stream().noneMatch(l -> l.get("type").equals(1)));
    }

    /** The list of tab i, once its fragment has a view and has asked for its first page (150 ms later). */
    private static XRecyclerView list(ActivityCommonViewpagerBinding page, int i) throws Exception {
        // The pager's adapter is expected to return the fragment instance it shows, since the wait
        // below needs that fragment's view.
        Fragment tab = ((android.support.v4.app.FragmentStatePagerAdapter) page.viewPager.getAdapter()).getItem(i);
        Stub.await(() -> tab.getView() != null);
        // Moves the main looper clock 200 ms forward, past the 150 ms delay before the tab asks
        // for its first page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return Recruit.find(tab.getView(), XRecyclerView.class, null);
    }
}
