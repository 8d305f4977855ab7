// Stand-in for the Baidu Map SDK (not the SDK): a point of interest on the map. The stand-in map
// shows none, so none is ever tapped.
package com.baidu.mapapi.map;

public final class MapPoi {
}
