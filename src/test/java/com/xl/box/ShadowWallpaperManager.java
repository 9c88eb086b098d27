package com.xl.box;

import android.app.WallpaperManager;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix, not app code: Robolectric 4.18.1's own WallpaperManager shadow names a class that only
 * SDK 36 has and cannot load on SDK 35. This one answers the desired wallpaper size from the
 * display, which is all the app asks (CanvasComponent, CanvasView).
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
    @Implementation
    protected int getDesiredMinimumWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
