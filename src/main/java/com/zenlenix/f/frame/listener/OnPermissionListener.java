/*
 * Callbacks reporting a permission request's outcome: granted, rationale needed or denied.
 */
package com.zenlenix.f.frame.listener;

public interface OnPermissionListener {

    void permissionsGranted();

    void permissionsRationale();

    void permissionsDenied();

}
