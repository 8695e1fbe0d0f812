/*
 * Stores true under "si" as a boolean, then starts swim and checks that getSwim reports "a" for
 * that state and that swapSwim returns "" and writes false back under the same key. Here that key
 * holds a boolean, where the childsplay tests store a string.
 */
package com.quanolor.test1launcher411;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older skin toggle: it starts, restores the saved state and saves the flipped one. */
@RunWith(RobolectricTestRunner.class)
public class swimTest {
    @Test
    public void startsRestoresAndSavesTheSwimState() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("GamePrefs", 0);
        prefs.edit().putBoolean("si", true).commit();
        swim s = Robolectric.buildActivity(swim.class).setup().get();
        assertEquals("a", s.getSwim());
        assertEquals("", s.swapSwim());
        assertFalse(prefs.getBoolean("si", true));
    }
}
