/*
 * Drives the order-code entry screen under Robolectric against a stub server that is started
 * before the test and stopped after it. The test seeds one order, then types a wrong code, the
 * right code, and the right code again, tapping the title bar's right text each time. It checks
 * the failure dialog, the success screen that the screen starts, and the order's status on the
 * server.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;
import android.os.SystemClock;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityInputCodeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InputCodeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A mistyped code is refused, the order code is used and its card shown, typing it again is refused. */
    @Test
    public void verifiesATypedOrderCodeOnce() throws Exception {
        VerifyData data = new VerifyData(server);
        String code = (String) server.orders.addOrder(data.customer("13900000002"), data.goods("咖啡", "25"), 2).get("id");
        InputCodeActivity activity = Robolectric.buildActivity(InputCodeActivity.class,
                new Intent().putExtra("storeId", data.storeId)).setup().get();
        ActivityInputCodeBinding page = Stub.page(activity);
        // Dropping the first character leaves a code that matches no order, so verification must
        // fail.
        page.etCode.setText(code.substring(1));
        activity.findViewById(R.id.tv_right).performClick();
        MaterialDialog dialog = QrCodeScanActivityTest.nextDialog(null);
        assertEquals("验证失败？", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the failure dialog clears the typed code, so the next attempt starts from an
        // empty field.
        assertEquals("", page.etCode.getText().toString());

        page.etCode.setText(code);
        // Lets a second pass before the next tap on the same button, as the later tap at the end
        // of the test does too.
        SystemClock.sleep(1000);
        activity.findViewById(R.id.tv_right).performClick();
        // Verification answers asynchronously, so the test waits until a started activity is
        // queued before reading it.
        Stub.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        CodeSuccessActivity success = Robolectric.buildActivity(CodeSuccessActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Two goods at 25 give +50.00元, and the customer 13900000002 shows as 用户0002.
        assertTrue(VerifyData.texts(Stub.page(success).getRoot()).contains("[+50.00元][用户][用户0002][商品价格][25.00元]"));
        // A used order reads status 2 on the server.
        assertEquals(2, data.order(code).get("f_status"));

        SystemClock.sleep(1000);
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals("该验证码已使用", QrCodeScanActivityTest.nextDialog(dialog).getContentView().getText().toString());
    }
}
