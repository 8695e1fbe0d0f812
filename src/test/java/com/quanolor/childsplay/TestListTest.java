/*
 * Opens TestList the way the dialer's drawer key does, with apps registered in Robolectric's
 * package manager, and checks the list's labels, their case-sensitive order and which package a
 * tapped row launches. It also checks the skin that arrives with the drawer intent, the default
 * skin without extras, and the pairing that selectionSort1 keeps. Finally it checks that each
 * button closes the list or opens its kind of app, or, with none installed, toasts and leaves the
 * list open.
 */
package com.quanolor.childsplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.AlarmClock;
import android.widget.Button;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app list, opened from the dialer's drawer key, with the test's apps as the device's. */
@RunWith(RobolectricTestRunner.class)
public class TestListTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    void install(String pkg, String label) {
        // Installs a package labelled by label and gives it an activity named pkg + ".Main" with a
        // MAIN/LAUNCHER filter, so launcher queries find it as they would a real app.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.nonLocalizedLabel = label;
        PackageInfo pack = new PackageInfo();
        pack.packageName = pkg;
        pack.applicationInfo = info;
        pm.installPackage(pack);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Opens the list as the app does: the drawer key of the dialer, in the saved skin. */
    TestList openFromDrawer(String skin) {
        // commit() stores the skin synchronously, before MainActivity reads it during setup.
        app.getSharedPreferences("GamePrefs", 0).edit().putString("si", skin).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.btnD.performClick();
        Intent drawer = shadowOf(main).getNextStartedActivity();
        // Building TestList from the intent the drawer key started carries its "oner" extra, as on
        // a device.
        return Robolectric.buildActivity(TestList.class, drawer).setup().get();
    }

    int drawable(String name) {
        return LaunchTest.drawable(app, name);
    }

    @Test
    public void listsAppsSortedInTheDrawersSkinAndLaunchesTheTappedOne() {
        install("z.zoo", "Zoo");
        install("a.apple", "apple");
        install("b.banana", "Banana");
        TestList list = openFromDrawer("a");
        ListAdapter adapter = list.listView.getAdapter();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(adapter.getItem(i));
        }
        // Labels sort by char code, so capitals come first: "B" (66) and "Z" (90) before "a" (97);
        // the app under test appears under its package name, whose leading "c" sorts after
        // "apple".
        assertEquals(Arrays.asList("Banana", "Zoo", "apple", app.getPackageName()), shown);
        // Row 0 is "Banana", so launching b.banana shows that packages stayed paired with their
        // labels through the sort.
        shadowOf(list.listView).performItemClick(0);
        assertEquals("b.banana", shadowOf(list).getNextStartedActivity().getComponent().getPackageName());

        assertEquals(drawable("adialbg"), shadowOf(list.background.getDrawable()).getCreatedFromResId());
        assertEquals(drawable("adialtitle"), shadowOf(list.title.getBackground()).getCreatedFromResId());
        assertEquals(drawable("abackf"), shadowOf(list.btnBack.getBackground()).getCreatedFromResId());
        assertEquals(drawable("amusicf"), shadowOf(list.btnM.getBackground()).getCreatedFromResId());
    }

    @Test
    public void withoutExtrasTheListIsInTheDefaultSkin() {
        // Without extras, the list must fall back to the default "" drawable names.
        TestList list = Robolectric.buildActivity(TestList.class).setup().get();
        assertEquals(drawable("dialbg"), shadowOf(list.background.getDrawable()).getCreatedFromResId());
        assertEquals(drawable("storef"), shadowOf(list.btnStore.getBackground()).getCreatedFromResId());
    }

    @Test
    public void selectionSortKeepsLabelsAndPackagesPaired() {
        List<String> labels = new ArrayList<>(Arrays.asList("c", "a", "B", "b", "A"));
        List<String> packages = new ArrayList<>(Arrays.asList("pc", "pa", "pB", "pb", "pA"));
        // Labels sort ascending by compareTo, and each swap is repeated on packages, so "A" and
        // its "pA" move together while "B" and "b" stay distinct.
        TestList.selectionSort1(labels, packages);
        assertEquals(Arrays.asList("A", "B", "a", "b", "c"), labels);
        assertEquals(Arrays.asList("pA", "pB", "pa", "pb", "pc"), packages);

        List<String> none = new ArrayList<>();
        // Empty and one-element lists come back unchanged without throwing.
        TestList.selectionSort1(none, new ArrayList<>());
        assertTrue(none.isEmpty());
        List<String> one = new ArrayList<>(Arrays.asList("x"));
        List<String> onePackage = new ArrayList<>(Arrays.asList("px"));
        TestList.selectionSort1(one, onePackage);
        assertEquals(Arrays.asList("x"), one);
        assertEquals(Arrays.asList("px"), onePackage);
    }

    @Test
    public void buttonsCloseOrOpenTheirApps() {
        // Gives the store button a package to open, since the button launches by package name.
        install("com.android.vending", "Store");
        TestList list = openFromDrawer("");
        list.btnGal.performClick();
        Intent gallery = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, gallery.getAction());
        assertTrue(gallery.hasCategory(Intent.CATEGORY_APP_GALLERY));
        list.btnM.performClick();
        assertTrue(shadowOf(list).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_MUSIC));
        list.btnStore.performClick();
        assertEquals("com.android.vending",
                shadowOf(list).getNextStartedActivity().getComponent().getPackageName());
        list.btnClock.performClick();
        Intent clock = shadowOf(list).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, clock.getAction());
        // Only the new-task bit is checked, masked out, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, clock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        list.btnBack.performClick();
        // Back finishes the list instead of starting anything.
        assertTrue(list.isFinishing());
    }

    @Test
    public void withNoAppOfTheKindTheButtonsSaySoAndTheListStays() {
        TestList list = openFromDrawer("");
        // With activity checks on and no app of any kind installed, every start fails and must end
        // in a toast.
        shadowOf(app).checkActivities(true);
        for (Button button : new Button[] {list.btnGal, list.btnM, list.btnStore, list.btnClock}) {
            ShadowToast.reset();
            button.performClick();
            assertEquals("Compatible Application Not Installed", ShadowToast.getTextOfLatestToast());
        }
        // A failed start must not close the list.
        assertFalse(list.isFinishing());
    }
}
