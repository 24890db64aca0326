/*
 * Defines a cache from each HoundifyPlace to an optional MapLocationSpec, with get, set, key view,
 * membership and reset. SessionListener clears the cache whenever a new app session starts and
 * leaves it unchanged when a session resumes.
 */
package com.landarix.android.two.place.data.cache

import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.core.model.common.MapLocationSpec

interface HoundifyPlacesCache {

    //region Getters, setters, contains
    fun get(key: HoundifyPlace): MapLocationSpec?

    operator fun set(key: HoundifyPlace, value: MapLocationSpec?)

    val keys: Set<HoundifyPlace>

    operator fun contains(key: HoundifyPlace): Boolean
    //endregion

    fun reset()

    class SessionListener(private val houndifyPlacesCache: HoundifyPlacesCache) : ApplicationObserver.SessionListener {
        override fun onNewAppSessionStarted(newSessionId: Long) = houndifyPlacesCache.reset()
        override fun onAppSessionResumed(currentSessionId: Long) {}
    }
}
