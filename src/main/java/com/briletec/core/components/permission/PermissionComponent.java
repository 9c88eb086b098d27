/*
 * Component that registers itself with the activity for permission results and passes every result
 * to a PermissionRequester. For request codes 5003 and 5004 it checks the current overlay or
 * package-install permission and dispatches a named event with the outcome. It also reads the
 * app's version code.
 */
package com.briletec.core.components.permission;

import android.content.pm.PackageManager;
import android.provider.Settings;

import com.briletec.core.android.PermissionResultListener;
import com.briletec.core.components.BaseComponent;
import com.briletec.core.reflect.EventDispatcher;

public class PermissionComponent extends BaseComponent implements PermissionResultListener {
    /**
     * Built from getActivity() during field initialisation, before the constructor body registers
     * the listener.
     */
    private PermissionRequester permissionHelper = new PermissionRequester(getActivity());

    public PermissionComponent() {
        getActivity().addPermissionResultListener(this);
    }

    public int getVersionCode() {
        int versionCode = 0;
        PackageManager manager = getActivity().getPackageManager();
        try {
            // The version code stays 0 when the package lookup fails.
            versionCode = manager.getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For these two codes the grant array is ignored; the current state reported by Settings
        // or the package manager decides the result.
        if (requestCode == 5003) {
            // Settings.canDrawOverlays exists from API level 23 and canRequestPackageInstalls from
            // API level 26.
            if (Settings.canDrawOverlays(getActivity())) {
                onOverlayPermissionResult(true);
            } else {
                onOverlayPermissionResult(false);
            }
        } else if (requestCode == 5004) {
            if (getActivity().getPackageManager().canRequestPackageInstalls()) {
                onInstallPermissionResult(true);
            } else {
                onInstallPermissionResult(false);
            }
        }
    }

    public void onOverlayPermissionResult(boolean isGranted) {
        EventDispatcher.dispatch(this, "申请悬浮窗权限完毕", isGranted);
    }

    public void onInstallPermissionResult(boolean isGranted) {
        EventDispatcher.dispatch(this, "申请应用安装权限完毕", isGranted);
    }
}
