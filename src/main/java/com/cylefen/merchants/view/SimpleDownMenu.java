package com.cylefen.merchants.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Full-width drop-down list shown under an anchor. The caller fills getListView() with an adapter
 * and an item listener. Unless it is opened over another popup, the rest of the screen below the
 * list is dimmed by a mask, and tapping the mask closes the menu.
 */
public class SimpleDownMenu extends PopupWindow {

    /**
     * Layout of the menu; one = a single list column.
     */
    public enum downModel {
        one
    }

    /** ARGB of the mask: black at about 69% opacity, as in MoreDownMenu. */
    private static final int MASK_COLOR = 0xb0000000;

    private final ListView listView;
    private final boolean masked;

    /**
     * @param contentView shown in place of the list when not null
     * @param overPopup   true when the menu opens over another popup that already dims the
     *                    screen: it then has no mask of its own and wraps its content
     */
    public SimpleDownMenu(Context context, View contentView, downModel model, boolean overPopup) {
        super(context);
        masked = !overPopup;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(contentView != null ? contentView : listView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (masked) {
            View mask = new View(context);
            mask.setBackgroundColor(MASK_COLOR);
            mask.setOnClickListener(v -> dismiss());
            root.addView(mask, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(masked ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setFocusable(false);
    }

    public ListView getListView() {
        return listView;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 a full-height popup covers the anchor, so its height is fixed to the
        // space below the anchor.
        if (masked && Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
