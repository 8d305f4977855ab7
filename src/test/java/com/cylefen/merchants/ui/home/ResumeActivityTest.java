/*
 * A Robolectric test covers filtering in the resume library against a stub server, with a merchant
 * signed in before the test. Three resumes are seeded. The test then narrows the list through the
 * drop-down filters: industry first, then the "more" popup's sex and education options, then an
 * update-time option. `choose` waits for the latest popup to show a list and clicks one of its
 * entries. Each step is checked by the list's item count, and the last step by the empty-state
 * view.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.databinding.ActivityResumeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResumeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        Stub.signIn(server, "13900000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The resume library, filtered by industry, then by sex and education, then by update time to nothing. */
    @Test
    public void searchesResumes() throws Exception {
        // The arguments are phone, name, a sex code, birth year and four further codes; 王五 and 赵六
        // share the first of these codes, 1102, and 孙七 does not.
        server.recruit.addResume("13600000001", "王五", 1, 1995, 1102, 1603, 1203, 104);
        Map<String, Object> zhao = server.recruit.addResume("13600000002", "赵六", 2, 1990, 1102, 1604, 1204, 103);
        server.recruit.addResume("13600000003", "孙七", 1, 2000, 1101, 1602, 1202, 103);
        ResumeActivity activity = Robolectric.buildActivity(ResumeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResumeActivity.class)).setup().get();
        ActivityResumeBinding page = Stub.page(activity);
        // 4 items are the three resumes plus one extra row.
        Stub.await(() -> page.rvResume.getAdapter().getItemCount() == 4);

        Recruit.tap(page.llIndustry);
        choose(2);
        // Choosing the industry filter leaves the two resumes with code 1102, plus the extra row.
        Stub.await(() -> page.rvResume.getAdapter().getItemCount() == 3);
        assertEquals("厨师", page.tvIndustry.getText().toString());

        Recruit.tap(page.llMore);
        // The "more" popup's content view is kept and used again when the popup is reopened below.
        View more = popup().getContentView();
        Recruit.tap(more.findViewById(R.id.ll_sex));
        choose(2);
        Recruit.tap(more.findViewById(R.id.ll_edu));
        choose(3);
        Recruit.tap(more.findViewById(R.id.btn_confirm));
        // Only 赵六 passes the sex and education filters, so one row remains besides the extra one.
        Stub.await(() -> page.rvResume.getAdapter().getItemCount() == 2);
        assertNotNull(Recruit.find(Recruit.row(page.rvResume, 0).getRoot(), TextView.class, "赵六"));

        // Moves 赵六's update time four days into the past, so the update-time filter chosen next
        // excludes that resume.
        zhao.put("f_update_time", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L);
        Recruit.tap(page.llMore);
        Recruit.tap(more.findViewById(R.id.ll_update_time));
        choose(1);
        Recruit.tap(more.findViewById(R.id.btn_confirm));
        // With no matches, the no-data view is shown and the list is hidden.
        Stub.await(() -> page.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.rvResume.getVisibility());
    }

    /** Picks entry index (0 = 不限) of the drop-down list on screen, once it is there. */
    private static void choose(int index) throws Exception {
        // The popup can exist before its list is built, so the wait covers all three conditions.
        Stub.await(() -> popup() != null && popup().isShowing() && Recruit.find(popup().getContentView(), ListView.class, null) != null);
        ListView list = Recruit.find(popup().getContentView(), ListView.class, null);
        // The index is used as both the position and the id; no item view is passed.
        list.performItemClick(null, index, index);
    }

    private static PopupWindow popup() {
        // Returns the application's most recent popup window, which is null until one has been
        // shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
