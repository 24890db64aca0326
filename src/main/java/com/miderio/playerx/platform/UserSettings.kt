/*
 * Stores and reads user settings in a private SharedPreferences file whose name comes from the
 * host. Most methods take an Android string resource ID, resolve it to the key text through the
 * host's app context, and then read or write that key. Every write goes through apply(), which
 * updates the in-memory copy at once and saves to disk in the background. The change listener
 * methods register directly on the same preferences object, so listeners see the writes made here.
 */
package com.miderio.playerx.platform

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.BoolRes
import androidx.annotation.StringRes

class UserSettings(private val platformHost: PlatformHost) {
    // Delay instantiation as the name will not have context available until runtime
    private val prefs: SharedPreferences by lazy {
        platformHost.appContext.getSharedPreferences(
            platformHost.userSettingsFileName,
            Context.MODE_PRIVATE
        )
    }

    fun clearKey(@StringRes stringKey: Int) {
        val keyString = platformHost.appContext.getString(stringKey)
        // Removing a key that is not present does nothing.
        prefs.edit().remove(keyString).apply()
    }

    /**
     * This returns false for a null key without touching prefs. Unlike most methods here, it takes
     * the raw key text and not a resource ID.
     */
    fun containsKey(stringKey: String?): Boolean = stringKey != null && prefs.contains(stringKey)

    /**
     * The default comes from a boolean resource, which is resolved before the lookup and returned
     * only when the key is absent.
     */
    fun getBoolean(@StringRes stringKey: Int, @BoolRes defaultReturn: Int): Boolean {
        return getBoolean(stringKey, platformHost.appContext.resources.getBoolean(defaultReturn))
    }

    fun getBoolean(@StringRes stringKey: Int, defaultReturn: Boolean): Boolean {
        val keyString = platformHost.appContext.getString(stringKey)
        // If the key was stored with another type, SharedPreferences throws ClassCastException.
        return prefs.getBoolean(keyString, defaultReturn)
    }

    fun getInt(@StringRes stringKey: Int, defaultReturn: Int): Int {
        val keyString = platformHost.appContext.getString(stringKey)
        return prefs.getInt(keyString, defaultReturn)
    }

    /**
     * Use this raw-string overload for keys built at runtime. To reach the same entry as the
     * resource overload, the text must equal that resource's resolved string.
     */
    fun getInt(stringKey: String, defaultReturn: Int): Int {
        return prefs.getInt(stringKey, defaultReturn)
    }

    fun getLong(@StringRes stringKey: Int, defaultReturn: Long): Long {
        val keyString = platformHost.appContext.getString(stringKey)
        return prefs.getLong(keyString, defaultReturn)
    }

    fun getLong(stringKey: String, defaultReturn: Long): Long {
        return prefs.getLong(stringKey, defaultReturn)
    }

    fun getString(@StringRes stringKey: Int, defaultReturn: String?): String? {
        val keyString = platformHost.appContext.getString(stringKey)
        return prefs.getString(keyString, defaultReturn)
    }

    fun putBoolean(@StringRes stringKey: Int, boolToWrite: Boolean) {
        val keyString = platformHost.appContext.getString(stringKey)
        prefs.edit().putBoolean(keyString, boolToWrite).apply()
    }

    fun putInt(@StringRes stringKey: Int, intToWrite: Int) {
        val keyString = platformHost.appContext.getString(stringKey)
        prefs.edit().putInt(keyString, intToWrite).apply()
    }

    fun putLong(@StringRes stringKey: Int, longToWrite: Long) {
        val keyString = platformHost.appContext.getString(stringKey)
        prefs.edit().putLong(keyString, longToWrite).apply()
    }

    fun putString(@StringRes stringKey: Int, stringToWrite: String?) {
        val keyString = platformHost.appContext.getString(stringKey)
        // Passing null is treated by SharedPreferences.Editor as removing the key.
        prefs.edit().putString(keyString, stringToWrite).apply()
    }

    /**
     * Adds a listener for preference changes.
     *
     * @param listener listener to be called
     */
    fun addChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // SharedPreferences holds listeners weakly, so the caller must keep a strong reference to
        // the listener, or it may stop getting callbacks.
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Removes a previously registered shared preference change listener
     *
     * @param listener listener to be removed
     */
    fun removeChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
