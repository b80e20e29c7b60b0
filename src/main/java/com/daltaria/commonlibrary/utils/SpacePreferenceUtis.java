/*
 * Keeps one process-wide wrapper around a private SharedPreferences file named "space_preference".
 * The wrapper is created on the first getInstance call and keeps only the application context.
 */
package com.daltaria.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store of the class-space screen (for example the days a hint was shown).
 */
public class SpacePreferenceUtis {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile SpacePreferenceUtis instance;

    private final SharedPreferences sharedPreferences;

    private SpacePreferenceUtis(Context context) {
        // The application context is used so that a passed activity is not held for the life of
        // the process.
        sharedPreferences = context.getApplicationContext().getSharedPreferences("space_preference", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later contexts are ignored once the instance exists.
     */
    public static SpacePreferenceUtis getInstance(Context context) {
        if (instance == null) {
            synchronized (SpacePreferenceUtis.class) {
                if (instance == null) {
                    instance = new SpacePreferenceUtis(context);
                }
            }
        }
        return instance;
    }

    /**
     * How many keys are stored.
     */
    public int getPreferencesSize() {
        // Counts every entry in the file, whatever its type.
        return sharedPreferences.getAll().size();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // commit writes on the calling thread, so the value is on disk when this returns.
        sharedPreferences.edit().putString(key, value).commit();
    }
}
