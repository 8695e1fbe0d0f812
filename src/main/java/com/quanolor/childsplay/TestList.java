/*
 * Shows a title-less screen listing each launcher activity on the device by label, sorted
 * alphabetically, with shortcut buttons for gallery, music, store and clock apps plus a back
 * button. onCreate first skins the screen: the window takes the current wallpaper, and the title,
 * background image and each button get a drawable named by the oner extra plus a fixed suffix. It
 * then queries launcher activities and fills two parallel lists with labels and flattened
 * component names. selectionSort1 sorts both lists together, and only the labels are bound to the
 * ListView. A click maps the list position back to its component string and starts that activity.
 */
package com.quanolor.childsplay;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class TestList extends Activity{
    public Button btnBack;
    public TextView title;
    public ListView listView;
    /**
     * Display labels, one per launcher activity; the adapter shows this list directly, so its
     * order is the on-screen order.
     */
    public ArrayList<String> results = new ArrayList<String>();
    /**
     * Flattened component strings, kept index-aligned with results so position i launches the app
     * labelled results[i].
     */
    public ArrayList<String> components = new ArrayList<String>();
    /**
     * Prefix for every drawable name looked up in onCreate; it stays empty when the starting
     * intent has no extras, and becomes null (giving names that start with "null") when extras
     * exist but lack the oner key.
     */
    protected String oner = "";
    /**
     * Resource type passed to getIdentifier, so every themed lookup searches drawables only.
     */
    public String dwr = "drawable";
    public Button btnM;
    public Button btnClock;
    public ImageView background;
    public Button btnStore;
    public Button btnGal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.list_test);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getFastDrawable();
        // Uses the device's current wallpaper as the window background behind the layout.
        getWindow().setBackgroundDrawable(wallpaperDrawable);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            oner = extras.getString("oner");
        }

        btnBack = findViewById(R.id.btnBack);
        title = findViewById(R.id.textView);
        // getIdentifier builds the name at runtime, so oner "kid" gives "kiddialtitle"; it returns
        // 0 when no drawable has that name rather than throwing.
        int resourceId = this.getResources().getIdentifier(oner + "dialtitle", dwr,
                this.getPackageName());
        title.setBackgroundResource(resourceId);
        background = findViewById(R.id.bground);
        resourceId = this.getResources().getIdentifier(oner + "dialbg", dwr,
                this.getPackageName());
        background.setImageResource(resourceId);
        resourceId = this.getResources().getIdentifier(oner + "backf", dwr,
                this.getPackageName());
        btnBack.setBackgroundResource(resourceId);
        btnGal = findViewById(R.id.btnGal);
        resourceId = this.getResources().getIdentifier(oner + "galf", dwr,
                this.getPackageName());
        btnGal.setBackgroundResource(resourceId);
        btnStore = findViewById(R.id.btnPlay);

        resourceId = this.getResources().getIdentifier(oner + "storef", dwr,
                this.getPackageName());
        btnStore.setBackgroundResource(resourceId);
        btnClock = findViewById(R.id.btnClock);
        resourceId = this.getResources().getIdentifier(oner + "clockf", dwr,
                this.getPackageName());
        btnClock.setBackgroundResource(resourceId);
        btnM = findViewById(R.id.btnM);
        resourceId = this.getResources().getIdentifier(oner + "musicf", dwr,
                this.getPackageName());
        btnM.setBackgroundResource(resourceId);

        listView = findViewById(R.id.listView);


        final PackageManager pm = getPackageManager();
        //get a list of installed apps.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // This returns one entry per launcher activity, not per package. An app with two launcher
        // activities appears twice, each entry with its own activity.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);

        for (ResolveInfo rInfo : list) {
            // loadLabel reads the application's label, not the activity's, so two launcher
            // activities of one app show the same text.
            results.add(rInfo.activityInfo.applicationInfo.loadLabel(pm).toString());
            // Stored as one string so it fits a List<String> and can be swapped alongside results;
            // unflattenFromString rebuilds it on click.
            components.add(new ComponentName(rInfo.activityInfo.packageName, rInfo.activityInfo.name).flattenToString());
            Log.w("Installed Applications", rInfo.activityInfo.applicationInfo.loadLabel(pm).toString());

        }
        // Sorting must happen before the adapter is built. Each swap is mirrored in components, so
        // index i in results and components always refers to the same app.
        selectionSort1(results, components);
        // The adapter wraps the results list itself, so it must already be sorted here.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, results));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This lookup works only because components shares the sorted order of results, so
                // a list position maps directly to its package and activity.
                Intent launchIntent = Intent.makeMainActivity(ComponentName.unflattenFromString(components.get(position)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);

            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnGal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent galleryIntent = new Intent(Intent.ACTION_MAIN);
                galleryIntent.addCategory(Intent.CATEGORY_APP_GALLERY);
                // startActivity throws ActivityNotFoundException when no installed app declares
                // the gallery category, so the failure becomes a toast instead of a crash.
                try {
                    startActivity(galleryIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Compatible Application Not Installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        btnM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent musicIntent = new Intent(Intent.ACTION_MAIN);
                musicIntent.addCategory(Intent.CATEGORY_APP_MUSIC);
                // Same fallback as the gallery button, for apps declaring the music category.
                try {
                    startActivity(musicIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Compatible Application Not Installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String playpkg = "com.android.vending";
                // Unlike the other shortcuts, this targets one hard-coded package;
                // getLaunchIntentForPackage returns null when that package is absent or has no
                // launcher activity, and the null check turns that into the toast.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(playpkg);
                if (launchIntent != null) {
                    startActivity(launchIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Compatible Application Not Installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the alarm list of whichever clock app handles this action; a device
                // with no handler lands in the catch below.
                Intent openClockIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                openClockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(openClockIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Compatible Application Not Installed", Toast.LENGTH_LONG).show();
                }

            }
        });


    }

    // Sorts x ascending and applies the same swaps to y, keeping both lists paired.
    public static void selectionSort1(List<String> x, List<String> y) {
        // Stops at size()-1 because the last index has nothing after it to compare; an empty or
        // one-element list skips the loops entirely.
        for (int i = 0; i < x.size() - 1; i++) {
            // After each i pass, x[i] holds the smallest remaining value; with x = [b, c, a], i=0
            // swaps b and a giving [a, c, b], then i=1 swaps c and b giving [a, b, c].
            for (int j = i + 1; j < x.size(); j++) {
                // String.compareTo is case-sensitive, so uppercase ASCII letters sort before
                // lowercase ones, for example "Zoo" before "apple".
                if (x.get(i).compareTo(x.get(j)) > 0) {
                    String temp = x.get(i);
                    x.set(i, x.get(j));
                    x.set(j, temp);
                    // y must be at least as long as x, otherwise y.get throws
                    // IndexOutOfBoundsException on the mirrored swap.
                    temp = y.get(i);
                    y.set(i, y.get(j));
                    y.set(j, temp);
                }
            }
        }

    }
}
