// Stand-in for the Baidu Map SDK (not the SDK): the result type of a reverse lookup (point to
// address). The app never asks for one, so the stand-in never produces it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
