/*
 * Starts the app as a device launcher would and prints what its first screen shows. main runs the
 * start test through JUnit and exits with 0 on success or 1 on failure. The test starts the stub
 * server and resolves the package's launch intent to an activity class. It builds that activity
 * under Robolectric, lets replies arrive for a second, then walks the window's view tree, printing
 * each shown text.
 */
package com.cylefen.merchants;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The start: runs the stub server, launches the app's launcher activity under Robolectric as Android
 * would (application first, then the activity the launcher intent resolves to) and prints the text
 * of the screen it shows. Run by `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        // Failure traces go to stderr so a failed run explains itself before the non-zero exit.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServer server = Stub.start();
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The class comes from the launch intent, not a fixed name, so whichever activity the
            // manifest marks as launcher starts, and it receives that intent.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                    .setup().get();
            Stub.idle(1000);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        } finally {
            // Stops the server even when launching or printing throws.
            server.stop();
        }
    }

    private static void print(View view) {
        // A view that is not shown prunes its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so blank inputs print their placeholder; a
            // view with neither prints nothing.
            CharSequence s = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (s != null && s.length() > 0) System.out.println("  " + s);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
