/*
 * Robolectric tests of the app-update flow, driven through LoginActivity against a stub server
 * that publishes a newer version. Each test publishes a version, launches the login screen, waits
 * for the update dialog and clicks through it. The download intent the app starts is captured and
 * then run by hand as a DownloadService. Signing data is set up on the shadow package manager so
 * that the downloaded file matches the installed package.
 */
package com.cylefen.merchants.utils.update;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private StubServer server;
    private Application app;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so no runtime permission request interrupts the
        // flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One device, a fresh process: external storage stays where the app's constants first saw it
        // (they outlive a test), and FileProvider forgets the roots an earlier test read.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.saveDir).getParentFile().getParentFile().toPath());
        // sCache is a private static map, so it is read with a null receiver.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Each test started its own server in setUp, so each one is stopped here.
        server.stop();
    }

    /** The update dialog the launcher shows (a new one), once it has checked the server. */
    private Dialog updateDialog(Dialog previous) throws Exception {
        // Every call builds a fresh LoginActivity, so each call makes a new update check; login
        // keeps the latest one.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The dialog must differ from previous and contain tv_update, so the one returned is the
        // new update dialog and not the one just dismissed.
        Stub.await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "版本号：1.1" reads "version: 1.1", which is the name that both tests publish.
        assertEquals("版本号：1.1", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        return dialog;
    }

    /** The server holds version 2; the merchant ignores it once, then updates: the APK is fetched and installed. */
    @Test
    public void downloadsAndInstalls() throws Exception {
        byte[] apk = new byte[5000];
        apk[0] = 'P';
        // The fourth argument, false here and true in the other test, marks whether the update is
        // forced.
        server.accounts.publishVersion(2, "1.1", "修复若干问题", false, apk);

        Dialog dialog = updateDialog(null);
        dialog.findViewById(R.id.tv_ignore).performClick();
        assertFalse(dialog.isShowing());
        // Ignoring only closes the dialog: no download service is started.
        assertNull(shadowOf(app).getNextStartedService());

        // Storage is marked mounted only after the ignore path has been checked, before the second
        // launch.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Dialog update = updateDialog(dialog);
        update.findViewById(R.id.tv_update).performClick();
        // Robolectric records the started service but does not run it; it is run by hand below.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The expected file name is built from saveDir and the version name 1.1.
        File dest = new File(Constants.saveDir, "merchants-1.1.apk");
        // The system's part: the file is this app's package, signed like the installed one.
        Signature key = new Signature(new byte[]{1, 2, 3});
        PackageManager pm = app.getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{key};
        // The same Signature object is on both sides, so a comparison between the archive and the
        // installed package matches.
        shadowOf(pm).setPackageArchiveInfo(dest.getAbsolutePath(), archive);
        // The captured intent is delivered with flags 0 and startId 1.
        Robolectric.buildIntentService(DownloadService.class, download).create().startCommand(0, 1);

        // A local copy pins the activity from the second launch for the lambda.
        Activity screen = login;
        Stub.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file on disk must hold exactly the 5000 published bytes.
        assertArrayEquals(apk, Files.readAllBytes(dest.toPath()));
        // After waiting 300 ms, a second install intent would show up here.
        Stub.idle(300);
        assertNull(shadowOf(screen).getNextStartedActivity()); // the installer opens once
    }

    /** A forced update whose APK the server cannot serve: the merchant is told, and the update is offered again. */
    @Test
    public void failedDownloadOffersTheForcedUpdateAgain() throws Exception {
        server.accounts.publishVersion(2, "1.1", "修复若干问题", true, new byte[5000]);
        // With no files on the server, the APK download fails.
        server.files.clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Dialog update = updateDialog(null);
        update.findViewById(R.id.tv_update).performClick();
        Robolectric.buildIntentService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        // The condition requires a showing update dialog that is not the first one, which means
        // the app offered the update again.
        Stub.await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update) != null
                && ShadowDialog.getLatestDialog() != update);
        // "下载失败" reads "download failed".
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // A forced update hides the ignore option.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_ignore).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
