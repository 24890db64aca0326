/*
 * Persists typed values in one named SharedPreferences file. Each accessor comes in a pair. The
 * int form turns a string resource id into the key text through the context's resources, and the
 * Direct form takes the key as given, so both reach the same stored entry. Every write opens a
 * fresh editor and calls commit(), which writes synchronously on the calling thread before
 * returning. Change listeners attach to the same SharedPreferences instance, so they hear writes
 * made through any of these methods.
 */
package com.miderio.android.components.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesWrapper {
    /**
     * Public, so callers can also read or edit the file directly, bypassing this class.
     */
    public final android.content.SharedPreferences prefs;
    public final Context context;

    public SharedPreferencesWrapper(Context context, String name) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, and the instance returned for a given name is shared by
        // every caller in the process that opens that name.
        prefs = context.getSharedPreferences(name, 0);
    }

    public void clearKey(int keyId) {
        clearKeyDirect(context.getResources().getString(keyId));
    }

    public void clearKeyDirect(String key) {
        // commit() blocks until the removal is written, and removing a key that is not present
        // leaves the file unchanged.
        prefs.edit().remove(key).commit();
    }

    public boolean containsKey(int keyId) {
        return prefs.contains(context.getResources().getString(keyId));
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    /**
     * Here the second argument is a bool resource id, not a value. For example, an id whose
     * resource is false yields false when the key is absent. Both ids are resolved before the
     * lookup, so an unknown id throws Resources.NotFoundException even when the key exists.
     */
    public boolean getBoolean(int keyId, int defaultValue) {
        return getBooleanDirect(context.getResources().getString(keyId), context.getResources().getBoolean(defaultValue));
    }

    public boolean getBoolean(int keyId, boolean defaultValue) {
        return getBooleanDirect(context.getResources().getString(keyId), defaultValue);
    }

    public boolean getBooleanDirect(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float getFloat(int keyId, float defaultValue) {
        return getFloatDirect(context.getResources().getString(keyId), defaultValue);
    }

    public float getFloatDirect(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int getInt(int keyId, int defaultValue) {
        return getIntDirect(context.getResources().getString(keyId), defaultValue);
    }

    public int getIntDirect(String key, int defaultValue) {
        // The contains check returns the default for an absent key without reading it. A key
        // stored under a different type still reaches getInt, which throws ClassCastException.
        return prefs.contains(key) ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    public long getLong(int keyId, long defaultValue) {
        return getLongDirect(context.getResources().getString(keyId), defaultValue);
    }

    public long getLongDirect(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(int keyId, String defaultValue) {
        return getStringDirect(context.getResources().getString(keyId), defaultValue);
    }

    public String getStringDirect(String key, String defaultValue) {
        // Returns null when the key is absent and defaultValue is null.
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(int keyId, boolean value) {
        putBooleanDirect(context.getResources().getString(keyId), value);
    }

    public void putBooleanDirect(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putFloat(int keyId, float value) {
        // Resolves the key itself rather than delegating, but writes exactly as putFloatDirect
        // does.
        String key = context.getResources().getString(keyId);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putFloatDirect(String key, float value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putInt(int keyId, int value) {
        String key = context.getResources().getString(keyId);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putIntDirect(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(int keyId, long value) {
        String key = context.getResources().getString(keyId);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putLongDirect(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(int keyId, String value) {
        putStringDirect(context.getResources().getString(keyId), value);
    }

    public void putStringDirect(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null value makes putString remove the key.
        editor.putString(key, value);
        editor.commit();
    }

    public void remove(int id) {
        // Same effect as clearKey: resolve the id, remove the entry, then commit.
        String key = context.getResources().getString(id);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    public void addChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds the listener only weakly, so the caller must keep its own
        // reference for as long as callbacks are wanted, and must pass that same object to
        // removeChangeListener.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void removeChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
