/*
 * In-memory CachedLts for HoundifyQuery values, keyed by each payload's uuid; the ghostSearch
 * flags are ignored, and the cached and suspend lookups read the same map.
 */
package com.landarix.android.two.dev.settings.responses

import com.landarix.android.two.db.CachedLts
import com.landarix.android.two.search.result.HoundifyQuery
import java.util.UUID

class LtsQueriesMock : CachedLts<HoundifyQuery> {
    val map = mutableMapOf<UUID, HoundifyQuery>()

    override fun insert(payload: HoundifyQuery, ghostSearch : Boolean) {
        // Insert and update both overwrite any entry with the same uuid.
        map[payload.uuid] = payload
    }

    override fun update(payload: HoundifyQuery) {
        map[payload.uuid] = payload
    }

    override suspend fun delete(payload: HoundifyQuery, ghostSearch : Boolean) {
        map.remove(payload.uuid)
    }

    override fun getCachedValue (uuid: UUID): HoundifyQuery? {
        return map[uuid]
    }

    override suspend fun fetch(uuid : UUID): HoundifyQuery? {
        return map[uuid]
    }

}
