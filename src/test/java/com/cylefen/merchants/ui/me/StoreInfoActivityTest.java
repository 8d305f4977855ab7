/*
 * Covers StoreInfoActivity, where a merchant edits an existing store, together with its
 * sub-screens for hours, photos and certificates. setUp opens a store, fills it through the server
 * API with owner name, days, hours, features, location and two photos, and keeps the server's
 * store map. Each test drives the screens and submits, then reads that map to check what changed
 * and what stayed as seeded. editsStore reaches the screen from the Me tab; the other two build it
 * directly.
 */
package com.cylefen.merchants.ui.me;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityBusinessHoursBinding;
import com.cylefen.merchants.databinding.ActivityBusinessLicenseBinding;
import com.cylefen.merchants.databinding.ActivityPersonIdBinding;
import com.cylefen.merchants.databinding.ActivityPhotoBinding;
import com.cylefen.merchants.databinding.ActivityStoreInfoBinding;
import com.cylefen.merchants.ui.home.BusinessHoursActivity;
import com.cylefen.merchants.ui.home.BusinessLicenseActivity;
import com.cylefen.merchants.ui.home.PersonIdActivity;
import com.cylefen.merchants.ui.home.PhotoActivity;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.next;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.pickImage;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest {
    private StubServer server;
    private Map<String, Object> store;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        Map<String, Object> user = Stub.signIn(server, "13800000022");
        String storeId = Stub.openStore(server, user, "老街面馆");
        // Seeds values the screens show and that submit must carry through unchanged, such as
        // legalPersonName, features and the photos a.jpg and b.jpg.
        Stub.post(server, "content/other/local/store/modifyLocalStore", SPUtils.getString(Constants.tokenKey, ""),
                "id", storeId, "legalPersonName", "张三", "businessDay", "周一至周五", "businessHours", "9:00至18:00",
                "features", "手工,现煮", "lat", "32.05", "lng", "118.78", "imgStr", "a.jpg,b.jpg");
        // The assertions read this map after submit without fetching it again, so it holds the
        // server's updated values.
        store = server.stores.list.get(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the Me tab the merchant renames the store and sets it open all day; the rest stays as it was. */
    @Test
    public void editsStore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stub.meTab(main);
        tap(main.findViewById(R.id.ll_store_info));
        StoreInfoActivity info = next(main, StoreInfoActivity.class);
        ActivityStoreInfoBinding page = Stub.page(info);
        Stub.await(() -> "老街面馆".equals(page.etTitle.getText().toString()));
        // features 手工,现煮 is split on the comma, and its second part fills etFeaturesSecond.
        assertEquals("现煮", page.etFeaturesSecond.getText().toString());
        // The summary joins days and hours with three spaces.
        assertEquals("周一至周五   9:00至18:00", page.tvBusinessHours.getText().toString());
        page.etTitle.setText("老街面馆总店");

        tap(page.tvBusinessHours);
        BusinessHoursActivity hours = next(info, BusinessHoursActivity.class);
        ActivityBusinessHoursBinding hoursPage = Stub.page(hours);
        // The hours screen opens with the stored range. Checking switchChoose selects all day, and
        // confirming rewrites the summary to 全天24小时 at once, before any submit.
        assertEquals("9:00至18:00", hoursPage.businessTimeText.getText().toString());
        hoursPage.switchChoose.setChecked(true);
        tap(hours.findViewById(R.id.tv_right));
        assertEquals("周一至周五   全天24小时", page.tvBusinessHours.getText().toString());

        // Submit sends the new title and hours; the untouched legal person name and features come
        // back as seeded.
        tap(page.btnSubmit);
        Stub.await(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("老街面馆总店", store.get("title"));
        @SuppressWarnings("unchecked")
        Map<String, Object> card = (Map<String, Object>) store.get("card");
        assertEquals("全天24小时", card.get("businessHours"));
        assertEquals("张三", card.get("legalPersonName"));
        assertEquals("手工,现煮", store.get("features"));
    }

    /** Store photos: the stored ones are kept without uploading, a deleted one goes, at least two are needed. */
    @Test
    public void editsPhotos() throws Exception {
        StoreInfoActivity info = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        ActivityStoreInfoBinding page = Stub.page(info);
        // The two stored photos give the summary 已上传2张图片 on load.
        Stub.await(() -> "已上传2张图片".equals(page.tvPhoto.getText().toString()));
        tap(page.tvPhoto);
        PhotoActivity photos = next(info, PhotoActivity.class);
        RecyclerView grid = Stub.<ActivityPhotoBinding>page(photos).imageRecycler;
        // Deleting a.jpg leaves one photo, so confirming is refused with 最少上传2张图片 and
        // PhotoActivity stays open.
        tap(grid.getChildAt(0).findViewById(R.id.iv_delete));
        tap(photos.findViewById(R.id.tv_right));
        assertEquals("最少上传2张图片", ShadowToast.getTextOfLatestToast());
        Stub.idle(100);
        // After the delete, child 1 is the add cell; picking new.jpg there brings the count back
        // to 2.
        pickImage(photos, grid.getChildAt(1).findViewById(R.id.iv_img), "new.jpg");
        tap(photos.findViewById(R.id.tv_right));
        Stub.await(photos::isFinishing);
        assertEquals("已上传2张图片", page.tvPhoto.getText().toString());
        tap(page.btnSubmit);
        Stub.await(info::isFinishing);
        @SuppressWarnings("unchecked")
        List<String> stored = (List<String>) store.get("imgList");
        // The kept photo is still the name b.jpg, so it was not uploaded again. The new photo is
        // an uploaded key in server.files, and the list holds exactly 2.
        assertEquals("b.jpg", stored.get(0));
        assertTrue(server.files.containsKey(stored.get(1)));
        assertEquals(2, stored.size());
    }

    /** Certificates: the three ID photos land in their own fields, and the licence screen carries them on. */
    @Test
    public void editsCertificates() throws Exception {
        StoreInfoActivity info = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        ActivityStoreInfoBinding page = Stub.page(info);
        Stub.await(() -> "老街面馆".equals(page.etTitle.getText().toString()));
        tap(page.tvPersonId);
        PersonIdActivity person = next(info, PersonIdActivity.class);
        ActivityPersonIdBinding id = Stub.page(person);
        // The ID screen opens with the legal person name loaded from the store.
        assertEquals("张三", id.nameInput.getText().toString());
        // Each pick goes to its own image view, and after submit each file must sit under its own
        // card field, checked by content.
        pickImage(person, id.positiveImage, "front.jpg");
        pickImage(person, id.reverseImage, "back.jpg");
        pickImage(person, id.handheldImage, "hand.jpg");
        id.idCardInput.setText("320102199001011234");
        tap(person.findViewById(R.id.tv_right));
        // Confirming a sub-screen sets its summary to 已上传; the server values are checked only
        // after btnSubmit.
        assertEquals("已上传", page.tvPersonId.getText().toString());

        tap(page.tvBusinessLicense);
        BusinessLicenseActivity licence = next(info, BusinessLicenseActivity.class);
        ActivityBusinessLicenseBinding licencePage = Stub.page(licence);
        pickImage(licence, licencePage.licenseImage, "licence.jpg");
        licencePage.licenseNumEdit.setText("91320102");
        licencePage.companyEdit.setText("老街餐饮有限公司");
        tap(licence.findViewById(R.id.tv_right));
        assertEquals("已上传", page.tvBusinessLicense.getText().toString());
        tap(page.btnSubmit);
        Stub.await(info::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> card = (Map<String, Object>) store.get("card");
        // Files are looked up by the path stored in each card field, and each file's content is
        // its picked name.
        assertEquals("front.jpg", new String(server.files.get(card.get("legalPersonHeadImg")), "UTF-8"));
        assertEquals("back.jpg", new String(server.files.get(card.get("legalPersonInfoImg")), "UTF-8"));
        assertEquals("hand.jpg", new String(server.files.get(card.get("legalPersonPeopleImg")), "UTF-8"));
        assertEquals("320102199001011234", card.get("legalPersonIdCard"));
        assertEquals("91320102", card.get("businessLicenseNum"));
    }
}
