/*
 * A Robolectric test signs in, opens a store and goes from the home tab to the recruitment hub.
 * From the hub, it checks which activity each entry starts. `next` taps an entry and takes the
 * intent it started, so each check sees only the latest start.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityRecruitmentManageBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitmentManageActivityTest {
    /**
     * Started inside the test itself and stopped by `tearDown`.
     */
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the home tab, the hub opens position management, resume management and the resume library. */
    @Test
    public void opensRecruitmentScreens() throws Exception {
        server = Stub.start();
        Map<String, Object> user = Stub.signIn(server, "13900000001");
        // A store is opened so that the home screen shows the store's name, which `Stub.home` is
        // given.
        Stub.openStore(server, user, "张记小馆");
        MainActivity main = Stub.home("张记小馆");
        // The first fragment is taken to be the home tab, which holds the recruitment entry.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        Intent hub = next(main, home.getView().findViewById(R.id.tv_recruitment_manage));
        assertEquals(RecruitmentManageActivity.class.getName(), hub.getComponent().getClassName());
        RecruitmentManageActivity activity = Robolectric.buildActivity(RecruitmentManageActivity.class, hub).setup().get();
        ActivityRecruitmentManageBinding page = Stub.page(activity);
        assertEquals(PositionManageActivity.class.getName(), next(activity, page.positionManageText).getComponent().getClassName());
        assertEquals(ResumeManagementActivity.class.getName(), next(activity, page.resumeManageText).getComponent().getClassName());
        // The right-hand title action opens the resume library.
        assertEquals(ResumeActivity.class.getName(), next(activity, activity.findViewById(R.id.tv_right)).getComponent().getClassName());
    }

    private static Intent next(Activity activity, View entry) {
        entry.performClick();
        // Returns null if the tap started no activity; taking the intent also removes it, so each
        // later call sees only the next start.
        return shadowOf(activity).getNextStartedActivity();
    }
}
