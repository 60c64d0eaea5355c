package com.calbevel.Mclaren_720s_Wallpapers;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Edits the ad values that the screens read through PreferenceManager.getPreLoginPreferences.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
