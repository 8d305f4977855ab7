/*
 * Walks a merchant from the resume library into one resume's preview against a stub server,
 * checking the page the preview loads, the collect toggle and the call dialog. setUp starts the
 * server and signs a user in before the test builds any activity, and tearDown stops the server
 * afterwards.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityResumeBinding;
import com.cylefen.merchants.databinding.ActivityResumePreviewBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResumePreviewActivityTest {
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

    /** A resume opened from the library is shown, collected, un-collected, and its owner called. */
    @Test
    public void previewsResume() throws Exception {
        // The first argument is the phone number that the call check at the end expects in the
        // tel: URI. The returned map's id is the one the preview URL and the like record are
        // matched against.
        String id = (String) server.recruit.addResume("13600000001", "王五", 1, 1995, 1102, 1603, 1203, 104).get("id");
        ResumeActivity library = Robolectric.buildActivity(ResumeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResumeActivity.class)).setup().get();
        ActivityResumeBinding page = Stub.page(library);
        Stub.await(() -> page.rvResume.getAdapter().getItemCount() == 2);
        Recruit.tap(Recruit.row(page.rvResume, 0).getRoot());
        // The preview is built from the intent the library started when the row was tapped, so it
        // gets whatever extras the library put in.
        ResumePreviewActivity activity = Robolectric.buildActivity(ResumePreviewActivity.class,
                shadowOf(library).getNextStartedActivity()).setup().get();
        ActivityResumePreviewBinding preview = Stub.page(activity);
        // With id 7, for example, the expected URL is the server origin followed by
        // /resume/7?nav=1.
        assertEquals(server.origin() + "/resume/" + id + "?nav=1", shadowOf(preview.wvDetail).getLastLoadedUrl());

        Recruit.tap(activity.findViewById(R.id.iv_right));
        Stub.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.recruit.likes.stream().anyMatch(l -> l.get("resumeId").equals(id) && l.get("type").equals(2)));

        // Tapping the same button a second time un-collects, and the server's like list must then
        // be empty again.
        Recruit.tap(activity.findViewById(R.id.iv_right));
        Stub.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.recruit.likes.isEmpty());

        Recruit.tap(preview.btnCall);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("tel:13600000001", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
