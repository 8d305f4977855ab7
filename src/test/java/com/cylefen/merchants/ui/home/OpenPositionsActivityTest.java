/*
 * Tests publishing and editing recruitment positions, starting from the position-management list,
 * against a stub server with a signed-in merchant. Form fields are filled through Recruit's
 * helpers and picker dialogs whose entries the server supplies. Submitting the form finishes the
 * screen with a toast. The tests read the stored position from the server to check the codes that
 * the chosen entries became. Every screen here is opened through the open helper, which also
 * checks the started class.
 */
package com.cylefen.merchants.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.databinding.ActivityOpenPositionsBinding;
import com.cylefen.merchants.databinding.ItemPositionManageBinding;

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
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenPositionsActivityTest {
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

    /** From position management the merchant publishes a position, once forgetting the head count. */
    @Test
    public void publishesPosition() throws Exception {
        PositionManageActivity list = Robolectric.buildActivity(PositionManageActivity.class).setup().get();
        ActivityCommonBinding listPage = Stub.page(list);
        // No position exists yet, so the list first shows its empty view.
        Stub.await(() -> listPage.llEmpty.getVisibility() == View.VISIBLE);
        Recruit.tap(list.findViewById(R.id.tv_right));
        OpenPositionsActivity activity = open(list);
        ActivityOpenPositionsBinding form = Stub.page(activity);
        form.titleEdit.setText("厨师");
        // Each choice is stored as a code, checked at the end: category entry 1 becomes 1102, work
        // type 3 becomes 104 (shown as 大专), location 2 becomes 1603, and salary 2 becomes the
        // range 3000-5000.
        choose(form.categoryText, 1);
        form.descriptionEdit.setText("做川菜");
        choose(form.workTypeText, 3);
        choose(form.workLocationText, 2);
        Recruit.tap(form.workHoursText);
        // Hours entry 1 shows 是 and is stored as 1.
        Recruit.pick(1);
        choose(form.salaryText, 2);
        Recruit.tap(form.welfareText);
        RecyclerView welfare = ShadowDialog.getLatestDialog().findViewById(R.id.xrv_content);
        Recruit.row(welfare, 0).getRoot().performClick();
        // Welfare rows 0 and 2 are saved as "1301,1303".
        Recruit.row(welfare, 2).getRoot().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        form.rbFemale.setChecked(true);
        form.nameEdit.setText("李四");
        form.mobileEdit.setText("13700000002");
        form.addressEdit.setText("中山路2号");
        // The storage permission is granted before the image slot is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Recruit.item(form.rvImg, 0).findViewById(R.id.iv_img).performClick();
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Picks the second entry of the image-source list, which starts an activity for the photo.
        sources.performItemClick(null, 1, 1);
        File photo = File.createTempFile("kitchen", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // A three-byte temp file comes back as the picked image, and submitting uploads it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Recruit.tap(activity.findViewById(R.id.tv_right));
        Stub.idle(100);
        // Leaving the head count empty stops publishing with this toast.
        assertEquals("请输入招聘人数", ShadowToast.getTextOfLatestToast());

        form.peopleCountEdit.setText("3");
        Recruit.tap(activity.findViewById(R.id.tv_right));
        Stub.await(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("大专", form.workTypeText.getText().toString());
        assertEquals("是", form.workHoursText.getText().toString());
        Map<String, Object> p = server.recruit.positions.get(0);
        assertEquals(1102, p.get("f_job_label"));
        assertEquals(104, p.get("f_education"));
        assertEquals(1603, p.get("f_work"));
        assertEquals(1, p.get("f_is_work"));
        assertEquals(3000, p.get("f_min_salary"));
        assertEquals(5000, p.get("f_max_salary"));
        assertEquals("1301,1303", p.get("welfare"));
        assertEquals(1, p.get("f_sex"));
        assertEquals(3, p.get("f_people"));
        // The stored image path must be a file the stub received.
        assertTrue(server.files.containsKey(p.get("f_img_path")));
        // The list's adapter counts one more item than there are positions, like three for two in
        // editsPositions.
        Stub.await(() -> listPage.xrvCommon.getAdapter().getItemCount() == 2);
    }

    /** Editing: a position without welfare opens filled in; the saved edit keeps the other's welfare. */
    @Test
    public void editsPositions() throws Exception {
        Recruit.publish(server, "服务员", "2", "");
        // The second position published lands at row 0, so the earlier one is at row 1.
        long cook = Recruit.publish(server, "厨师", "0", "1302,1304");
        PositionManageActivity list = Robolectric.buildActivity(PositionManageActivity.class).setup().get();
        ActivityCommonBinding page = Stub.page(list);
        Stub.await(() -> page.xrvCommon.getAdapter().getItemCount() == 3);

        Recruit.tap(Recruit.<ItemPositionManageBinding>row(page.xrvCommon, 1).tvEditor);
        ActivityOpenPositionsBinding waiter = Stub.page(open(list));
        Stub.await(() -> "服务员".equals(waiter.titleEdit.getText().toString()));
        assertEquals("", waiter.welfareText.getText().toString());
        // A position opened with an empty welfare string shows no welfare, and rbAll is checked.
        assertTrue(waiter.rbAll.isChecked());

        Recruit.tap(Recruit.<ItemPositionManageBinding>row(page.xrvCommon, 0).tvEditor);
        OpenPositionsActivity activity = open(list);
        ActivityOpenPositionsBinding form = Stub.page(activity);
        // The welfare codes 1302,1304 are shown by name and kept unchanged when saved.
        Stub.await(() -> "包吃,年终奖".equals(form.welfareText.getText().toString()));
        form.titleEdit.setText("川菜厨师");
        Recruit.tap(activity.findViewById(R.id.tv_right));
        Stub.await(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> p = server.recruit.positions.stream().filter(x -> x.get("id").equals(cook)).findFirst().get();
        assertEquals("川菜厨师", p.get("f_title"));
        assertEquals("1302,1304", p.get("welfare"));
        // This position was published with "0" and is stored with f_sex 0 after the edit.
        assertEquals(0, p.get("f_sex"));
    }

    /** Taps a form field and picks entry index of the list the server sends for it. */
    private static void choose(TextView field, int index) throws Exception {
        // The entries come from the server, so the test waits until a dialog holding a
        // NumberPicker is showing before it picks one.
        Recruit.tap(field);
        Stub.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && Recruit.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null) != null);
        Recruit.pick(index);
    }

    private static OpenPositionsActivity open(Activity caller) {
        // Fails at once if the last tap started anything other than the position form.
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(OpenPositionsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OpenPositionsActivity.class, next).setup().get();
    }
}
