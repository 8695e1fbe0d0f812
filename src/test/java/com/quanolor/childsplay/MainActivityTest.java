/*
 * Drives MainActivity through clicks and canned results: key presses that fill eleven digit slots
 * with sounds and images, backspace, the call and text intents, the contacts pick and create
 * flows, the whistle's trial dialog that flips the skin stored under "si", the thirty-minute limit
 * that locks the default skin, and the shortcut and drawer keys. Each press idles the main looper
 * so posted work finishes before the asserts. Every MediaPlayer the activity creates is captured
 * in players, newest last. setUp pins the local clock at noon so the times written with clock stay
 * within one day, and tearDown restores the zone.
 */
package com.quanolor.childsplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The dialer's jobs, pressed as a child would, with the test as the device. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store page that both the trial dialog's negative button and the locked whistle must
     * open, compared as the full data string.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.paidlauncher";
    Application app;
    SharedPreferences prefs;
    /**
     * Filled by the create listener in creation order, so the last element is the sound of the
     * latest press.
     */
    final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * The JVM default zone from before setUp replaced it, put back in tearDown so later tests see
     * their own clock.
     */
    TimeZone zone;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("GamePrefs", 0);
        // Gives every data source an empty media info, so a player the activity creates for any
        // sound resource has info to play from.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The trial compares 12-hour clock times of one day: the local clock is put at noon, so
        // "minutes ago" never crosses midnight, whatever the hour.
        zone = TimeZone.getDefault();
        // utc is the milliseconds since midnight UTC, and an offset of twelve hours minus that
        // puts local time at noon: at 15:00 UTC, utc is 54000000 and the offset is -10800000,
        // three hours behind, so local time reads 12:00.
        long utc = System.currentTimeMillis() % 86400000L;
        TimeZone.setDefault(new SimpleTimeZone((int) (43200000L - utc), "noon"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    int drawable(String name) {
        return LaunchTest.drawable(app, name);
    }

    static int image(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /**
     * Formats the local time minutesAgo minutes back on a 12-hour clock with AM/PM, and the long
     * multiplier keeps the arithmetic in long; with the clock at noon, clock(30) reads about 11:30
     * AM.
     */
    static String clock(int minutesAgo) {
        return new SimpleDateFormat("hh:mm:ss aa").format(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static void press(View v) {
        // performClick runs the listener, and idling the paused main looper runs anything it
        // posted before the caller asserts.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ImageView[] slots(MainActivity m) {
        // The eleven digit slots in order, so index i shows the (i+1)th typed key.
        return new ImageView[] {m.p1, m.p2, m.p3, m.p4, m.p5, m.p6, m.p7, m.p8, m.p9, m.p10, m.p11};
    }

    Intent next(MainActivity m) {
        // Takes the next started intent off Robolectric's record, so each launch is read once, in
        // order.
        return shadowOf(m).getNextStartedActivity();
    }

    /** Types eight ones and then a six, the six in the ninth slot. */
    static void typeSixNinth(MainActivity m) {
        for (int i = 0; i < 8; i++) {
            press(m.btnOne);
        }
        press(m.btnSix);
    }

    void trial(MainActivity m, int button) {
        // The whistle shows the trial dialog, and pressing the chosen button idles the looper so
        // its handler has run.
        press(m.whistle);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(dialog.getButton(button));
    }

    @Test
    public void keysPlayTheirSoundDrawTheirImageAndStopAtEleven() {
        MainActivity m = start();
        Button[] keys = {m.btnStar, m.btnOne, m.btnTwo, m.btnThree, m.btnFour, m.btnFive, m.btnSix,
                m.btnSeven, m.btnEight, m.btnNine, m.btnZero, m.btnPound};
        String[] images = {"stars", "one", "twos", "threes", "fours", "fives", "sixs", "sevens",
                "eights", "nines", "zeros", "pounds"};
        int[] sounds = {R.raw.star, R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five,
                R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.zero, R.raw.pound};
        // Eleven keys fill all eleven slots; the twelfth key, pound, is held back for the
        // full-number case below.
        for (int i = 0; i < 11; i++) {
            press(keys[i]);
            ShadowMediaPlayer sound = players.get(players.size() - 1);
            assertEquals(sounds[i], sound.getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
            assertEquals(drawable(images[i]), image(slots(m)[i]));
        }
        assertEquals("*1234567890", m.number);
        // With eleven digits typed, another key changes neither the number nor the last slot.
        press(m.btnPound);
        assertEquals("*1234567890", m.number);
        assertEquals(drawable("zeros"), image(m.p11));
        // Backspace frees the eleventh slot, so pound now lands there.
        press(m.btnBS);
        press(m.btnPound);
        assertEquals("*123456789#", m.number);
        assertEquals(drawable("pounds"), image(m.p11));
    }

    @Test
    public void backspaceBlanksTheRemovedSlotAndIsSafeWhenEmpty() {
        MainActivity m = start();
        press(m.btnOne);
        press(m.btnTwo);
        // Removing the second digit redraws its slot with the blank image, while the first slot
        // keeps its digit.
        press(m.btnBS);
        assertEquals("1", m.number);
        assertEquals(R.drawable.blank, image(m.p2));
        assertEquals(drawable("one"), image(m.p1));
        // The second backspace empties the number, and the third, on an empty number, must not
        // throw.
        press(m.btnBS);
        press(m.btnBS);
        assertEquals("", m.number);
        assertEquals(R.drawable.blank, image(m.p1));
    }

    @Test
    public void callAndTextUseTheNumberOrOpenTheirApps() {
        MainActivity m = start();
        // With nothing typed, call opens the call log and text opens the messaging app; with
        // digits typed, both address the number, with # and * kept as typed in the scheme-specific
        // part.
        press(m.btnCall);
        Intent log = next(m);
        assertEquals(Intent.ACTION_VIEW, log.getAction());
        assertEquals(CallLog.Calls.CONTENT_TYPE, log.getType());
        press(m.btnTXT);
        Intent messaging = next(m);
        assertEquals(Intent.ACTION_MAIN, messaging.getAction());
        assertEquals("vnd.android-dir/mms-sms", messaging.getType());

        press(m.btnOne);
        press(m.btnPound);
        press(m.btnStar);
        press(m.btnCall);
        Intent call = next(m);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getScheme());
        assertEquals("1#*", call.getData().getSchemeSpecificPart());
        press(m.btnTXT);
        Intent text = next(m);
        assertEquals(Intent.ACTION_VIEW, text.getAction());
        assertEquals("sms", text.getScheme());
        assertEquals("1#*", text.getData().getSchemeSpecificPart());
    }

    /** The device's contacts: contact id to its first number, null for a contact with none. */
    public static class Contacts extends ContentProvider {
        /**
         * Keyed by contact id; a null value and an absent id both report no phone number.
         */
        final Map<String, String> numbers = new HashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Requests on the contacts table get one row saying whether the contact has a number,
            // and any other request is taken as a phone lookup.
            if (uri.getPathSegments().get(0).equals("contacts")) {
                String id = uri.getLastPathSegment();
                MatrixCursor c = new MatrixCursor(new String[] {
                        ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                c.addRow(new Object[] {id, numbers.get(id) == null ? "0" : "1"});
                return c;
            }
            // The id is read from the selection text itself, everything after its first '=',
            // trimmed, and args is ignored; a selection of "contact_id = 7" yields "7".
            String id = selection.substring(selection.indexOf('=') + 1).trim();
            MatrixCursor c = new MatrixCursor(new String[] {
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Returns the stored number raw, so any stripping is the activity's work.
            c.addRow(new Object[] {id, numbers.get(id)});
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsPickLoadsTheStrippedNumberOrSaysThereIsNone() {
        // Registered under the contacts authority so the activity's content resolver queries reach
        // this provider instead of the platform's.
        Contacts contacts = Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY).get();
        contacts.numbers.put("7", "+1 (555) 126-3647");
        contacts.numbers.put("8", null);
        MainActivity m = start();
        press(m.btnCon);
        Intent pick = next(m);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());

        Uri none = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8");
        // receiveResult hands the pick's result to the activity as if the contacts app had
        // returned contact 8.
        shadowOf(m).receiveResult(pick, MainActivity.RESULT_OK, new Intent().setData(none));
        assertEquals("No Number In This Contact", ShadowToast.getTextOfLatestToast());
        assertEquals("", m.number);

        Uri seven = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        shadowOf(m).receiveResult(pick, MainActivity.RESULT_OK, new Intent().setData(seven));
        // The plus, spaces, parentheses and dash are dropped: "+1 (555) 126-3647" becomes the 11
        // digits 15551263647, which fill every slot, with 6 ninth and 7 eleventh.
        assertEquals("15551263647", m.number);
        assertEquals("15551263647", m.numberText.getText().toString());
        assertEquals(drawable("one"), image(m.p1));
        assertEquals(drawable("sixs"), image(m.p9));
        assertEquals(drawable("sevens"), image(m.p11));
    }

    @Test
    public void contactsWithDigitsOpensCreateContact() {
        MainActivity m = start();
        press(m.btnOne);
        press(m.btnTwo);
        // With digits typed, the contacts key offers to save them as a new contact instead of
        // picking one.
        press(m.btnCon);
        Intent create = next(m);
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, create.getAction());
        assertEquals("tel:12", create.getDataString());
        assertTrue(create.getBooleanExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, false));
    }

    @Test
    public void trialFlipsTheSkinBothWaysAndRedrawsTheDigits() {
        MainActivity m = start();
        typeSixNinth(m);
        // The first Trial switches from the default skin "" to "a" and records today and a start
        // time; the second switches back, so the positive button toggles.
        trial(m, AlertDialog.BUTTON_POSITIVE);
        assertEquals(R.raw.whistlesound, players.get(players.size() - 1).getSourceResId());
        assertEquals("a", prefs.getString("si", null));
        assertEquals(today(), prefs.getString("DD", null));
        assertTrue(prefs.contains("T"));
        assertEquals(drawable("adialbg"), background(m.background));
        assertEquals(drawable("aonef"), background(m.btnOne));
        assertEquals(drawable("aone"), image(m.p1));
        // The digits already typed are redrawn in the new skin while the number text stays the
        // same.
        assertEquals(drawable("asixs"), image(m.p9));
        assertEquals("111111116", m.numberText.getText().toString());

        trial(m, AlertDialog.BUTTON_POSITIVE);
        assertEquals("", prefs.getString("si", null));
        assertEquals(drawable("dialbg"), background(m.background));
        assertEquals(drawable("one"), image(m.p1));
        assertEquals(drawable("sixs"), image(m.p9));
    }

    @Test
    public void trialKeepsTodaysStartAndResetsAnotherDaysStart() {
        // Ten minutes back keeps the session under the thirty-minute limit, so no lock interferes.
        String start = clock(10);
        prefs.edit().putString("DD", today()).putString("T", start).commit();
        trial(start(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(start, prefs.getString("T", null));

        // Moving DD to another day makes the next Trial restart T and set DD to today.
        prefs.edit().putString("DD", "2000-01-01").commit();
        MainActivity m = start();
        trial(m, AlertDialog.BUTTON_POSITIVE);
        String restarted = prefs.getString("T", null);
        // The new start is the current time, about ten minutes after the old one, so the strings
        // differ.
        assertNotEquals(start, restarted);
        assertEquals(today(), prefs.getString("DD", null));
        // Another Trial on the new day keeps the new start.
        trial(m, AlertDialog.BUTTON_POSITIVE);
        assertEquals(restarted, prefs.getString("T", null));
    }

    @Test
    public void buyPaidOpensTheStorePage() {
        MainActivity m = start();
        trial(m, AlertDialog.BUTTON_NEGATIVE);
        Intent store = next(m);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        // Choosing Buy leaves the skin as it was.
        assertEquals("", m.oner);
    }

    @Test
    public void trialUnderThirtyMinutesKeepsTheSkinThenLocksInSession() {
        // A start 29 minutes ago stays under the limit, so typing keeps "a" and leaves "uch"
        // unset.
        prefs.edit().putString("si", "a").putString("T", clock(29)).commit();
        MainActivity m = start();
        typeSixNinth(m);
        assertEquals("a", m.oner);
        assertFalse(prefs.getBoolean("uch", false));
        assertEquals(drawable("asixs"), image(m.p9));

        // Moving the activity's own startTime while T still reads 29 minutes shows that the key
        // press measures from that field; at 31 minutes the next press drops to the default skin,
        // sets "uch" and redraws the digits already shown.
        m.startTime = clock(31);
        press(m.btnTwo);
        assertEquals("", m.oner);
        assertTrue(prefs.getBoolean("uch", false));
        assertEquals(drawable("sixs"), image(m.p9));
        assertEquals(drawable("twos"), image(m.p10));
    }

    @Test
    public void thirtyMinutesAfterARestartLocksTheDefaultSkinForGood() {
        // Exactly 30 minutes already locks, so the limit is reached at 30, not after it; the
        // activity still opens in "a" until a key is pressed.
        prefs.edit().putString("si", "a").putString("DD", today()).putString("T", clock(30)).commit();
        MainActivity m = start();
        assertEquals(drawable("aonef"), background(m.btnOne));
        press(m.btnOne);
        assertEquals("", m.oner);
        assertEquals("", prefs.getString("si", null));
        assertTrue(prefs.getBoolean("uch", false));
        assertEquals(drawable("dialbg"), background(m.background));
        assertEquals(drawable("onef"), background(m.btnOne));
        assertEquals(drawable("one"), image(m.p1));

        // A new activity finds "uch" set, so the whistle shows no dialog, only a toast and the
        // store page.
        MainActivity again = start();
        press(again.whistle);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("30 Minute Trial Reached", ShadowToast.getTextOfLatestToast());
        assertEquals(STORE, next(again).getDataString());
        assertEquals("", again.oner);
    }

    @Test
    public void shortcutsOpenTheirAppsOrSayNoneIsInstalled() {
        MainActivity m = start();
        press(m.btnNet);
        // Without activity checks, Robolectric records any started intent, so these asserts only
        // check the intents' contents.
        assertTrue(next(m).hasCategory(Intent.CATEGORY_APP_BROWSER));
        press(m.btnCam);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next(m).getAction());
        press(m.btnCalen);
        assertTrue(next(m).hasCategory(Intent.CATEGORY_APP_CALENDAR));
        press(m.btnSet);
        assertEquals(Settings.ACTION_SETTINGS, next(m).getAction());

        // Now startActivity fails for intents no installed app handles, and none are installed
        // here, so each shortcut must report by toast.
        shadowOf(app).checkActivities(true);
        for (Button shortcut : new Button[] {m.btnNet, m.btnCam, m.btnCalen, m.btnSet}) {
            // Cleared each time so the assert reads this button's toast, not the previous one's.
            ShadowToast.reset();
            press(shortcut);
            assertEquals("Compatible Application Not Installed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void drawerOpensTheAppListInTheCurrentSkin() {
        prefs.edit().putString("si", "a").commit();
        MainActivity m = start();
        press(m.btnD);
        Intent drawer = next(m);
        assertEquals(TestList.class.getName(), drawer.getComponent().getClassName());
        // The list receives the current skin as the "oner" extra.
        assertEquals("a", drawer.getStringExtra("oner"));
    }
}
