/*
 * Covers the list of applicants for one published position. The test publishes two positions,
 * creates three resumes and applies two of them to the cook position and one to the waiter
 * position, then opens the cook position's applicants. It changes an applicant's state and adds a
 * remark, where an empty remark is refused first. It dials a number, collects a resume from its
 * preview and deletes an applicant. Each step is checked both on the row and in the application
 * map the stub server returned. positive confirms the latest MaterialDialog.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityAddRemarkBinding;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.databinding.ItemApplicantBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplicantActivityTest {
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

    /** The applicants of one position; the merchant marks one, adds a remark (once empty), calls, collects one from its preview and deletes. */
    @Test
    public void handlesApplicants() throws Exception {
        // Two positions, so the check on the row count shows the waiter's applicant is left out.
        long cook = Recruit.publish(server, "厨师", "0", "");
        long waiter = Recruit.publish(server, "服务员", "2", "");
        // 王五 applies first and 赵六 second; the list shows the newest first, so 赵六 is row 0 and 王五
        // row 1.
        Map<String, Object> first = server.recruit.apply((String) server.recruit.addResume("13600000001", "王五", 1, 1995, 1102, 1603, 1203, 104).get("id"), cook);
        Map<String, Object> second = server.recruit.apply((String) server.recruit.addResume("13600000002", "赵六", 2, 1990, 1102, 1604, 1204, 103).get("id"), cook);
        server.recruit.apply((String) server.recruit.addResume("13600000003", "孙七", 1, 2000, 1101, 1602, 1202, 103).get("id"), waiter);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicantActivity.class).putExtra("id", String.valueOf(cook));
        ApplicantActivity activity = Robolectric.buildActivity(ApplicantActivity.class, intent).setup().get();
        ActivityCommonBinding page = Stub.page(activity);
        // Three adapter items are the two cook applicants plus the list's extra row.
        Stub.await(() -> page.xrvCommon.getAdapter().getItemCount() == 3);
        assertNotNull(Recruit.find(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 0).getRoot(), TextView.class, "赵六"));

        Recruit.tap(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 1).tvState);
        // Option 2 in the state list sets status 2, which the row shows as 邀请面试.
        Recruit.pick(2);
        Stub.await(() -> "邀请面试".equals(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 1).tvState.getText().toString()));
        assertEquals(2, first.get("status"));

        Recruit.tap(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 1).tvUpdate);
        Intent next = shadowOf(activity).getNextStartedActivity();
        AddRemarkActivity remark = Robolectric.buildActivity(AddRemarkActivity.class, next).setup().get();
        Recruit.tap(remark.findViewById(R.id.tv_right));
        // Gives the refused save time to show its toast.
        Stub.idle(100);
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        Stub.<ActivityAddRemarkBinding>page(remark).etContent.setText("周一面试");
        Recruit.tap(remark.findViewById(R.id.tv_right));
        Stub.await(remark::isFinishing);
        // The remark is stored on 王五's application, the one whose row was tapped.
        assertEquals("周一面试", first.get("remark"));
        Stub.await(() -> Recruit.find(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 1).getRoot(), TextView.class, "备注：周一面试") != null);

        // tvEditor starts a call: after the confirm dialog the dial intent carries 赵六's mobile.
        Recruit.tap(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 0).tvEditor);
        positive();
        assertEquals("tel:13600000002", shadowOf(activity).getNextStartedActivity().getDataString());

        Recruit.tap(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 0).tvJobIntention);
        next = shadowOf(activity).getNextStartedActivity();
        // The preview is opened with the resume id of 赵六's application.
        assertEquals(second.get("resumeId"), next.getStringExtra("id"));
        ResumePreviewActivity preview = Robolectric.buildActivity(ResumePreviewActivity.class, next).setup().get();
        Recruit.tap(preview.findViewById(R.id.iv_right));
        Stub.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Recruit.tap(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 0).tvJobIntention);
        // After collecting, opening the same preview passes isCollection 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("isCollection", 0));

        Recruit.tap(Recruit.<ItemApplicantBinding>row(page.xrvCommon, 0).tvDel);
        positive();
        // Deleting drops the row, so the adapter goes from 3 items to 2.
        Stub.await(() -> page.xrvCommon.getAdapter().getItemCount() == 2);
        // The deleted application is kept on the server with status 6.
        assertEquals(6, second.get("status"));
    }

    /**
     * Presses the positive button of the latest dialog, which must be a MaterialDialog.
     */
    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
