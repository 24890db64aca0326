/*
 * Stores and reads auth values in one private SharedPreferences file named by fileName, opened
 * lazily from the AuthHost application context. Most accessors take a string resource id and
 * resolve it through the host context into the actual preference key, so key names live in
 * resources. The getInt and getLong String overloads and containsKey take raw keys instead. Writes
 * go through private extension functions that each open an editor, change one entry and call
 * apply(), so changes show in memory at once but reach disk asynchronously. remove() deletes the
 * whole file.
 */
package com.miderio.userauth.impl

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.miderio.userauth.AuthHost

class AuthSettings(
    private val fileName: String,
    private val authHost: AuthHost,
) {
    /**
     * Lazy, so the file is opened only on the first read, write or listener registration.
     */
    private val prefs: SharedPreferences by lazy {
        authHost.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    fun containsKey(key: String?): Boolean {
        // Takes a raw key, not a resource id; a null key returns false without touching prefs.
        return key?.let {
            prefs.contains(it)
        } ?: false
    }

    fun clearKey(key: Int) {
        prefs.remove(key, authHost)
    }

    fun getString(key: Int, defaultValue: String?): String? {
        return prefs.getString(authHost.asString(key), defaultValue)
    }

    fun putString(key: Int, value: String?) {
        prefs.putString(key, authHost, value)
    }

    /**
     * defaultValue is a bool resource id, resolved to its Boolean value before delegating to the
     * Boolean overload.
     */
    fun getBoolean(key: Int, defaultValue: Int): Boolean {
        return getBoolean(key, authHost.asBoolean(defaultValue))
    }

    fun getBoolean(key: Int, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(authHost.asString(key), defaultValue)
    }

    fun putBoolean(key: Int, value: Boolean) {
        prefs.putBoolean(key, authHost, value)
    }

    fun getInt(key: Int, defaultValue: Int): Int {
        return prefs.getInt(authHost.asString(key), defaultValue)
    }

    /**
     * Raw-key overload: the key is used as given, with no resource lookup.
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun putInt(key: Int, value: Int) {
        prefs.putInt(key, authHost, value)
    }

    fun getLong(key: Int, defaultValue: Long): Long {
        return prefs.getLong(authHost.asString(key), defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    fun putLong(key: Int, value: Long) {
        prefs.putLong(key, authHost, value)
    }

    /**
     * SharedPreferences holds registered listeners only weakly, so the caller must keep its own
     * reference or callbacks can stop.
     */
    fun addChangeListener(listener: OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun removeChangeListener(listener: OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Deletes the named file through the context instead of clearing keys one by one.
     */
    fun remove() {
        authHost.appContext.deleteSharedPreferences(fileName)
    }
}

/**
 * Turns a string resource id into the preference key name; an unknown id makes getString throw
 * Resources.NotFoundException.
 */
private fun AuthHost.asString(@StringRes value: Int): String {
    return appContext.getString(value)
}

private fun AuthHost.asBoolean(@BoolRes value: Int): Boolean {
    return appContext.resources.getBoolean(value)
}

/**
 * Each write helper opens and applies its own editor, so several puts in a row are separate
 * asynchronous commits rather than one atomic batch.
 */
private fun SharedPreferences.remove(@StringRes key: Int, platformHost: AuthHost): Unit =
    edit().remove(platformHost.asString(key)).apply()

/**
 * A null value removes the key, as SharedPreferences.Editor.putString does for null.
 */
private fun SharedPreferences.putString(
    @StringRes key: Int,
    platformHost: AuthHost,
    value: String? = null
): Unit = edit().putString(platformHost.asString(key), value).apply()

private fun SharedPreferences.putBoolean(
    @StringRes key: Int,
    platformHost: AuthHost,
    value: Boolean,
): Unit = edit().putBoolean(platformHost.asString(key), value).apply()

private fun SharedPreferences.putInt(
    @StringRes key: Int,
    platformHost: AuthHost,
    value: Int,
): Unit = edit().putInt(platformHost.asString(key), value).apply()

private fun SharedPreferences.putLong(
    @StringRes key: Int,
    platformHost: AuthHost,
    value: Long,
): Unit = edit().putLong(platformHost.asString(key), value).apply()
