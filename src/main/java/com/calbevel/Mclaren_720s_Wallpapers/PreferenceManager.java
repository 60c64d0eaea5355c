package com.calbevel.Mclaren_720s_Wallpapers;

import android.content.Context;

/**
 * Reads the values that SettingsActivity stores.
 */
public class PreferenceManager {
    /** The value stored under key, or "" when none is stored. */
    public static String getPreLoginPreferences(Context context, String key) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
