/*
 * Draws a grey full ring and, over it, a primary-colour arc starting at the top whose sweep is
 * shownNum / maxNum of 360 degrees. setNum animates shownNum from its current value towards the
 * target and redraws on each frame; setMaxNum stores the maximum and redraws. The ring is a square
 * centred in the padded area, sized to its shorter side.
 */
package com.cylefen.merchants.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.cylefen.merchants.R;

/**
 * Ring that fills clockwise from the top in proportion num / maxNum (for example coupons
 * received out of the total issued).
 */
public class CircleBarView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxNum;
    /** The value the ring shows now; it moves towards the last setNum value. */
    private float shownNum;
    private ValueAnimator animator;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp in pixels, shared by both paints; for example, density 3 gives a 12 px stroke.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(0xFFE5E5E5);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        invalidate();
    }

    /**
     * Moves the ring to num over time milliseconds.
     */
    public void setNum(int num, int time) {
        // Cancelling first and starting ofFloat from shownNum makes a new target continue from
        // wherever the ring is now, with no jump.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(shownNum, num);
        animator.setDuration(time);
        animator.addUpdateListener(animation -> {
            shownNum = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is drawn centred on the oval's edge, so insetting by half its width keeps the
        // ring inside the view.
        float inset = backgroundPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square; for example, a 200 by 100 px content area gives size 100 and shifts
        // left by 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        if (maxNum > 0) {
            // Math.min caps the ring at full when num exceeds maxNum. For example, shownNum 30 of
            // maxNum 120 sweeps 90 degrees. When maxNum is 0 only the grey ring is drawn, which
            // avoids dividing by zero.
            float sweep = 360f * Math.min(shownNum, maxNum) / maxNum;
            // Canvas angle 0 is at three o'clock, so -90 starts the arc at the top.
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
