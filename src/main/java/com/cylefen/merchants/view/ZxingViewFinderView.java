/*
 * Draws a barcode viewfinder overlay on top of the journeyapps ViewfinderView base, styled from
 * attributes read once in the constructor. Each onDraw refreshes the framing rectangles and
 * darkens everything outside the frame. It then either shows the captured result bitmap, or draws
 * the border, corner marks, laser line, tip text and possible result points and schedules a redraw
 * of the frame area 80 ms later. A separate ValueAnimator, started on window focus only while the
 * static animationPending flag is set, sweeps scanLineY across the frame and posts messages to a
 * Myhandler that invalidates the view. The paint, colors, rectangles and point lists used by the
 * draw helpers are fields inherited from the base class.
 */
package com.cylefen.merchants.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.cylefen.merchants.R;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ZxingViewFinderView extends ViewfinderView {

    // getColor来源于"/res/values/attrs.xml"的属性
    private int frameColor, cornerColor, tipTextColor;
    /**
     * Dimensions in pixels from getDimension; a frame stroke of zero or less skips the border, and
     * a corner stroke or length of zero or less skips the corners.
     */
    private float frameStrokeWidth, cornerStrokeWidth, cornerLength, tipTextSize, tipOffset;
    /**
     * True places the tip tipOffset below the frame's bottom, false places it tipOffset above the
     * top.
     */
    private boolean tipBelowFrame;

    /**
     * Decoded lazily from laserResId on the first draw that needs it and reused afterwards.
     */
    private Bitmap laserBitmap;
    private int laserResId; // 激光扫描线资源
    private String tipText;
    /**
     * Current y of the animated scan line, set by the animator between framingRect.top and
     * framingRect.bottom.
     */
    private int scanLineY;

    private ValueAnimator scanAnimator; // 扫描动画
    /**
     * Replaced by a new instance each time the window gains focus; the animator's listener sends
     * to whichever instance is current.
     */
    private Myhandler handler;
    /**
     * +1 moves the laser bitmap down and -1 moves it up; it multiplies the 10-pixel step in
     * drawLaser.
     */
    private int laserDirection = 1;
    /**
     * Top y of the laser bitmap, clamped into the frame on every draw before use.
     */
    private int laserOffset;
    public static boolean animationPending; // 为true时在获得焦点后开始扫描动画并重置标记

    public ZxingViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 解析自定义属性
        Resources resources = getResources();
        // Styleable values are read by index, so each index must match the position of the
        // attribute in the ZxingViewFinderView declare-styleable; fallback dimensions are raw
        // pixels.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ZxingViewFinderView);
        frameColor = typedArray.getColor(0, resources.getColor(R.color.colorWhite));
        frameStrokeWidth = typedArray.getDimension(4, 0.5f);
        cornerColor = typedArray.getColor(1, resources.getColor(R.color.colorPrimary));
        cornerStrokeWidth = typedArray.getDimension(3, 1.5f);
        cornerLength = typedArray.getDimension(2, 24);
        laserResId = typedArray.getResourceId(5, 0);
        tipText = typedArray.getString(6);
        tipTextSize = typedArray.getDimension(10, 14f);
        tipTextColor = typedArray.getColor(7, resources.getColor(R.color.colorWhite));
        tipOffset = typedArray.getDimension(9, 40f); // 默认40px
        tipBelowFrame = typedArray.getBoolean(8, true); // 默认提示显示在扫描区域下方
        // Returns the TypedArray for reuse; no reads may follow this call.
        typedArray.recycle();
    }

    // 绘制激光扫描线：无资源时在中央绘制闪烁的线，有资源时绘制上下移动的位图
    private void drawLaser(Canvas canvas, Rect frame) {
        // getResourceId returned 0 because no laser drawable was set, so a plain flickering bar is
        // drawn instead.
        if (laserResId == 0) {
            paint.setColor(laserColor);
            paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
            // Steps to the next alpha on every draw and wraps modulo the table length, which makes
            // the bar flicker.
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
            // 绘制在区域中央
            int middle = frame.height() / 2 + frame.top;
            // A bar 3 px high centred on the frame: with top 100 and height 200, middle is 200 and
            // the bar spans y 199 to 202.
            canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);
        } else {
            if (laserBitmap == null) laserBitmap = BitmapFactory.decodeResource(getResources(), laserResId);
            if (laserBitmap != null) {
                int bitmapHeight = laserBitmap.getHeight();
                // 上移动画 | 上滑到达区域上边缘 立即开始/进行下滑动画
                if (laserOffset < frame.top) {
                    laserOffset = frame.top;
                    laserDirection = 1;
                }
                // 下移动画 | 下滑到达区域下边缘 立即开始/进行上滑动画
                if (laserOffset > frame.bottom - bitmapHeight) {
                    laserOffset = frame.bottom - bitmapHeight;
                    laserDirection = -1;
                }
                // 图形渲染位图区域
                Rect dstRect = new Rect(frame.left, laserOffset, frame.right, laserOffset + bitmapHeight);
                canvas.drawBitmap(laserBitmap, null, dstRect, paint);
                // Advances 10 px on each onDraw call.
                laserOffset += laserDirection * 10;
            }
        }
    }

    /**
     * @param canvas     画布
     * @param frame      取景区域
     * @param canvasSize 画布宽度
     */
    private void drawTip(Canvas canvas, Rect frame, int canvasSize) {
        // Without a text from the attribute, the string resource is used.
        if (tipText == null) tipText = getResources().getString(R.string.zxing_scanner_tip);
        paint.setColor(tipTextColor);
        paint.setTextSize(tipTextSize);
        float textWidth = paint.measureText(tipText);
        // Centres the text horizontally across the whole canvas width, not the frame.
        float tipX = (canvasSize - textWidth) / 2 + 0;
        float tipY;
        if (tipBelowFrame) { // 显示在取景区下方
            // drawText takes the baseline, so tipOffset is measured from the frame edge to the
            // text baseline.
            tipY = frame.bottom + tipOffset;
        } else { // 显示在取景区上方
            tipY = frame.top - tipOffset;
        }
        canvas.drawText(tipText, tipX, tipY, paint);
    }

    // 覆盖取景区域的外部
    private void drawMask(Canvas canvas, Rect frame, int width, int height) {
        Bitmap bitmap = resultBitmap;
        // Once a result bitmap exists, the area outside the frame is tinted with resultColor
        // instead of maskColor.
        int maskColor = bitmap == null ? this.maskColor : resultColor;
        paint.setColor(maskColor);
        // Four bands cover the top, the left and right strips beside the frame, and the bottom,
        // leaving the frame itself uncovered.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
    }

    // 绘制可能的结果点，按取景区与预览区的比例换算坐标
    private void drawResultPoints(Canvas canvas, Rect frame, Rect previewFrame) {
        // Result points are in preview coordinates and are scaled onto the on-screen frame: a
        // frame 600 wide over a preview 300 wide gives scaleX 2, so a point at x 50 is drawn at
        // frame.left + 100.
        float scaleX = frame.width() / (float) previewFrame.width();
        float scaleY = frame.height() / (float) previewFrame.height();

        List<ResultPoint> currentPossible = possibleResultPoints;
        List<ResultPoint> currentLast = lastPossibleResultPoints;
        int frameLeft = frame.left;
        int frameTop = frame.top;
        // Current points are drawn at radius 6 and then become the last list, while a fresh list
        // collects new ones, so each point is shown once bright and once faded at radius 3. An
        // empty current list clears the last list after this frame.
        if (currentPossible.isEmpty()) { // 识别点为空
            lastPossibleResultPoints = null;
        } else {
            possibleResultPoints = new ArrayList<>(5);
            lastPossibleResultPoints = currentPossible;
            paint.setAlpha(160);
            paint.setColor(resultPointColor);
            for (ResultPoint point : currentPossible) {
                canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY), 6.0f, paint);
            }
        }
        if (currentLast != null) {
            paint.setAlpha(80);
            paint.setColor(resultPointColor);
            float radius = 3.0f;
            for (ResultPoint point : currentLast) {
                canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY), radius, paint);
            }
        }
    }

    // 开始扫描动画
    private void startScanAnimation() {
        // Sweeps from the frame's top to its bottom in 5 s and repeats forever; it reads
        // framingRect, so the frame must already be computed.
        scanAnimator = ValueAnimator.ofInt(framingRect.top, framingRect.bottom); // 从取景区上边界扫到下边界
        scanAnimator.setDuration(5000); // 设置动画时长
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE); // 设置重复次数：ValueAnimator.INFINITE无限循环
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { // 设置监听
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue(); // 获取当前属性值
                scanLineY = animatedValue; // 更新扫描线Y坐标
                // Each animation step posts a message whose handling invalidates the whole view.
                handler.sendEmptyMessage(0);
            }
        });
        scanAnimator.start(); // 开启动画
    }

    private void drawFrame(Canvas canvas, Rect frame) {
        // The border is drawn inside the frame rectangle, frameStrokeWidth thick on each side.
        if (frameStrokeWidth <= 0) {
            return;
        }
        paint.setColor(frameColor);
        // 上
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + frameStrokeWidth, paint);
        // 左
        canvas.drawRect(frame.left, frame.top, frame.left + frameStrokeWidth, frame.bottom, paint);
        // 右
        canvas.drawRect(frame.right - frameStrokeWidth, frame.top, frame.right, frame.bottom, paint);
        // 下
        canvas.drawRect(frame.left, frame.bottom - frameStrokeWidth, frame.right, frame.bottom, paint);
    }

    private void drawCorners(Canvas canvas, Rect frame) {
        if (cornerStrokeWidth <= 0 || cornerLength <= 0) {
            return;
        }
        paint.setColor(cornerColor);
        // 左上 左 + 上
        canvas.drawRect(frame.left - cornerStrokeWidth, frame.top - cornerStrokeWidth, frame.left + cornerLength, frame.top, paint);
        canvas.drawRect(frame.left - cornerStrokeWidth, frame.top - cornerStrokeWidth, frame.left, frame.top + cornerLength, paint);
        // 左下 左 + 下
        canvas.drawRect(frame.left - cornerStrokeWidth, frame.bottom + cornerStrokeWidth - cornerLength, frame.left, frame.bottom + cornerStrokeWidth, paint);
        canvas.drawRect(frame.left - cornerStrokeWidth, frame.bottom, frame.left - cornerStrokeWidth + cornerLength, frame.bottom + cornerStrokeWidth, paint);
        // 右上 右 + 上
        canvas.drawRect(frame.right + cornerStrokeWidth - cornerLength, frame.top - cornerStrokeWidth, frame.right + cornerStrokeWidth, frame.top, paint);
        canvas.drawRect(frame.right, frame.top - cornerStrokeWidth, frame.right + cornerStrokeWidth, frame.top - cornerStrokeWidth + cornerLength, paint);
        // 右下 右 + 下
        canvas.drawRect(frame.right + cornerStrokeWidth - cornerLength, frame.bottom, frame.right + cornerStrokeWidth, frame.bottom + cornerStrokeWidth, paint);
        canvas.drawRect(frame.right, frame.bottom + cornerStrokeWidth - cornerLength, frame.right + cornerStrokeWidth, frame.bottom + cornerStrokeWidth, paint);

    }

    // 销毁动画
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animator so that it no longer posts invalidate messages after detach.
        if (scanAnimator != null) scanAnimator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base class recomputes the frames here; before the preview size is known they stay
        // null and nothing is drawn.
        refreshSizes(); // 刷新取景区尺寸
        if (framingRect == null || previewFramingRect == null) return;
        Rect frame = framingRect;
        Rect previewImage = previewFramingRect;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // 取景区域外部覆盖
        drawMask(canvas, frame, width, height);
        // With a result bitmap, no redraw is scheduled, so the laser and points stop until the
        // bitmap is cleared.
        if (resultBitmap != null) {
            //当识别到二维码时，这里为二维码的图片，绘制不透明图层，其值为0xA0
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            drawFrame(canvas, frame);//绘制扫描区域的边框
            drawCorners(canvas, frame);//绘制扫描区四个角
            drawLaser(canvas, frame);//绘制扫描线
            drawTip(canvas, frame, width);//绘制提示文字
            drawResultPoints(canvas, frame, previewImage);//绘制扫描点
            // 在指定的延迟后，重绘扫描区域, 80ms频率
            postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6,
                    frame.bottom + 6);
        }
    }

    // 获取焦点
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // animationPending is static, so it can be set before the view gains focus; it is consumed
        // on the first focus gain and reset.
        if (hasWindowFocus) {
            handler = new Myhandler(this);
            if (animationPending) {
                startScanAnimation();
                animationPending = false; // 重置
            }
        }
    }

    /**
     * Holds the view weakly so that queued messages do not keep a detached view alive; any message
     * triggers invalidate when the view still exists. The no-argument Handler constructor binds to
     * the looper of the thread that creates it, here the UI thread in onWindowFocusChanged.
     */
    public static class Myhandler extends Handler {
        private WeakReference<ZxingViewFinderView> viewRef; // 弱引用持有视图，避免泄漏

        public Myhandler(ZxingViewFinderView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            ZxingViewFinderView currentView = viewRef.get();
            if (currentView != null) currentView.invalidate();
        }
    }
}
