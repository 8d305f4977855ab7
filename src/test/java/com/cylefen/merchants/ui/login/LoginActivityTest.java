/*
 * Covers the login side of the app against a stub server: password login, a wrong password
 * followed by an upgrade offer, and a stored session that expires. It also covers SMS login,
 * registration and password reset. launch grants the permissions and builds LoginActivity, while
 * pictureCode, awaitToast and pickArea read what the server drew or the screen showed. Each test
 * follows the screens through the intents the previous screen started, on a server that setUp
 * starts and tearDown stops.
 */
package com.cylefen.merchants.ui.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityForgotPwdBinding;
import com.cylefen.merchants.databinding.ActivityLoginBinding;
import com.cylefen.merchants.databinding.ActivityMainBinding;
import com.cylefen.merchants.databinding.ActivityQuickLoginBinding;
import com.cylefen.merchants.databinding.ActivityRegisterBinding;
import com.cylefen.merchants.databinding.ActivitySettingPwdBinding;
import com.cylefen.merchants.ui.home.StoreProcessActivity;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.fragment.MessageFragmentTest.tappable;
import static com.cylefen.merchants.ui.home.CommentsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The launcher, as a user who allowed its permissions on an earlier start sees it. */
    static LoginActivity launch() {
        // Camera and storage permissions are granted before the activity is built, so it starts as
        // if they were already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The code of the picture the screen shows, as the server drew it. */
    static String pictureCode(StubServer server) throws Exception {
        // Waits until exactly one picture code is stored. After a refresh the count must still be
        // one for this to return, and the code returned is the map's first value.
        Stub.await(() -> server.imageCodes.size() == 1);
        return server.imageCodes.values().iterator().next();
    }

    /** Waits for a toast with this text. */
    static void awaitToast(String text) throws Exception {
        Stub.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A merchant logs in with phone and password and lands on MainActivity's home tab. */
    @Test
    public void logsInWithPassword() throws Exception {
        // The server holds the MD5 of the password, which the login must match from the plain text
        // typed below.
        server.accounts.newUser("13800000001", CommonUtils.md5("abc12345"), "1101010101", 6);
        LoginActivity activity = launch();
        ActivityLoginBinding page = Stub.page(activity);
        page.etAccount.setText("13800000001");
        page.etPassword.setText("abc12345");
        page.btnLogin.performClick();
        Stub.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started intent must target MainActivity, which is then built from that intent.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Stub.idle(500);
        ActivityMainBinding mainPage = Stub.page(main);
        // A password login lands on the first page of the main pager.
        assertEquals(0, mainPage.viewPager.getCurrentItem());
    }

    /** A wrong password, then the upgrade: a member's account is offered the upgrade and becomes a merchant's. */
    @Test
    public void refusesWrongPasswordThenUpgradesMember() throws Exception {
        Map<String, Object> member = server.accounts.newUser("13800000005", CommonUtils.md5("abc12345"), "1101010101", 5);
        LoginActivity login = launch();
        ActivityLoginBinding page = Stub.page(login);
        page.etAccount.setText("13800000005");
        // This password differs from the stored one in its last character, so the server refuses
        // it and no screen is started.
        page.etPassword.setText("abc12346");
        page.btnLogin.performClick();
        awaitToast("账号或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());

        page.etPassword.setText("abc12345");
        // The clock moves 1.1 s before the second tap on the same button, as it does before the
        // other repeated taps.
        SystemClock.sleep(1100);
        page.btnLogin.performClick();
        Stub.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("该手机号已注册优选会员，是否升级为优选商家？", offer.getContentView().getText().toString());
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        next(login, MainActivity.class);
        // The member's map is checked after the upgrade, and its role list must now contain 6.
        assertTrue(((List<?>) member.get("roleList")).contains(6));
    }

    /** A stored session, and a 401: a stored session logs in by itself; once the server no longer knows it, the app goes back to the login screen. */
    @Test
    public void staysLoggedInUntilTheSessionExpires() throws Exception {
        // Signing in leaves a session that the launcher finds, so it goes straight to MainActivity
        // without any input.
        Stub.signIn(server, "13800000001");
        LoginActivity login = launch();
        Stub.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Stub.idle(300);

        // Clearing the server's tokens makes the stored session unknown, so the main screen's
        // request is answered with the 401.
        server.tokens.clear();
        Robolectric.buildActivity(MainActivity.class, home).setup();
        Stub.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The intent is read from the application's shadow, and it must carry
        // FLAG_ACTIVITY_NEW_TASK.
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("登录过期，请登录", ShadowToast.getTextOfLatestToast());
        // The expiry also clears the stored token, so the new login screen does not forward again
        // and keeps only the account.
        assertEquals("", SPUtils.getString(Constants.tokenKey, ""));
        LoginActivity relogin = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
        Stub.idle(500);
        assertNull(shadowOf(relogin).getNextStartedActivity());
        assertEquals("13800000001", Stub.<ActivityLoginBinding>page(relogin).etAccount.getText().toString());
    }

    /** Quick login with the picture code and the SMS code, each once mistyped. */
    @Test
    public void logsInWithSmsCode() throws Exception {
        server.accounts.newUser("13800000001", CommonUtils.md5("abc12345"), "1101010101", 6);
        LoginActivity login = launch();
        login.findViewById(R.id.tv_quick_login).performClick();
        // Opening quick login closes the login screen.
        assertTrue(login.isFinishing());
        QuickLoginActivity quick = next(login, QuickLoginActivity.class);
        ActivityQuickLoginBinding page = Stub.page(quick);
        page.passwordEdit.setText("13800000001");
        page.verifyCodeEdit.setText("abcd");
        // Called here only to wait until the server has drawn the first picture before the wrong
        // code is sent.
        pictureCode(server);
        page.getCodeText.performClick();
        awaitToast("图形验证码错误");
        // After a wrong picture code, the SMS-code field usernameEdit stays disabled.
        assertFalse(page.usernameEdit.isEnabled());

        page.codeImage.performClick();
        page.verifyCodeEdit.setText(pictureCode(server));
        SystemClock.sleep(1100);
        page.getCodeText.performClick();
        Stub.await(page.usernameEdit::isEnabled);
        String code = server.smsCodes.get("13800000001");
        // This is always a wrong six-digit code: if the real one is 000000 the test types 000001,
        // otherwise it types 000000.
        page.usernameEdit.setText(code.equals("000000") ? "000001" : "000000");
        page.btnLogin.performClick();
        awaitToast("验证码错误");
        // The failed check leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        page.usernameEdit.setText(code);
        SystemClock.sleep(1100);
        page.btnLogin.performClick();
        next(quick, MainActivity.class);
        // A used SMS code is removed from the server, and the token saved on the device must be
        // one the server knows.
        assertNull(server.smsCodes.get("13800000001"));
        assertTrue(server.tokens.containsKey(SPUtils.getString(Constants.tokenKey, "")));
    }

    /** Picks the area of this path in the area dialog, level by level. */
    static void pickArea(String... names) throws Exception {
        // For each name, waits until the dialog's list shows a tappable row with that name, then
        // taps it, and the next level loads into the same list. After the last level, the dialog
        // must have closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String name : names) {
            Stub.await(() -> tappable(dialog.findViewById(R.id.xrv_content), name) != null);
            tappable(dialog.findViewById(R.id.xrv_content), name).performClick();
        }
        assertFalse(dialog.isShowing());
    }

    /** A merchant registers in a village with the picture and SMS codes, once without ticking the agreement. */
    @Test
    public void registersMerchant() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        ActivityRegisterBinding page = Stub.page(register);
        page.userAgreementText.performClick();
        // The agreement link opens a page whose address is passed as the url extra.
        assertEquals("http://m.shop.example/user_help_agreement?nav=1",
                shadowOf(register).getNextStartedActivity().getStringExtra("url"));
        page.areaText.performClick();
        pickArea("江苏省", "南京市", "玄武区", "梅园街道", "长江路社区");
        assertEquals("江苏省-南京市-玄武区-梅园街道-长江路社区", page.areaText.getText().toString());
        // The fields are used as they stand: passwordEdit takes the phone, nameEdit the SMS code,
        // and both confirmPasswordEdit and phoneEdit the password.
        page.passwordEdit.setText("13800000009");
        page.verifyCodeEdit.setText(pictureCode(server));
        page.codeButton.performClick();
        Stub.await(page.nameEdit::isEnabled);
        page.nameEdit.setText(server.smsCodes.get("13800000009"));
        page.confirmPasswordEdit.setText("abc12345");
        page.phoneEdit.setText("abc12345");
        page.registerButton.performClick();
        awaitToast("请选择用户协议！");
        // Without the ticked agreement, no account is created.
        assertNull(server.userByMobile("13800000009"));

        page.agreementCheckBox.setChecked(true);
        SystemClock.sleep(1100);
        page.registerButton.performClick();
        awaitToast("注册成功");
        // the store set-up opens over the main screen
        assertEquals(StoreProcessActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        Map<String, Object> user = server.userByMobile("13800000009");
        // The area path picked above must be stored as this position id, and the password as its
        // MD5.
        assertEquals("1101010102", user.get("positionId"));
        assertEquals(CommonUtils.md5("abc12345"), user.get("password"));
        assertTrue(((List<?>) user.get("roleList")).contains(6));
    }

    /** a forgotten password is reset: phone and codes, then the new password on the second step (once mistyped). */
    @Test
    public void resetsForgottenPassword() throws Exception {
        Map<String, Object> user = server.accounts.newUser("13800000001", CommonUtils.md5("abc12345"), "1101010101", 6);
        LoginActivity login = launch();
        login.findViewById(R.id.tv_forgot_pwd).performClick();
        ForgotPwdActivity forgot = next(login, ForgotPwdActivity.class);
        ActivityForgotPwdBinding page = Stub.page(forgot);
        page.etPhone.setText("13800000001");
        page.etCode.setText(pictureCode(server));
        page.btnCode.performClick();
        Stub.await(() -> page.btnCode.getText().toString().endsWith("s")); // the code is sent: the countdown runs
        page.etVerifyCode.setText(server.smsCodes.get("13800000001"));
        page.btnNext.performClick();
        SettingPwdActivity setting = next(forgot, SettingPwdActivity.class);
        ActivitySettingPwdBinding second = Stub.page(setting);
        // The same password screen is titled for resetting here.
        assertEquals("重置密码", ((TextView) setting.findViewById(R.id.tv_title)).getText().toString());
        second.etPassword.setText("xyz98765");
        second.etConfirmPassword.setText("xyz98766");
        second.btnSubmit.performClick();
        awaitToast("两次输入密码不一致");
        // A mismatched confirmation leaves the stored password as it was.
        assertEquals(CommonUtils.md5("abc12345"), user.get("password"));

        second.etConfirmPassword.setText("xyz98765");
        SystemClock.sleep(1100);
        second.btnSubmit.performClick();
        Stub.await(setting::isFinishing);
        // The reset stores the MD5 of the new password in place of the old one.
        assertEquals(CommonUtils.md5("xyz98765"), user.get("password"));
    }
}
