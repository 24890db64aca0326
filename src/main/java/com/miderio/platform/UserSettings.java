/*
 * Lazily created singleton around the app's default SharedPreferences, which the platform uses to
 * subscribe to setting changes.
 */
package com.miderio.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The user's settings as the player platform sees them: the host app's default shared
 * preferences, where the app keeps the settings it syncs. The host registers listeners here to
 * hear about changed settings.
 */
public class UserSettings {

    /**
     * Only read and written inside the synchronized getInstance.
     */
    private static UserSettings instance;

    private final SharedPreferences prefs;

    private UserSettings(Context context) {
        // Uses the application context, so the singleton never holds the Activity or Service that
        // first asked for it.
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * @return the process-wide instance, created on the first call
     */
    public static synchronized UserSettings getInstance(Context context) {
        // Later calls ignore their context argument and return the first instance.
        if (instance == null) {
            instance = new UserSettings(context);
        }
        return instance;
    }

    /**
     * Calls the listener whenever a setting changes. The preferences keep only a weak reference,
     * so the caller must keep the listener alive for as long as it wants to hear changes.
     */
    public void addChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }
}
