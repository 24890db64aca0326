/*
 * In-memory CachedLts for HoundifyResult values held in a map keyed by payload uuid, so nothing
 * outlives the instance; ghostSearch has no effect.
 */
package com.landarix.android.two.dev.settings.responses

import com.landarix.android.two.db.CachedLts
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID

class LtsResultsMock : CachedLts<HoundifyResult> {
    val map = mutableMapOf<UUID, HoundifyResult>()

    override fun insert(payload: HoundifyResult, ghostSearch : Boolean) {
        map[payload.uuid] = payload
    }

    override fun update(payload: HoundifyResult) {
        map[payload.uuid] = payload
    }

    override suspend fun delete(payload: HoundifyResult, ghostSearch : Boolean) {
        map.remove(payload.uuid)
    }

    override fun getCachedValue (uuid: UUID): HoundifyResult? {
        return map[uuid]
    }

    override suspend fun fetch(uuid : UUID): HoundifyResult? {
        // An unknown uuid returns null here and from getCachedValue, and deleting an absent uuid
        // does nothing.
        return map[uuid]
    }
}
