/*
 * Covers the form that creates a points-offset activity for one goods item priced 50.00. setUp
 * opens the form the way the goods list's select action does: AddIntegralActivity.start is called
 * from a bare host activity and the intent it starts is run. The dialog the form shows on opening
 * is then confirmed. typeMoney types an amount in yuan and waits for the points shown in the
 * title, 100 per yuan in these tests (5 gives 500). The tests submit an offer, preview it without
 * saving, and check the amounts the form refuses.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.databinding.ActivityAddIntegralBinding;
import com.cylefen.merchants.ui.me.PreviewActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddIntegralActivityTest {
    private StubServer server;
    /**
     * Set in setUp and used by every test together with its binding.
     */
    private AddIntegralActivity activity;
    private ActivityAddIntegralBinding page;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        String storeId = Stub.openStore(server, Stub.signIn(server, "13800000006"), "老王面馆");
        // Adds the goods item and returns its id, which the bean below carries into the form.
        String goodId = IntegralActivityTest.addGoods(server, storeId, "牛肉面");
        // As the goods list's select action opens it for goods without an activity.
        IntegralBean.DataBean.ListBean bean = new IntegralBean.DataBean.ListBean();
        bean.setF_good_id(goodId);
        bean.setF_store_id(storeId);
        bean.setGoodTitle("牛肉面");
        bean.setGoodPrice("50.00");
        // The bare host exists only to capture the intent that start() builds from the bean.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddIntegralActivity.start(host, bean);
        activity = Robolectric.buildActivity(AddIntegralActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The opening dialog is confirmed on the next line, so each test starts with the form free
        // to edit.
        page = Stub.page(activity);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void typeMoney(String money, String score) throws Exception {
        page.etPrice.setText(money);
        // The points are computed from the typed amount, so the wait checks that conversion as
        // well, e.g. "5.5" must show "550".
        Stub.await(() -> score.equals(page.tvTitle.getText().toString()));
    }

    /** 5 yuan off costs 500 points; submitted, it waits for review. */
    @Test
    public void createsActivity() throws Exception {
        typeMoney("5", "500");
        activity.findViewById(R.id.tv_right).performClick();
        // Submitting closes the form once the server has stored the offer.
        Stub.await(activity::isFinishing);
        Map<String, Object> active = server.scores.actives.get(0);
        assertEquals("5", active.get("f_money"));
        // The amount is stored as the typed string "5" but the points as the integer 500.
        assertEquals(500, active.get("f_score"));
        // Status 1 is the value a new offer holds while it waits for review.
        assertEquals(1, active.get("f_status"));
    }

    /** The preview shows the offer in the store page before anything is submitted. */
    @Test
    public void previewsOffer() throws Exception {
        typeMoney("5", "500");
        // Opens the preview from the unsaved form; it must show the offer while the server's list
        // stays empty.
        page.tvPreview.performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView offer = preview.findViewById(R.id.tv_integral);
        Stub.await(() -> offer.getText().toString().equals("500积分可抵扣5元人民币"));
        assertTrue(server.scores.actives.isEmpty());
    }

    /** More than the price, or not whole yuan: a toast, and nothing reaches the server. */
    @Test
    public void rejectsMoneyOverPriceOrNotWhole() throws Exception {
        // 60 exceeds the 50.00 price, and the toast appears from typing alone, without pressing
        // 完成.
        page.etPrice.setText("60");
        Stub.idle(300);
        assertEquals("抵扣金额不能大于商品价格", ShadowToast.getTextOfLatestToast());
        // A fractional amount is still converted while typing (5.5 gives 550) and is only refused
        // on submit.
        typeMoney("5.5", "550");
        activity.findViewById(R.id.tv_right).performClick();
        Stub.idle(300);
        assertEquals("抵扣金额请输入大于0的整数", ShadowToast.getTextOfLatestToast());
        // The refused submit keeps the form open and sends nothing to the server.
        assertFalse(activity.isFinishing());
        assertTrue(server.scores.actives.isEmpty());
    }
}
