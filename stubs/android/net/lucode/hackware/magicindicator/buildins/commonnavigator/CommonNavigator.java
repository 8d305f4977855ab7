// Stand-in for the MagicIndicator library (not the library): a row of tab titles built from a
// CommonNavigatorAdapter, with the adapter's indicator drawn behind them. It follows the page
// events: titles are told selected/deselected and leave/enter while swiping, and the indicator
// gets the page position and the titles' laid-out positions. Taps on titles are the adapter's
// business (its title views carry their own click listeners).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final FrameLayout indicatorContainer;
    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private boolean attached;
    private int currentIndex;
    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
        indicatorContainer = new FrameLayout(context);
        // The titles sit in a plain LinearLayout, not in a horizontal scroll view as in the
        // library. When adjust mode is off, titles wider than the navigator are cut off, and the
        // bar never scrolls to bring the selected tab into view.
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** true: the titles share the width equally; false: each title takes its own width. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        notifyDataSetChanged();
    }

    /** Builds the title views and the indicator again from the adapter, keeping the selected tab. */
    @Override
    public void notifyDataSetChanged() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, params);
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        lastScroll = currentIndex;
        for (int i = 0; i < count; i++) {
            if (i == currentIndex) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
        if (indicator != null && currentIndex < count) {
            indicator.onPageSelected(currentIndex);
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // Only the title's outer bounds are filled in. The library also fills the content
            // bounds, taken from titles that can measure their own text. Here those fields are
            // left unset, so indicators sized to a title's content get nothing from them.
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titles.size();
        float scroll = position + positionOffset;
        if (count == 0 || position < 0 || position >= count || scroll == lastScroll) {
            return;
        }
        boolean leftToRight = scroll > lastScroll;
        lastScroll = scroll;
        if (leftToRight) {
            titles.get(position).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) {
                titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
            }
        } else {
            if (position + 1 < count) {
                titles.get(position + 1).onLeave(position + 1, count, 1 - positionOffset, false);
            }
            titles.get(position).onEnter(position, count, 1 - positionOffset, false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = titles.size();
        if (position >= count) {
            // No title for it yet: remembered for the next build.
            currentIndex = position;
            return;
        }
        if (position != currentIndex && currentIndex < count) {
            titles.get(currentIndex).onDeselected(currentIndex, count);
        }
        currentIndex = position;
        titles.get(position).onSelected(position, count);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
