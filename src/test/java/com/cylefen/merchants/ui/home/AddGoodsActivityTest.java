/*
 * Covers the goods form: adding an item from the empty goods list with album photos, editing an
 * existing item, the form's own checks, and a save after the server refuses a photo. follow and
 * newGoodsForm reach the form either through the goods list's start intent or directly. pick taps
 * the add-photo tile and returns the picker's intent; album and photo build the picker's answer
 * from tiny files in the cache dir. Tests hand that answer back with receiveResult, paired with
 * the intent pick returned. setUp signs in, opens a store and grants the camera and storage
 * permissions so the photo picker can be reached.
 */
package com.cylefen.merchants.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityAddGoodsBinding;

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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.CommodityManageActivityTest.addGoods;
import static com.cylefen.merchants.ui.home.CommodityManageActivityTest.goods;
import static com.cylefen.merchants.ui.home.CommodityManageActivityTest.later;
import static com.cylefen.merchants.ui.home.CommodityManageActivityTest.list;
import static com.cylefen.merchants.ui.home.CommodityManageActivityTest.open;
import static com.cylefen.merchants.ui.home.CommodityManageActivityTest.row;
import static com.cylefen.merchants.ui.home.CommodityManageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddGoodsActivityTest {
    private StubServer server;
    /**
     * The store every test adds goods to; newGoodsForm and the goods list helpers both use it.
     */
    private String storeId;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        storeId = Stub.openStore(server, Stub.signIn(server, "13800000006"), "小店");
        // Without these grants the add-photo tap would stop at the screen's permission checks
        // instead of opening the source dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Follows the Intent the caller started to the add-goods screen. */
    private static AddGoodsActivity follow(Activity caller) throws Exception {
        // getNextStartedActivity removes the intent from the caller's queue, so each started
        // screen can be followed only once.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AddGoodsActivity activity = Robolectric.buildActivity(AddGoodsActivity.class, intent).setup().get();
        // The form's container is shown only once the screen is ready, which for an edit includes
        // the loaded goods; tests fill or read the form only after this.
        Stub.await(() -> activity.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Opens the add-goods screen for a new goods item of this store. */
    private AddGoodsActivity newGoodsForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGoodsActivity.class)
                .putExtra("storeId", storeId).putExtra("id", "");
        return Robolectric.buildActivity(AddGoodsActivity.class, intent).setup().get();
    }

    /** Taps the add-photo tile and picks source 0 (camera) or 1 (album) in the select dialog; returns the picker's Intent. */
    private static Intent pick(AddGoodsActivity activity, int source) throws Exception {
        RecyclerView photos = Stub.<ActivityAddGoodsBinding>page(activity).goodsList;
        // The add tile is always the grid's last child; for an item with two photos the grid has
        // three children and the tile is the third.
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Source doubles as the item's position and id, so 0 picks the camera row and 1 the album
        // row.
        choices.performItemClick(choices.getChildAt(source), source, source);
        // The intent started for a result is what receiveResult needs to route the answer to the
        // screen's onActivityResult with the matching request code.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** The gallery's answer: n photo files. */
    private static Intent album(int n) throws Exception {
        File file = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg"));
        // Every entry points at the same file; for n = 2 there is the item made here plus one
        // added by the loop.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(file));
        for (int i = 1; i < n; i++) clip.addItem(new ClipData.Item(Uri.fromFile(file)));
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private static File photo(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes, so the file is not empty; savesAfterRefusedPhoto uses a zero-byte file
            // to get a refused upload.
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    private static void fill(ActivityAddGoodsBinding page, String name, String price, String sequence, String description) {
        page.nameInput.setText(name);
        page.priceInput.setText(price);
        // The remark input holds the sequence number, which the server stores as f_sn.
        page.remarkInput.setText(sequence);
        page.descriptionInput.setText(description);
    }

    /** From the empty goods list, a goods item with two album photos; the list then shows it. */
    @Test
    public void addsGoodsWithPhotos() throws Exception {
        CommodityManageActivity manage = open(storeId, 0);
        // The add button sits in the manage screen's first fragment, the goods list opened as tab
        // 0.
        manage.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.add_button).performClick();
        AddGoodsActivity activity = follow(manage);
        // The price is typed with three decimals to check how it is cut to two when saved.
        fill(Stub.page(activity), "苹果", "12.345", "3", "脆甜");
        shadowOf(activity).receiveResult(pick(activity, 1), Activity.RESULT_OK, album(2));
        // tv_right is the title bar's 完成 action, which uploads the photos and saves the goods.
        activity.findViewById(R.id.tv_right).performClick();
        Stub.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // After a new item is saved, a dialog offers to set up a points-offset activity; its
        // negative button declines and the form closes.
        assertEquals("现在去设置积分抵现活动", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(activity.isFinishing());
        Map<String, Object> goods = goods(server, "苹果");
        // 12.345 is saved as 12.34, so the third decimal is cut off rather than rounded (rounding
        // would give 12.35).
        assertEquals("12.34", goods.get("priceStr"));
        assertEquals("3", goods.get("f_sn"));
        assertEquals("脆甜", goods.get("f_content"));
        assertEquals(2, ((java.util.List<?>) goods.get("imgList")).size());
        // Both photo entries are uploaded separately even though they point at one file, so the
        // server holds two files.
        assertEquals(2, server.files.size());
        // Back on the goods list, the new item must appear as the first row.
        Stub.await(() -> "苹果".equals(text(row(list(manage, 0), 0), R.id.tv_title)));
    }

    /** A row's 编辑 opens the goods filled in; a new price, one photo dropped and one taken are saved. */
    @Test
    public void editsGoods() throws Exception {
        // Seeds two goods items; the asserts below show row 1 is 商品1 with price 1.5, sequence 1
        // and two photos.
        addGoods(server, storeId, 2);
        CommodityManageActivity manage = open(storeId, 0);
        // The row's long_click_view is the control the test taps to reach the edit form.
        row(list(manage, 0), 1).findViewById(R.id.long_click_view).performClick();
        AddGoodsActivity activity = follow(manage);
        ActivityAddGoodsBinding page = Stub.page(activity);
        assertEquals("商品1", page.nameInput.getText().toString());
        assertEquals("1.5", page.priceInput.getText().toString());
        assertEquals("1", page.remarkInput.getText().toString());
        // Two saved photos plus the add tile make three children.
        assertEquals(3, page.goodsList.getChildCount());
        page.priceInput.setText("8.8");
        page.goodsList.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Runs the pending UI work so the grid shows the removal before pick looks for the add
        // tile.
        later();
        Intent camera = pick(activity, 0);
        // The camera intent names the file the photo must be written to; the screen reads it back
        // after the result arrives.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Creates that file under temp/ in external storage with the name from the output Uri, as
        // the camera would have.
        photo(new File(Environment.getExternalStorageDirectory(), "temp/" + output.getLastPathSegment()));
        // A camera answer carries no data intent, so null is passed and the screen relies on the
        // file written above.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        activity.findViewById(R.id.tv_right).performClick();
        Stub.await(activity::isFinishing);
        Map<String, Object> goods = goods(server, "商品1");
        assertEquals("8.8", goods.get("priceStr"));
        // The kept photo "b.jpg" stays first and the new photo follows under the key the server
        // gave its upload; the server holds only that one upload, so the first key is it.
        assertEquals(Arrays.asList("b.jpg", server.files.keySet().iterator().next()), goods.get("imgList"));
    }

    /** The form's own checks: sequence, then photos, then at most 9 photos; nothing reaches the server. */
    @Test
    public void refusesIncompleteForm() throws Exception {
        // Opened directly, so nothing in this test passes through the goods list.
        AddGoodsActivity activity = newGoodsForm();
        ActivityAddGoodsBinding page = Stub.page(activity);
        fill(page, "苹果", "5", "", "脆甜");
        activity.findViewById(R.id.tv_right).performClick();
        later();
        // The sequence is checked first: name, price and description are filled but the empty
        // sequence stops the save.
        assertEquals("请输入顺序号", ShadowToast.getTextOfLatestToast());
        page.remarkInput.setText("2");
        activity.findViewById(R.id.tv_right).performClick();
        later();
        // With the sequence filled, the next check refuses a form without photos.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // Nine album photos fill the grid, so the add tile moves to position 9 and must be
        // scrolled into view before its holder exists.
        shadowOf(activity).receiveResult(pick(activity, 1), Activity.RESULT_OK, album(9));
        page.goodsList.scrollToPosition(9);
        later();
        page.goodsList.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.iv_img).performClick();
        later();
        // A tenth photo is refused at the tile, before any picker opens.
        assertEquals("最多只能选择9张", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts saved anything.
        assertEquals(0, server.goods.list.size());
    }

    /** A photo the server refuses ends the wait; with the photo swapped, the next 完成 saves the goods. */
    @Test
    public void savesAfterRefusedPhoto() throws Exception {
        AddGoodsActivity activity = newGoodsForm();
        ActivityAddGoodsBinding page = Stub.page(activity);
        fill(page, "苹果", "5", "2", "脆甜");
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg");
        // A zero-byte file, which the stub server refuses as an upload.
        new FileOutputStream(empty).close();
        shadowOf(activity).receiveResult(pick(activity, 1), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(empty)));
        activity.findViewById(R.id.tv_right).performClick();
        // The refused upload must close the progress dialog instead of leaving the screen waiting.
        Stub.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Removes the refused photo, the grid's first child, before a good one is picked.
        page.goodsList.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        later();
        shadowOf(activity).receiveResult(pick(activity, 1), Activity.RESULT_OK, album(1));
        activity.findViewById(R.id.tv_right).performClick();
        Stub.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // Only the replacement photo is saved with the goods.
        assertEquals(1, ((List<?>) goods(server, "苹果").get("imgList")).size());
    }
}
