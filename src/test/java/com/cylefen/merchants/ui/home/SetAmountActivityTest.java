/*
 * Checks the spend-entry screen reached from a scanned customer code. It covers the empty-amount
 * warning, the offer lookup as the amount changes, the refusal when the deduction exceeds the
 * spend, and the charge that leads to the success card. The data comes from VerifyData on a stub
 * server that setUp starts and tearDown stops.
 */
package com.cylefen.merchants.ui.home;

import android.os.SystemClock;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityCodeSuccessBinding;
import com.cylefen.merchants.databinding.ActivitySetAmountBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetAmountActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A user code opens the bill; a spend below the offer is refused, the spend then typed is charged. */
    @Test
    public void chargesPointsAgainstTheSpend() throws Exception {
        VerifyData data = new VerifyData(server);
        // offer(…, 5) makes the offer worth 5 yuan for 5 × 100 = 500 points, the figures the
        // screen shows once 30 is typed.
        data.offer(data.goods("咖啡", "25"), 5);
        String buyer = data.customer("13900000002");
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        // The scanner starts SetAmountActivity for the buyer's code, and the next line builds the
        // screen from that started intent.
        QrCodeScanActivityTest.scan(scanner, buyer);
        SetAmountActivity activity = Robolectric.buildActivity(SetAmountActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.tv_right).performClick();
        Stub.await(() -> "请输入消费总金额".equals(ShadowToast.getTextOfLatestToast()));

        ActivitySetAmountBinding page = Stub.page(activity);
        page.etAmount.setText("3");
        Stub.await(() -> "暂无可用的积分抵现活动".equals(ShadowToast.getTextOfLatestToast()));
        page.etAmount.setText("30");
        Stub.await(() -> VerifyData.texts(page.getRoot()).contains("[使用积分：500][抵扣金额：5元]"));
        // 4 yuan is less than the 5-yuan deduction, so the submit tap below must be refused with a
        // dialog.
        page.etAmount.setText("4");
        Stub.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the figures for the amount have arrived
        // Advances the clock a second before tapping submit again, spacing this tap apart from the
        // earlier tap on the same view.
        SystemClock.sleep(1000);
        activity.findViewById(R.id.tv_right).performClick();
        MaterialDialog dialog = QrCodeScanActivityTest.nextDialog(null);
        assertEquals("抵现金额不能大于消费金额", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // A refusal means nothing reached the server's receive list and the screen stays open.
        assertTrue(server.scores.receives.isEmpty() && !activity.isFinishing());

        page.etAmount.setText("30");
        Stub.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the figures for the amount have arrived
        SystemClock.sleep(1000);
        activity.findViewById(R.id.tv_right).performClick();
        Stub.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        CodeSuccessActivity success = Robolectric.buildActivity(CodeSuccessActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ActivityCodeSuccessBinding card = Stub.page(success);
        // The paid amount is the spend minus the deduction: 30.00 − 5.00 = 25.00.
        assertTrue(VerifyData.texts(card.getRoot()).contains("[用户0002][商品价格][30.00元][实付金额][25.00元][积分抵扣][5.00元]"));
        Map<String, Object> receive = server.scores.receives.get(0);
        assertEquals(buyer, String.valueOf(receive.get("f_user_id")));
        // The spend is sent as a string with two decimals, so the typed "30" becomes "30.00".
        assertEquals("30.00", receive.get("f_consume_money"));
        card.returnButton.performClick();
        Stub.idle(100);
        // The return button closes both the amount screen and the scanner under it.
        assertTrue(activity.isFinishing() && scanner.isFinishing());
    }
}
