/*
 * Walks the store form's address picker: the 完成 action first asks for a detailed address, then for
 * a point on the map. A tap on the map supplies the point, and the confirmed address is written
 * back into the store form. Reopening the picker shows that address again and lets 完成 close it at
 * once.
 */
package com.cylefen.merchants.ui.home;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityAddressBinding;
import com.cylefen.merchants.databinding.ActivityStorePerfectBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.next;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        // Only a sign-in is needed; no store is opened before the store form is shown.
        Stub.signIn(server, "13800000042");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * With no area names stored the address lookup finds nothing: "完成" asks for the detailed address, then
     * for a point on the map; a tap on the map gives it, and reopening the screen shows the confirmed place.
     */
    @Test
    public void needsAddressAndPoint() throws Exception {
        StorePerfectActivity perfect = Robolectric.buildActivity(StorePerfectActivity.class).setup().get();
        ActivityStorePerfectBinding form = Stub.page(perfect);
        // tap and next come from StorePerfectActivityTest; next runs the picker the store form
        // started.
        tap(form.addressEdit);
        AddressActivity address = next(perfect, AddressActivity.class);
        ActivityAddressBinding place = Stub.page(address);
        View done = address.findViewById(R.id.tv_right);
        tap(done);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        place.etAddress.setText("长江路1号");
        tap(done);
        // With no area names stored the lookup of the typed address finds no place, so the picker
        // asks for a map point instead.
        assertEquals("定位失败，请在地图选择门店位置", ShadowToast.getTextOfLatestToast());
        // The map's first child receives the touch; a down and an up at the same time and at the
        // same point (10, 10) make one tap.
        View map = place.mapView.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        tap(done);
        // The confirmed address is copied back into the store form's field.
        assertEquals("长江路1号", form.addressEdit.getText().toString());

        tap(form.addressEdit);
        AddressActivity again = next(perfect, AddressActivity.class);
        // The reopened picker starts with the address confirmed before.
        assertEquals("长江路1号", Stub.<ActivityAddressBinding>page(again).etAddress.getText().toString());
        tap(again.findViewById(R.id.tv_right));
        // The point from the first visit is kept, so this 完成 closes the picker without any prompt.
        assertTrue(again.isFinishing());
    }
}
