/*
 * Callback through which S5dActivity passes each permission request result on to its registered
 * listeners.
 */
package com.briletec.core.android;

/**
 * Receives the activity's onRequestPermissionsResult.
 */
public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
