/*
 * Robolectric tests cover the code-scanning screen, using reflection to stand in for the camera.
 * `scan` turns the beep off and passes text directly to the activity's own barcode callback.
 * `nextDialog` waits for a message dialog that differs from the one it is given, so a test can
 * step through a sequence of answers. One test checks a coupon code that is refused, then used,
 * then refused again. The other checks a points order whose success card leads either to the order
 * list, to a new scan, or back out of both screens.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityCodeSuccessBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrCodeScanActivityTest {
    /**
     * Started before each test and stopped after it; tests read its coupon, order and receive
     * records.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The camera's decoder hands the scanned text to the screen's callback. The beep is the device's
     * speaker (its sound file cannot be closed under this JVM), so it is turned off.
     */
    static void scan(QrCodeScanActivity activity, String text) throws Exception {
        ((BeepManager) field(activity, "beepManager")).setBeepEnabled(false);
        ((BarcodeCallback) field(activity, "barcodeCallback")).barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    /**
     * Reads a private field declared on `QrCodeScanActivity` itself; it throws if no field has
     * that name.
     */
    private static Object field(QrCodeScanActivity activity, String name) throws Exception {
        Field field = QrCodeScanActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    /** The message dialog shown after the last one (not a progress dialog), once it is shown. */
    static MaterialDialog nextDialog(Object last) throws Exception {
        // Compares by reference, so a dialog equal to `last` is skipped; with null, any
        // `MaterialDialog` is accepted.
        Stub.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != last);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** From Home's scan tile; a stray QR is refused, a coupon code is used once and refused the second time. */
    @Test
    public void verifiesAScannedCouponOnce() throws Exception {
        VerifyData data = new VerifyData(server);
        String code = data.couponCode(data.customer("13900000002"));
        MainActivity main = Stub.home("小店");
        // The home screen's scan tile starts the scan activity, which is then built from that
        // intent.
        main.findViewById(R.id.tv_scan_code).performClick();
        QrCodeScanActivity activity = Robolectric.buildActivity(QrCodeScanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A URL that is not a known code is refused with a prompt to verify again.
        scan(activity, "http://example.com/x");
        MaterialDialog dialog = nextDialog(null);
        assertEquals("二维码不存在是否再次验证？", dialog.getContentView().getText().toString());
        // Pressing the positive button keeps the scanner open for the next scan.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        scan(activity, code);
        // Passing the previous dialog makes the wait skip the prompt that is still the latest
        // dialog.
        dialog = nextDialog(dialog);
        assertEquals("核销成功", dialog.getContentView().getText().toString());
        // After the coupon is used, its receipt's status becomes 2.
        assertEquals(2, server.coupons.receipts.get(0).get("f_status"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        scan(activity, code);
        assertEquals("该优惠券已使用", nextDialog(dialog).getContentView().getText().toString());
        // A refused second use leaves the scan screen open.
        assertFalse(activity.isFinishing());
    }

    /** A scanned points order shows its card; 查看订单 opens the used orders, 返回 closes the scan too. */
    @Test
    public void scannedOrderShowsItsCardThenReturns() throws Exception {
        VerifyData data = new VerifyData(server);
        String goods = data.goods("咖啡", "25");
        data.offer(goods, 5);
        // Two items at 25.00 give 50.00; the card shows 40.00 paid after a 10.00 points deduction.
        String code = server.scores.placeOrder(data.customer("13900000002"), goods, 2);
        QrCodeScanActivity activity = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan(activity, code);
        // Waits until the scan has started the success screen, because the order is checked over
        // the network.
        Stub.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        CodeSuccessActivity success = Robolectric.buildActivity(CodeSuccessActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ActivityCodeSuccessBinding card = Stub.page(success);
        assertTrue(VerifyData.texts(card.getRoot()).contains("[用户0002][商品价格][25.00元][实付金额][40.00元][积分抵扣][10.00元]"));
        Map<String, Object> order = data.order(code);
        assertEquals(2, order.get("f_status"));
        // The points deduction, "10.00", is also recorded as the receive record's money.
        assertEquals("10.00", server.scores.receives.get(0).get("f_money"));
        card.lookButton.performClick();
        Intent orders = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderManageActivity.class.getName(), orders.getComponent().getClassName());
        // Tag 2 opens the order screen on its third tab, 已完成.
        assertEquals(2, orders.getIntExtra("tag", 0));
        // The right-hand icon starts a new scan.
        success.findViewById(R.id.iv_right).performClick();
        assertEquals(QrCodeScanActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        card.returnButton.performClick();
        // Lets the pending finish calls run before checking that both screens are closing.
        Stub.idle(100);
        assertTrue(success.isFinishing() && activity.isFinishing());
    }
}
