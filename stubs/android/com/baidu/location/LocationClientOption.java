// Stand-in for the Baidu Location SDK (not the SDK): location request settings. There is no
// location source, so they are accepted and not applied.
package com.baidu.location;

public class LocationClientOption {
    private LocationMode locationMode;
    private boolean isNeedAddress;
    private boolean openGps;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
