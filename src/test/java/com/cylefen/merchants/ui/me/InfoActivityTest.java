/*
 * Exercises InfoActivity, the account screen reached from the Me tab, against a stub server:
 * avatar upload, real name and nickname, password, and mobile number. setUp signs in, grants
 * write-storage permission, opens InfoActivity through MainActivity and waits for the masked
 * mobile, so every test starts on a loaded page with main still beneath it. Each test drives a
 * sub-screen, then checks the user map from signIn, which reflects the server's changes, and what
 * Info and the Me tab display.
 */
package com.cylefen.merchants.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityInfoBinding;
import com.cylefen.merchants.databinding.ActivityModifyMobileBinding;
import com.cylefen.merchants.databinding.ActivityModifyNameBinding;
import com.cylefen.merchants.databinding.ActivityModifyPwdBinding;
import com.cylefen.merchants.databinding.FragmentMeBinding;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.next;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.pickImage;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    private StubServer server;
    /**
     * Map returned by signIn for this account; the tests read headImg, name, nickName, password
     * and mobile from it after each change.
     */
    private Map<String, Object> user;
    private MainActivity main;
    private InfoActivity info;
    private ActivityInfoBinding page;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        user = Stub.signIn(server, "13800000061");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 账户与安全 on the Me tab
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stub.meTab(main);
        tap(main.findViewById(R.id.ll_account_security));
        info = next(main, InfoActivity.class);
        page = Stub.page(info);
        // The mobile is shown masked, with four middle digits starred: 13800000061 gives
        // 138****0061. Waiting for it marks the page as loaded.
        Stub.await(() -> "138****0061".equals(page.tvMobile.getText().toString()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns child i of the binding's root as an EditText, so the index follows the layout order
     * of the form's fields.
     */
    private static EditText field(android.databinding.ViewDataBinding binding, int i) {
        return (EditText) ((ViewGroup) binding.getRoot()).getChildAt(i);
    }

    /** The merchant picks a new head image from the album; the server holds it. */
    @Test
    public void changesAvatar() throws Exception {
        // The upload is confirmed both by the toast 修改成功 and by the bytes the server holds under
        // the user's new headImg path.
        pickImage(info, page.ivAvatar, "head.jpg");
        Stub.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("head.jpg", new String(server.files.get((String) user.get("headImg")), "UTF-8"));
    }

    /** Android recreates the screen while the album is open; the picture chosen there still goes up. */
    @Test
    public void changesAvatarAfterRecreation() throws Exception {
        // A second InfoActivity is built on its own controller, so recreate() below acts on this
        // instance and not on the one from setUp.
        ActivityController<InfoActivity> screen = Robolectric.buildActivity(InfoActivity.class).setup();
        tap(Stub.<ActivityInfoBinding>page(screen.get()).ivAvatar);
        // Tapping the avatar opens a choice dialog, and item 1 starts the album picker for a
        // result.
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Stub.idle(100);
        // The pending album request is captured before recreation so that its requestCode can be
        // delivered to the new instance.
        ShadowActivity.IntentForResult album = shadowOf(screen.get()).getNextStartedActivityForResult();
        File file = new File(screen.get().getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("head.jpg".getBytes("UTF-8"));
        }
        // recreate() destroys and rebuilds the activity as a configuration change would. The
        // result then arrives at the new instance, which must still upload the picture.
        screen.recreate();
        shadowOf(screen.get()).callOnActivityResult(album.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Stub.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("head.jpg", new String(server.files.get((String) user.get("headImg")), "UTF-8"));
    }

    /** The merchant sets the real name, then the nickname (once left empty); Info and the Me tab show them. */
    @Test
    public void changesNames() throws Exception {
        // The first value row is the real name: ModifyNameActivity saves it and finishes, and Info
        // then shows it.
        tap(page.tvFirstValue);
        ModifyNameActivity name = next(info, ModifyNameActivity.class);
        Stub.<ActivityModifyNameBinding>page(name).nameInput.setText("张三");
        tap(name.findViewById(R.id.tv_right));
        Stub.await(name::isFinishing);
        Stub.await(() -> "张三".equals(page.tvFirstValue.getText().toString()));

        tap(page.tvSecondValue);
        ModifyNameActivity nick = next(info, ModifyNameActivity.class);
        ActivityModifyNameBinding nickPage = Stub.page(nick);
        // The nickname screen opens prefilled with the current nickname, 用户0061.
        assertEquals("用户0061", nickPage.nameInput.getText().toString());
        nickPage.nameInput.setText("");
        tap(nick.findViewById(R.id.tv_right));
        // An empty nickname is refused with the toast 请输入昵称, and the screen stays open for the
        // retry.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        nickPage.nameInput.setText("老张");
        tap(nick.findViewById(R.id.tv_right));
        Stub.await(nick::isFinishing);
        Stub.await(() -> "老张".equals(page.tvSecondValue.getText().toString()));
        // The Me tab's binding is found through its ll_info view; its nickname updates without the
        // tab being reopened.
        FragmentMeBinding me = DataBindingUtil.findBinding(main.findViewById(R.id.ll_info));
        Stub.await(() -> "老张".equals(me.tvNickName.getText().toString()));
        assertEquals("张三", user.get("name"));
        assertEquals("老张", user.get("nickName"));
    }

    /** A wrong old password is refused by the server; the right one changes it. */
    @Test
    public void changesPassword() throws Exception {
        tap(page.llModifyPwd);
        ModifyPwdActivity pwd = next(info, ModifyPwdActivity.class);
        ActivityModifyPwdBinding form = Stub.page(pwd);
        // Children 0, 1 and 2 are old, new and repeated new password; a wrong old one makes the
        // server answer 原密码错误 and the screen stays.
        field(form, 0).setText("abc99999");
        field(form, 1).setText("new12345");
        field(form, 2).setText("new12345");
        tap(form.submitButton);
        Stub.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        field(form, 0).setText(Stub.PASSWORD);
        tap(form.submitButton);
        Stub.await(pwd::isFinishing);
        // The server stores the MD5 of the password, so the new one is compared through
        // CommonUtils.md5.
        assertEquals(CommonUtils.md5("new12345"), user.get("password"));
    }

    /** The merchant moves the account to a new number with the picture and SMS codes (once mistyped). */
    @Test
    public void changesMobile() throws Exception {
        tap(page.llModifyMobile);
        ModifyMobileActivity mobile = next(info, ModifyMobileActivity.class);
        ActivityModifyMobileBinding form = Stub.page(mobile);
        // Opening the screen fetches one picture code; the form starts with the current number and
        // with the SMS field etPwd disabled.
        Stub.await(() -> server.imageCodes.size() == 1);
        assertEquals("13800000061", form.etPhone.getText().toString());
        assertFalse(form.etPwd.isEnabled());
        form.etPhone.setText("13900000061");
        form.etCode.setText(server.imageCodes.values().iterator().next());
        // Tapping tvTitle requests the SMS code for the new number, and etPwd becomes enabled
        // after the request.
        tap(form.tvTitle);
        Stub.await(form.etPwd::isEnabled);
        // Picks a code sure to differ from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        form.etPwd.setText("000000".equals(server.smsCodes.get("13900000061")) ? "111111" : "000000");
        tap(form.btnSend);
        Stub.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the 验证码错误 refusal the progress dialog is closed, so the form can be sent again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        form.etPwd.setText(server.smsCodes.get("13900000061"));
        tap(form.btnSend);
        Stub.await(mobile::isFinishing);
        // Success changes the mobile on the server and in SPUtils under mobileKey, and Info masks
        // the new number as 139****0061.
        assertEquals("13900000061", user.get("mobile"));
        assertEquals("13900000061", SPUtils.getString(Constants.mobileKey, ""));
        Stub.await(() -> "139****0061".equals(page.tvMobile.getText().toString()));
    }
}
