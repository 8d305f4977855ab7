package com.cylefen.merchants.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

/**
 * Text that shows its first lines collapsed and all of them expanded. getLineCount() counts the
 * whole text, so a caller can tell whether there is more to show.
 */
public class ExpanTextView extends AppCompatTextView {

    private int maxLine = Integer.MAX_VALUE;

    public ExpanTextView(Context context) {
        super(context);
    }

    public ExpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lines shown while collapsed; the view collapses to them. */
    public void setTextMaxLine(int lines) {
        maxLine = lines;
        collapse();
    }

    public void setTextLineSpacingExtra(int extra) {
        setLineSpacing(extra, 1f);
    }

    public void expand() {
        setMaxLines(Integer.MAX_VALUE);
    }

    public void collapse() {
        setMaxLines(maxLine);
    }

    @Override
    public int getLineCount() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) return super.getLineCount();
        return new StaticLayout(getText(), getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false).getLineCount();
    }
}
