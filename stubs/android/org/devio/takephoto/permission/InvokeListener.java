// Stand-in for the TakePhoto library (not the library): asked before every TakePhoto call made
// through TakePhotoInvocationHandler; answering WAIT holds the call until permissions come back.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
