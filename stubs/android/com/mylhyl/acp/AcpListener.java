// Stand-in for the Acp library (not the library): told whether the requested permissions were
// all granted or which ones were denied.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
