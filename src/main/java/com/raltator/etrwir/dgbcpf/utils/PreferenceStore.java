/*
 * Reads and writes strings in the app's default shared preferences.
 */
package com.raltator.etrwir.dgbcpf.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's SharedPreferences.
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk asynchronously, but later getString calls see the new value at
        // once.
        preferences.edit().putString(key, value).apply();
    }
}
