/*
 * Reads and writes values in one private SharedPreferences file, where each preference key, and
 * some defaults, are given as Android resource IDs resolved through the context's Resources.
 * Getters fall back to a default passed either as a literal or as a resource ID. Writers use
 * apply, so they return before the value reaches disk.
 */
package com.landarix.android.two.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.BoolRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

/**
 * Only used for very basic shared preferences keyed by string resources
 */
public class SharedPrefs {

    /**
     * Name of the preferences file; changing it makes every read go to a different file that holds
     * none of the saved values.
     */
    private static final String HOUND_TWO = "com.landarix.android.two";
    Context context;
    Resources res;
    SharedPreferences prefs;

    public SharedPrefs(Context context) {
        this.context = context;
        this.res = context.getResources();
        // MODE_PRIVATE limits the file to this app's user ID.
        prefs = context.getSharedPreferences(HOUND_TWO, Context.MODE_PRIVATE);
    }

    private String getString(@StringRes final int prefKey, @StringRes final int deafultValueKey) {
        // Both key and default come from string resources; an unknown resource ID makes getString
        // throw Resources.NotFoundException.
        return prefs.getString(res.getString(prefKey), res.getString(deafultValueKey));
    }

    private String getString(@StringRes final int prefKey, final String defaultValue) {
        return prefs.getString(res.getString(prefKey), defaultValue);
    }

    private void putString(@StringRes final int key, final String value) {
        // apply updates the in-memory map at once and writes to disk asynchronously, so a later
        // get already sees the new value.
        prefs.edit()
          .putString(res.getString(key), value)
          .apply();
    }

    private boolean getBoolean(@StringRes final int prefKey, @BoolRes final int defaultValueResKey) {
        // Resolves the bool resource first, then delegates to the overload that takes a literal
        // default.
        return getBoolean(prefKey, res.getBoolean(defaultValueResKey));
    }

    private boolean getBoolean(@StringRes final int prefKey, final boolean defaultValue) {
        return prefs.getBoolean(res.getString(prefKey), defaultValue);
    }

    private void putBoolean(@StringRes final int key, final boolean value) {
        prefs.edit()
          .putBoolean(res.getString(key), value)
          .apply();
    }

    private long getLong(@StringRes final int prefKey, final long defaultValue) {
        return prefs.getLong(res.getString(prefKey), defaultValue);
    }

    private void putLong(@StringRes final int key, final long value) {
        prefs.edit()
          .putLong(res.getString(key), value)
          .apply();
    }

    private int getInt(@StringRes final int key, @IntegerRes final int defaultValueRes) {
        // If the same key holds a value of another type, SharedPreferences.getInt throws
        // ClassCastException instead of returning the default.
        return prefs.getInt(res.getString(key), res.getInteger(defaultValueRes));
    }

    private void putInt(@StringRes final int key, final int value) {
        prefs.edit()
          .putInt(res.getString(key), value)
          .apply();
    }
}
