// Stand-in for the Baidu Location SDK (not the SDK). There is no location device: the client
// keeps its listeners and options; once started it waits for a fix that never comes.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        // No location device: no fix is delivered.
    }

    public void stop() {
        // Nothing was started: no fix is pending.
    }
}
