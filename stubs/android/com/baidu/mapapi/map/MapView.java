// Stand-in for the Baidu Map SDK (not the SDK). There is no map data: the view draws a plain
// background with the markers and the device location placed by a simple linear projection around
// the map centre at the current zoom. Dragging pans the map (reported as a status change), a tap
// reports the tapped point, and the zoom buttons change the zoom level. Children: 0 the map
// surface, 1 the logo label (a default control the app may remove), 2 the zoom buttons.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final MapSurface surface;
    private final LinearLayout zoomControls;
    private final SparseArray<Drawable> icons = new SparseArray<>();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        surface = new MapSurface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("Map");
        logo.setTextColor(Color.GRAY);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton(context, "+", 1));
        zoomControls.addView(zoomButton(context, "-", -1));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private Button zoomButton(Context context, String text, final int step) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float zoom = Math.max(3f, Math.min(21f, map.mapStatus.zoom + step));
                map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus(null, zoom)));
            }
        });
        return button;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
        // Nothing runs in the background to resume.
    }

    public void onPause() {
        // Nothing runs in the background to pause.
    }

    public void onDestroy() {
        icons.clear();
    }

    void redraw() {
        surface.invalidate();
    }

    private class MapSurface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean panning;

        MapSurface(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /**
         * One degrees-per-pixel scale serves both axes, unlike the real map's Mercator projection,
         * where a degree of latitude spans more pixels away from the equator.
         */
        private double degreesPerPixel() {
            return 360.0 / (256 * Math.pow(2, map.mapStatus.zoom) * getResources().getDisplayMetrics().density);
        }

        private float screenX(double longitude) {
            return (float) (getWidth() / 2f + (longitude - map.mapStatus.target.longitude) / degreesPerPixel());
        }

        private float screenY(double latitude) {
            return (float) (getHeight() / 2f - (latitude - map.mapStatus.target.latitude) / degreesPerPixel());
        }

        private LatLng pointAt(float x, float y) {
            double dpp = degreesPerPixel();
            return new LatLng(map.mapStatus.target.latitude - (y - getHeight() / 2f) * dpp,
                    map.mapStatus.target.longitude + (x - getWidth() / 2f) * dpp);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xFFF2EFE9);
            MyLocationData location = map.locationData;
            if (map.myLocationEnabled && location != null) {
                float x = screenX(location.longitude);
                float y = screenY(location.latitude);
                MyLocationConfiguration configuration = map.locationConfiguration;
                if (configuration != null) {
                    // 111320 metres per degree converts the accuracy to degrees. For example, 100
                    // m at zoom 12 with density 1 gives about 10.5 px.
                    float radius = (float) (location.accuracy / 111320.0 / degreesPerPixel());
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(configuration.accuracyCircleFillColor);
                    canvas.drawCircle(x, y, radius, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(configuration.accuracyCircleStrokeColor);
                    canvas.drawCircle(x, y, radius, paint);
                }
                drawIcon(canvas, configuration != null ? configuration.customMarker : null, x, y, 0xFF3385FF);
            }
            // The loop draws Marker overlays only; any other Overlay subclass is skipped.
            for (Overlay overlay : map.overlays) {
                if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                    Marker marker = (Marker) overlay;
                    drawIcon(canvas, marker.icon, screenX(marker.position.longitude), screenY(marker.position.latitude), Color.RED);
                }
            }
        }

        /** Draws the icon with its bottom centre at (x, y), or a dot when there is none. */
        private void drawIcon(Canvas canvas, BitmapDescriptor icon, float x, float y, int dotColor) {
            Drawable drawable = null;
            if (icon != null) {
                drawable = icons.get(icon.resourceId);
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(getContext(), icon.resourceId);
                    icons.put(icon.resourceId, drawable);
                }
            }
            if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(dotColor);
                canvas.drawCircle(x, y, 6 * getResources().getDisplayMetrics().density, paint);
                return;
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            drawable.setBounds((int) x - width / 2, (int) y - height, (int) x + width / 2, (int) y);
            drawable.draw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    lastX = x;
                    lastY = y;
                    panning = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    boolean starting = !panning && Math.hypot(x - downX, y - downY) > touchSlop;
                    if (panning || starting) {
                        double dpp = degreesPerPixel();
                        LatLng target = map.mapStatus.target;
                        MapStatus next = new MapStatus(new LatLng(target.latitude + (y - lastY) * dpp,
                                target.longitude - (x - lastX) * dpp), map.mapStatus.zoom);
                        if (starting) {
                            panning = true;
                            map.changeStatus(next, BaiduMap.REASON_GESTURE);
                        } else {
                            map.moveTo(next);
                        }
                        lastX = x;
                        lastY = y;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (panning) {
                        map.finishStatusChange();
                    } else {
                        // A release is treated as a tap only if the touch never moved more than
                        // touchSlop; otherwise it ends the pan and no click is reported.
                        performClick();
                        if (map.clickListener != null) {
                            map.clickListener.onMapClick(pointAt(x, y));
                        }
                    }
                    panning = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (panning) {
                        map.finishStatusChange();
                    }
                    panning = false;
                    return true;
                default:
                    return true;
            }
        }
    }
}
