/*
 * Checks FeedbackActivity against a stub server: the text and the picked images are uploaded and
 * stored by the server as one feedback record with a content field and a list of image paths. Each
 * test starts the server, signs in and grants write-storage permission before any image is picked.
 * The first test reaches the screen from the Me tab; the second builds it directly and makes one
 * picked file empty so that the first send is refused, then fills the file and sends again.
 */
package com.cylefen.merchants.ui.me;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityFeedbackBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.next;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.pickImage;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        Stub.signIn(server, "13800000081");
        // Granted to the application up front, so the image picks below run with write-storage
        // permission already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The merchant writes feedback (once sent empty), adds two photos, removes one and sends it. */
    @Test
    public void sendsFeedback() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stub.meTab(main);
        tap(main.findViewById(R.id.ll_feedback));
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        ActivityFeedbackBinding page = Stub.page(feedback);
        tap(feedback.findViewById(R.id.tv_right));
        // Sending with no text is stopped with the toast 请输入您要反馈的内容.
        assertEquals("请输入您要反馈的内容", ShadowToast.getTextOfLatestToast());

        page.editText.setText("结算到账太慢");
        RecyclerView grid = page.recyclerView;
        // Each pick fills the grid cell it was made from, and an add cell follows the last image,
        // so the second pick is made from child 1; Stub.idle(100) lets the grid rebind between
        // picks.
        pickImage(feedback, grid.getChildAt(0).findViewById(R.id.iv_img), "a.jpg");
        Stub.idle(100);
        pickImage(feedback, grid.getChildAt(1).findViewById(R.id.iv_img), "b.jpg");
        Stub.idle(100);
        // Deleting a.jpg leaves b.jpg plus the add cell, so the adapter holds 2 items and the
        // feedback carries a single image path.
        tap(grid.getChildAt(0).findViewById(R.id.iv_delete));
        assertEquals(2, grid.getAdapter().getItemCount());
        tap(feedback.findViewById(R.id.tv_right));
        Stub.await(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = server.profile.feedback().get(0);
        assertEquals("结算到账太慢", sent.get("content"));
        @SuppressWarnings("unchecked")
        List<String> images = (List<String>) sent.get("imgPath");
        assertEquals(1, images.size());
        // server.files maps each stored path to the uploaded bytes; each picked file holds its own
        // name as content, so the path reads back as b.jpg.
        assertEquals("b.jpg", new String(server.files.get(images.get(0)), "UTF-8"));
    }

    /** A photo the server refuses (empty) ends the wait with its message; sent again, the feedback goes through. */
    @Test
    public void sendsFeedbackAfterARefusedPhoto() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding page = Stub.page(feedback);
        page.editText.setText("结算到账太慢");
        RecyclerView grid = page.recyclerView;
        pickImage(feedback, grid.getChildAt(0).findViewById(R.id.iv_img), "a.jpg");
        Stub.idle(100);
        pickImage(feedback, grid.getChildAt(1).findViewById(R.id.iv_img), "b.jpg");
        // The cache file b.jpg used by the second pick is truncated to zero bytes, so that upload
        // is refused and 请选择图片 is shown.
        File b = new File(feedback.getCacheDir(), "b.jpg");
        new FileOutputStream(b).close();
        tap(feedback.findViewById(R.id.tv_right));
        Stub.await(() -> "请选择图片".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog closes after the refusal. The file is then written back so the
        // second send uploads both images, and the stored feedback lists 2 paths.
        Stub.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        Stub.idle(300);
        try (FileOutputStream out = new FileOutputStream(b)) {
            out.write("b.jpg".getBytes("UTF-8"));
        }
        tap(feedback.findViewById(R.id.tv_right));
        Stub.await(feedback::isFinishing);
        assertEquals(2, ((List<?>) server.profile.feedback().get(0).get("imgPath")).size());
    }
}
