/*
 * Contract for a UUID-keyed store of T with a shared cache size of 20, synchronous cache lookup,
 * insert and update, and suspending fetch and delete.
 */
package com.landarix.android.two.db

import java.util.UUID

interface CachedLts<T> {

    fun getCachedValue(uuid: UUID): T?
    fun insert(payload: T, ghostSearch: Boolean = false)
    fun update(payload: T)
    suspend fun fetch(uuid: UUID): T?
    suspend fun delete(payload: T, ghostSearch: Boolean = false)

    companion object {
        const val CACHE_SIZE = 20
    }
}
