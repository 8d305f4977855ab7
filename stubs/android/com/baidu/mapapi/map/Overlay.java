// Stand-in for the Baidu Map SDK (not the SDK): something shown on a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;
}
