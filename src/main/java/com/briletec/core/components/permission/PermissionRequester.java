/*
 * Turns a permission result into a single granted or denied flag and passes it to a
 * PermissionCallback when one is set.
 */
package com.briletec.core.components.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionRequester {
    private final int requestCode = 1000;
    private PermissionCallback listener;
    private Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // With no listener set, the result is dropped.
        if (this.listener != null) {
            this.listener.onResult(allGranted(grantResults));
        }
    }

    /**
     * True for an empty array; one PERMISSION_DENIED entry is enough to make it false. For
     * example, {GRANTED, DENIED} gives false.
     */
    public boolean allGranted(int[] grantResults) {
        boolean result = true;
        for (int i : grantResults) {
            if (i == PackageManager.PERMISSION_DENIED) {
                result = false;
            }
        }
        return result;
    }
}
