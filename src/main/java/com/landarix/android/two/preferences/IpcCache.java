/*
 * Keeps typed preference values in an Android LruCache keyed by string, each wrapped in a
 * StoredVal that records the class it was inserted as. Values enter through the typed insert
 * overloads. The typed getters return null both when the key is absent and when the stored class
 * differs from the one asked for, so callers cannot tell those cases apart except through the
 * debug log. invalidate replaces an existing entry by parsing a new string into the class the old
 * entry had, and does nothing for keys not yet cached.
 */
package com.landarix.android.two.preferences;

import android.util.LruCache;

import com.miderio.dogpark.vet.devtools.log.DevLog;

/**
 * Very basic in-memory lru cache that notifies users that the cached item is not yet ready  for consumption
 */
public class IpcCache extends LruCache<String, IpcCache.StoredVal> {

    private static final String LOG_TAG = "IpcCache";
    private final DevLog devLogCat = new DevLog(LOG_TAG, false);

    /**
     * sizeOf is not overridden, so LruCache counts each entry as 1 and size is the maximum number
     * of keys kept before the least recently used is evicted.
     */
    IpcCache(int size) {
        super(size);
    }

    /**
     * Removes previously cached values, then sets the new value
     *
     * @param key      Only works for supported types: String, Boolean, Long, Integer
     */
    public void invalidate(String key, String newValue) {
        if (key == null) {
            return;
        }

        // The old entry's class decides how newValue is parsed; e.g. a key stored as Long with
        // newValue "42" ends up holding Long 42.
        final StoredVal<?> prevVal = get(key);
        if (prevVal == null) {
            devLogCat.logD("Cannot invalidate a key that doesn't exist in the cache: " + key);
            return;
        }

        if (prevVal.isTypeOf(String.class)) {
            remove(key);
            // insert ignores a null String value, so a null newValue leaves the key removed rather
            // than replaced.
            insert(key, newValue);
        } else if (prevVal.isTypeOf(Boolean.class)) {
            remove(key);
            // Boolean.valueOf yields true only for "true" in any letter case; any other text,
            // including null, stores false.
            insert(key, Boolean.valueOf(newValue));
        } else if (prevVal.isTypeOf(Long.class)) {
            remove(key);
            // Long.valueOf throws NumberFormatException for text that is not a decimal long, and
            // by then the old entry has already been removed.
            insert(key, Long.valueOf(newValue));
        } else if (prevVal.isTypeOf(Integer.class)) {
            remove(key);
            insert(key, Integer.valueOf(newValue));
        } else {
            devLogCat.logD("Unsupported class type: " + ((StoredVal) prevVal).clazz.getName());
            return;
        }
        devLogCat.logD("invalidated (removed + inserted new): " + key);
    }

    public void insert(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        // The class tag stored here is what the typed getters and invalidate compare against.
        put(key, new StoredVal<>(value, String.class));
    }

    public void insert(String key, boolean value) {
        if (key == null) {
            return;
        }
        put(key, new StoredVal<>(value, Boolean.class));
    }

    public void insert(String key, int value) {
        if (key == null) {
            return;
        }
        put(key, new StoredVal<>(value, Integer.class));
    }

    public void insert(String key, long value) {
        if (key == null) {
            return;
        }
        put(key, new StoredVal<>(value, Long.class));
    }

    public String getString(String key) {
        if (isMissing(key)) {
            return null;
        }

        final StoredVal<?> storedVal = get(key);
        // A key holding another type gives null, the same as a missing key; e.g. getString on a
        // key inserted as int 5 returns null.
        return storedVal.isTypeOf(String.class) ? (String) ((StoredVal) storedVal).value : null;
    }

    public Boolean getBoolean(String key) {
        if (isMissing(key)) {
            return null;
        }

        final StoredVal<?> storedVal = get(key);
        return storedVal.isTypeOf(Boolean.class) ? (Boolean) ((StoredVal) storedVal).value : null;
    }

    public Long getLong(String key) {
        if (isMissing(key)) {
            return null;
        }

        final StoredVal<?> storedVal = get(key);
        return storedVal.isTypeOf(Long.class) ? (Long) ((StoredVal) storedVal).value : null;
    }

    public Integer getInt(String key) {
        if (isMissing(key)) {
            return null;
        }

        final StoredVal<?> storedVal = get(key);
        return storedVal.isTypeOf(Integer.class) ? (Integer) ((StoredVal) storedVal).value : null;
    }

    /**
     * @return true if nothing is cached for the key yet, false otherwise
     */
    private boolean isMissing(String key) {
        // This get counts as a use, so checking a key also moves it to most recently used in the
        // LRU order.
        if (get(key) == null) {
            devLogCat.logD("Cache not initialized for this key yet: " + key);
            return true;
        }

        return false;
    }

    /**
     * Pairs a value with the class it was inserted as; isTypeOf compares class identity, so only
     * the exact wrapper class matches.
     */
    static final class StoredVal<T> {
        StoredVal(T val, Class<T> clazz) {
            this.value = val;
            this.clazz = clazz;
        }

        boolean isTypeOf(Class<?> clazz) {
            return this.clazz == clazz;
        }

        T value;
        Class<T> clazz;
    }
}
