/*
 * Single-method callback that receives whether a permission request was granted.
 */
package com.briletec.core.components.permission;

public interface PermissionCallback {
    void onResult(boolean granted);
}
