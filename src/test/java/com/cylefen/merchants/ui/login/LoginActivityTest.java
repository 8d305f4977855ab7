package com.cylefen.merchants.ui.login;

import android.Manifest;
import android.content.Intent;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityLoginBinding;
import com.cylefen.merchants.databinding.ActivityMainBinding;
import com.cylefen.merchants.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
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

    /** J01: a merchant logs in with phone and password and lands on MainActivity's home tab. */
    @Test
    public void logsInWithPassword() throws Exception {
        server.accounts.newUser("13800000001", CommonUtils.md5("abc12345"), "1101010101", 6);
        // The user allowed the permissions the launcher asks for on an earlier start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ActivityLoginBinding page = Stub.page(activity);
        page.etAccount.setText("13800000001");
        page.etPassword.setText("abc12345");
        page.btnLogin.performClick();
        Stub.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Stub.idle(500);
        ActivityMainBinding mainPage = Stub.page(main);
        assertEquals(0, mainPage.viewPager.getCurrentItem());
    }
}
