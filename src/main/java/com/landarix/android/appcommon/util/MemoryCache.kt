package com.landarix.android.appcommon.util

import android.util.Log

/**
 * Simple cache that stores in memory indefinitely.
 * Calling `invalidate` will destroy all data.
 */
class MemoryCache<T>(private val label: String? = null) {
    /**
     * Holds a single value; null means empty, so a null put is indistinguishable from
     * invalidation.
     */
    private var value: T? = null

    fun put(value: T) {
        this.value = value
        // The trim removes the leading space when the label is blank; a null label prints as
        // "null".
        Log.d(TAG, "$label Cache persisted.".trim())
    }

    fun get(): T? {
        return value
    }

    fun invalidate() {
        value = null
        Log.d(TAG, "$label Cache invalidated.".trim())
    }

    companion object {
        private val TAG = MemoryCache::class.java.simpleName
    }

}
