/*
 * Resolves the app's launcher intent through the package manager, checks that it names
 * MainActivity, and starts the activity from that same intent after saving "a" under "si" in
 * GamePrefs. The dialer must read that value into oner and take its background and key drawables
 * from the "a" names, while its window shows the solid colour WallpaperShadow serves.
 */
package com.quanolor.childsplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher intent opens the dialer, drawn in the saved skin. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentOpensDialerInSavedSkinOverWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the skin is stored before the activity is built and
        // reads it during setup.
        app.getSharedPreferences("GamePrefs", 0).edit().putString("si", "a").commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Loading the class named by the intent, not MainActivity directly, proves that the
        // resolved component is an Activity; asSubclass throws ClassCastException otherwise.
        Activity started = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        MainActivity main = (MainActivity) started;
        assertEquals("a", main.oner);
        assertEquals(drawable(app, "adialbg"), shadowOf(main.background.getBackground()).getCreatedFromResId());
        assertEquals(drawable(app, "aonef"), shadowOf(main.btnOne.getBackground()).getCreatedFromResId());
        assertEquals(drawable(app, "acalenf"), shadowOf(main.btnCalen.getBackground()).getCreatedFromResId());
        View decor = main.getWindow().getDecorView();
        assertTrue(decor.getBackground() instanceof ColorDrawable);
        assertEquals(WallpaperShadow.WALLPAPER_COLOR, ((ColorDrawable) decor.getBackground()).getColor());
    }

    static int drawable(Application app, String name) {
        // getIdentifier returns 0 for an unknown name, so the assert fails here with the name as
        // its message instead of callers comparing against a zero id.
        int id = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
        assertTrue(name, id != 0);
        return id;
    }
}
