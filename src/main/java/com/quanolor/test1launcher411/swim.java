package com.quanolor.test1launcher411;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public class swim extends Activity
{
    public final String GAME_PREFERENCES = "GamePrefs";
    /**
     * Static, so every instance shares one flag, and each new instance overwrites it from the
     * stored value.
     */
    private static boolean isSwimming = false;
    SharedPreferences settings;
    SharedPreferences.Editor prefEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The context is attached only once the activity is created, so the preferences open here.
        settings =  getApplicationContext().getSharedPreferences(GAME_PREFERENCES, MODE_PRIVATE);
        prefEditor = settings.edit();
        // Restore the saved swim state
        isSwimming = settings.getBoolean("si", false);

    }

    public String getSwim()
    {
        if(isSwimming)
        {
            return "a";
        }
        return "";
    }

    /**
     * Flips the flag, saves it under the same "si" key that onCreate reads, and returns what
     * getSwim would return for the new state.
     */
    public String swapSwim()
    {
        if (!isSwimming)
        {
            prefEditor.putBoolean("si", true);
            // commit writes synchronously before the flag changes.
            prefEditor.commit();
            isSwimming = true;
            return("a");
        }
        else
        {
            isSwimming = false;
            prefEditor.putBoolean("si", false);
            prefEditor.commit();
            return("");
        }
    }
}
