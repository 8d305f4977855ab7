package com.cylefen.merchants.ui.home;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.utils.SPUtils;

import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

/** Recruitment tests' helpers: positions published as the app publishes them, list rows, the option picker. */
final class Recruit {
    private Recruit() {
    }

    /** A position the signed-in merchant publishes (form fields as OpenPositionsActivity sends them); returns its id. */
    static long publish(StubServer server, String title, String sex, String welfare) throws Exception {
        Stub.post(server, "content/recruit/local/addRecruitLocal", SPUtils.getString(Constants.tokenKey, ""),
                "title", title, "jobLabel", "1102", "description", "做菜", "people", "2", "education", "104",
                "work", "1603", "isWork", "0", "minSalary", "3000", "maxSalary", "5000", "welfare", welfare,
                "sex", sex, "name", "张三", "mobile", "13800000001", "address", "中山路1号", "content", "", "imgPath", "");
        return ((Number) server.recruit.positions.get(server.recruit.positions.size() - 1).get("id")).longValue();
    }

    /** The merchant opens the resume's page (what the preview's web view loads); the server counts it as browsed. */
    static void browse(StubServer server, String resumeId) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.origin() + "/resume/" + resumeId + "?nav=1").openConnection();
        http.setRequestProperty("Cookie", "vue_token=" + SPUtils.getString(Constants.tokenKey, ""));
        http.getInputStream().close();
    }

    /** The binding of list row i (the XRecyclerView's header is row 0 of its adapter), laid out first. */
    static <T extends ViewDataBinding> T row(RecyclerView list, int i) {
        return DataBindingUtil.getBinding(item(list, i + 1));
    }

    /** The view at the list's adapter position, laid out first. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user scrolls the list (laid out 800 px high) to its last row. */
    static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.scrollBy(0, 1000000);
    }

    /** Taps a view after the double-tap guard's second has passed. */
    static void tap(View view) {
        SystemClock.sleep(1100);
        view.performClick();
    }

    /** Picks entry index in the option picker on screen and confirms it. */
    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        find(root, NumberPicker.class, null).setValue(index);
        find(root, TextView.class, "确定").performClick();
    }

    /** The first view of the type (with the text, when text is not null) under root. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
