// Stand-in for the Baidu Map SDK (not the SDK). There is no geocoding service: an address is
// turned into a point derived deterministically from its text (city + address), inside a box
// over China (22-40 N, 100-120 E), so the same address always gives the same point. It is not
// the real location of the address. The answer reaches the listener asynchronously on the main
// thread; an empty city and address answer RESULT_NOT_FOUND with no location.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = lookUp(option);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    private static GeoCodeResult lookUp(GeoCodeOption option) {
        String city = option.city == null ? "" : option.city.trim();
        String address = option.address == null ? "" : option.address.trim();
        if (city.isEmpty() && address.isEmpty()) {
            return new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        int hash = (city + "|" + address).hashCode();
        double latitude = 22.0 + (hash & 0xFFFF) / 65535.0 * 18.0;
        double longitude = 100.0 + ((hash >>> 16) & 0xFFFF) / 65535.0 * 20.0;
        return new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR,
                new LatLng(Math.round(latitude * 1e6) / 1e6, Math.round(longitude * 1e6) / 1e6));
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
