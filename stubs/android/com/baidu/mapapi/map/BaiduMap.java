// Stand-in for the Baidu Map SDK (not the SDK): the map's state behind a MapView: its status
// (centre and zoom), the overlays added to it and the device location layer. Status changes,
// whether set by the app or made by panning, are reported to the status-change listener (start,
// change, finish); taps are reported to the click listener with the tapped point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    static final int REASON_GESTURE = 1;
    private static final int REASON_DEVELOPER = 3;

    private final MapView mapView;
    MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    final List<Overlay> overlays = new ArrayList<>();
    MyLocationConfiguration locationConfiguration;
    MyLocationData locationData;
    boolean myLocationEnabled;
    private OnMapStatusChangeListener statusChangeListener;
    OnMapClickListener clickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.locationConfiguration = configuration;
        redraw();
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.apply(mapStatus), REASON_DEVELOPER);
        finishStatusChange();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.clickListener = listener;
    }

    public void setMyLocationData(MyLocationData data) {
        this.locationData = data;
        if (locationConfiguration != null
                && locationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
        } else {
            redraw();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        redraw();
    }

    /** Starts a change (when none is running) and moves to status; used for set and pan. */
    void changeStatus(MapStatus status, int reason) {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(mapStatus);
            statusChangeListener.onMapStatusChangeStart(mapStatus, reason);
        }
        moveTo(status);
    }

    void moveTo(MapStatus status) {
        mapStatus = status;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
        redraw();
    }

    void finishStatusChange() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    void redraw() {
        mapView.redraw();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }
}
