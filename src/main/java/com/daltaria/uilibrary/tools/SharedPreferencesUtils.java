/*
 * Reads and writes single boolean values in a private SharedPreferences file chosen by name; the
 * getter returns defaultValue when the key is absent.
 */
package com.daltaria.uilibrary.tools;

import android.content.Context;

/**
 * Boolean flags kept in a named preferences file.
 */
public class SharedPreferencesUtils {

    public static boolean getBooleanContent(Context context, String fileName, String key, boolean defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void setBooleanContent(Context context, String fileName, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
