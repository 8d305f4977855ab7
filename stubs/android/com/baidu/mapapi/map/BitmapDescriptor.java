// Stand-in for the Baidu Map SDK (not the SDK): an image for a marker, given by a drawable
// resource that the MapView draws.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
