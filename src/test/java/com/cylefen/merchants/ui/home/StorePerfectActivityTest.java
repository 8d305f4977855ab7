/*
 * Runs the store-opening flow end to end from MainActivity's home tab: the process page, the store
 * form, and each sub-screen for type, address, cover and license. Each sub-screen is picked or
 * filled and returned, and the test then checks the store the stub server recorded. The public
 * static helpers tap, next, row and pickImage carry the flow from screen to screen. next builds
 * each screen from the intent its parent started, so the calls must follow the order in which the
 * app opens screens.
 */
package com.cylefen.merchants.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityAddressBinding;
import com.cylefen.merchants.databinding.ActivityCoverBinding;
import com.cylefen.merchants.databinding.ActivityLicenseBinding;
import com.cylefen.merchants.databinding.ActivityMainBinding;
import com.cylefen.merchants.databinding.ActivityStorePerfectBinding;
import com.cylefen.merchants.databinding.ActivityStoreProcessBinding;
import com.cylefen.merchants.databinding.ActivitySuccessBinding;
import com.cylefen.merchants.databinding.ActivityTypeBinding;
import com.cylefen.merchants.databinding.FragmentHomeBinding;
import com.example.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorePerfectActivityTest {
    private StubServer server;
    /**
     * The signed-in user's map; the end of the test expects the server to have written the new
     * store's id into it.
     */
    private Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        user = Stub.signIn(server, "13800000012");
        Application app = RuntimeEnvironment.getApplication();
        // Storage write permission is granted on the application before MainActivity is built.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the home tab, a merchant fills in the store form step by step and submits it; it waits for review. */
    @Test
    public void opensStore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stub.idle(300);
        tap(main.findViewById(R.id.btn_open_store));
        StoreProcessActivity process = next(main, StoreProcessActivity.class);
        tap(Stub.<ActivityStoreProcessBinding>page(process).btnNext);
        StorePerfectActivity perfect = next(process, StorePerfectActivity.class);
        ActivityStorePerfectBinding form = Stub.page(perfect);
        form.titleEdit.setText("老街面馆");
        form.contactNameEdit.setText("王五");
        form.mobileEdit.setText("13800000012");

        tap(form.descriptionEdit);
        TypeActivity type = next(perfect, TypeActivity.class);
        ActivityTypeBinding types = Stub.page(type);
        row(types.rvOne, 0);
        row(types.rvTwo, 1);
        // Picking row 0 of the first list and row 1 of the second must fill the form's description
        // field with the expected type name.
        assertEquals("小吃快餐", form.descriptionEdit.getText().toString());

        tap(form.addressEdit);
        AddressActivity address = next(perfect, AddressActivity.class);
        ActivityAddressBinding place = Stub.page(address);
        tap(place.tvArea);
        Dialog areas = ShadowDialog.getLatestDialog();
        XRecyclerView list = areas.findViewById(R.id.xrv_content);
        // Five picks are made in the same dialog's list, one row index per level, and row() adds
        // the header offset to each.
        for (int pick : new int[]{0, 0, 1, 0, 0}) row(list, pick);
        assertEquals("江苏省-南京市-鼓楼区-宁海路街道-北京西路社区", place.tvArea.getText().toString());
        place.etAddress.setText("北京西路8号");
        Stub.idle(100);
        tap(address.findViewById(R.id.tv_right));
        assertEquals("北京西路8号", form.addressEdit.getText().toString());

        // While no cover is set, a submit tap stops at a toast.
        tap(form.btnInfo);
        assertEquals("请上传门店封面", ShadowToast.getTextOfLatestToast());
        tap(form.tvCover);
        CoverActivity cover = next(perfect, CoverActivity.class);
        pickImage(cover, Stub.<ActivityCoverBinding>page(cover).coverImage, "cover.jpg");
        tap(cover.findViewById(R.id.tv_right));
        Stub.await(cover::isFinishing);
        tap(form.btnInfo);
        // Once the cover is set, the same button shows the certificate section instead of
        // submitting.
        assertEquals(View.VISIBLE, form.llCertificateInfo.getVisibility());

        tap(form.tvLicense);
        LicenseActivity license = next(perfect, LicenseActivity.class);
        ActivityLicenseBinding licence = Stub.page(license);
        pickImage(license, licence.ivScan, "licence.jpg");
        licence.inputNumber.setText("JY12345");
        licence.inputCompany.setText("老街餐饮有限公司");
        tap(license.findViewById(R.id.tv_right));
        assertEquals("已上传", form.tvLicense.getText().toString());
        tap(form.btnInfo);
        form.contentEdit.setText("手工面");
        // The counter shows the typed characters over the 800 limit: "手工面" is three characters, so
        // it reads 3/800.
        assertEquals("3/800", form.tvNum.getText().toString());
        tap(form.btnInfo);
        assertEquals("请选择用户协议", ShadowToast.getTextOfLatestToast());
        form.cbState.setChecked(true);
        tap(form.btnInfo);
        // With the agreement ticked, the form submits, the store form closes and the success
        // screen opens.
        Stub.await(perfect::isFinishing);
        SuccessActivity success = next(perfect, SuccessActivity.class);
        // The home fragment's binding is found through its open-store button, and its title must
        // update to the new store's name.
        TextView storeTitle = DataBindingUtil.<FragmentHomeBinding>findBinding(main.findViewById(R.id.btn_open_store)).tvStoreTitle;
        Stub.await(() -> "老街面馆".equals(storeTitle.getText().toString()));
        tap(Stub.<ActivitySuccessBinding>page(success).btnMe);
        // The success screen's button switches the main pager to the tab at index 2.
        assertEquals(2, Stub.<ActivityMainBinding>page(main).viewPager.getCurrentItem());

        Map<String, Object> store = server.stores.list.get(0);
        assertEquals(store.get("id"), user.get("storeId"));
        assertEquals("老街面馆", store.get("title"));
        assertEquals("102", store.get("type"));
        assertEquals("1101020101", store.get("positionId"));
        assertEquals("北京西路8号", store.get("address"));
        assertEquals("手工面", store.get("content"));
        assertEquals(1, store.get("authStatus"));
        // The cover and license images must have been uploaded, so each path the store keeps must
        // be a key of the server's file map.
        assertTrue(server.files.containsKey(store.get("imgPath")));
        @SuppressWarnings("unchecked")
        Map<String, Object> card = (Map<String, Object>) store.get("card");
        assertEquals("JY12345", card.get("operatingLicenseNum"));
        assertTrue(server.files.containsKey(card.get("operatingLicense")));
    }

    /**
     * Advances the clock by 1.1 s before the click and lets 100 ms of tasks run after it, so
     * consecutive taps are more than a second apart.
     */
    public static void tap(View view) throws Exception {
        SystemClock.sleep(1100);
        view.performClick();
        Stub.idle(100);
    }

    /** The activity the given one started last, of this class, created. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // Waits until a started intent is queued, then checks that it targets the expected screen
        // before building that screen from it.
        Stub.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Stub.idle(100);
        return activity;
    }

    /** Taps row i of a list once it is shown (XRecyclerView rows come after its header). */
    public static void row(RecyclerView list, int i) throws Exception {
        // For an XRecyclerView, row 0 is adapter position 1; for any other list, the position
        // equals i.
        int position = i + (list instanceof XRecyclerView ? 1 : 0);
        Stub.await(() -> {
            // Each poll measures and lays out the list at 1080 × 1920 so that view holders exist
            // for the visible rows; without a layout, findViewHolderForAdapterPosition returns
            // null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() > position && list.findViewHolderForAdapterPosition(position) != null;
        });
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the view, chooses "从相册选取" and hands back a picture file the test wrote (its name is its content). */
    public static void pickImage(Activity activity, View view, String name) throws Exception {
        tap(view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView choices = dialog.findViewById(R.id.dialog_list);
        // Index 1 is the second entry of the dialog's list, the gallery choice.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Stub.idle(100);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file's bytes are its name in UTF-8, so "cover.jpg" writes 9 bytes and each
            // picture differs in content from the others.
            out.write(name.getBytes("UTF-8"));
        }
        // Answers the pending start-for-result with RESULT_OK, handing back the file's URI as the
        // picked image.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Stub.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload some screens start at once
    }
}
