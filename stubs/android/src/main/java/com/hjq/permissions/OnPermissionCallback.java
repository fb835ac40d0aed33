// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): result of a permission request.
package com.hjq.permissions;

import java.util.List;

/**
 * onDenied has no default body in this stub, unlike XXPermissions, so every callback must
 * implement it.
 */
public interface OnPermissionCallback {
    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when the system will no longer ask for them. */
    void onDenied(List<String> permissions, boolean never);
}
