package com.quanolor.childsplay;

import android.app.WallpaperManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service, not app code. Robolectric 4.18.1's own
 * WallpaperManager shadow cannot load on SDK 35, so this one replaces it (named in
 * robolectric.properties) and serves a plain solid wallpaper.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    /** The device's wallpaper: one solid colour. */
    public static final int WALLPAPER_COLOR = Color.rgb(0x26, 0x32, 0x38);

    @Implementation
    protected Drawable getFastDrawable() {
        // Fixed colour; Android returns the set wallpaper.
        return new ColorDrawable(WALLPAPER_COLOR);
    }
}
