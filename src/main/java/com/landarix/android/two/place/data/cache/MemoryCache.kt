/*
 * Stores place-to-location pairs in a synchronized LinkedHashMap, so keys come back in insertion
 * order. After every set it recounts the non-null locations and publishes that count and a yes/no
 * saved-places profile attribute. Reset only clears the map and does not recount.
 */
package com.landarix.android.two.place.data.cache

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.core.model.common.MapLocationSpec
import java.util.Collections

class MemoryCache : HoundifyPlacesCache {

    private val innerCache = Collections.synchronizedMap(LinkedHashMap<HoundifyPlace, MapLocationSpec?>())

    override fun set(key: HoundifyPlace, value: MapLocationSpec?) {
        innerCache[key] = value
        Log.d(TAG, "Setting ${key.userMemoryLabel} against ${value?.label}.")
        notifyLocalytics()
    }

    override fun get(key: HoundifyPlace): MapLocationSpec? = innerCache[key]
    override val keys: Set<HoundifyPlace> get() = innerCache.keys
    /**
     * True even for a key stored with a null value, so contains and a non-null get can disagree.
     */
    override operator fun contains(key: HoundifyPlace): Boolean = innerCache.containsKey(key)
    override fun reset() {
        innerCache.clear()
        Log.d(TAG, "Resetting cache.")
    }

    private fun notifyLocalytics() {
        // Null values count as unsaved: three keys with one null value give count 2 and "Yes".
        val locations = innerCache.entries.map(Map.Entry<*, MapLocationSpec?>::value).filterNotNull()
        val count = locations.size
        HoundApplication.graph.config.numSavedPlaces = count
        ProfileLogger.setLog(ProfileLogger.Attribute.SAVED_PLACES, if (count > 0) "Yes" else "No")
    }

    companion object {
        private val TAG = MemoryCache::class.java.simpleName
    }
}
