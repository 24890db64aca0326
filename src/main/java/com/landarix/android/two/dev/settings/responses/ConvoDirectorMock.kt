/*
 * Acts as a conversation director backed by mock LTS caches for results and queries, while the
 * timeline and modes properties throw when read. Saving a ghost search links a new query and its
 * result through each other's UUID and stores both, and looking up a query from a result follows
 * that link back.
 */
package com.landarix.android.two.dev.settings.responses

import com.landarix.android.two.db.CachedLts
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.db.LtsModes
import com.landarix.android.two.db.Timeline
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID

class ConvoDirectorMock : ConvoDirector {

    /**
     * Every read of this property throws NotImplementedError, so callers must not touch it.
     */
    override val timeline: Timeline
        get() = throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override val ltsResults: CachedLts<HoundifyResult> = LtsResultsMock()
    override val ltsQueries: CachedLts<HoundifyQuery> = LtsQueriesMock()

    override val ltsModes: LtsModes
        get() = throw NotImplementedError("An operation is not implemented: Not yet implemented")

    /**
     * Returns null when the result is not cached or carries no query UUID.
     */
    override suspend fun getQueryFromResult(uuid: UUID): HoundifyQuery? {
        val searchResult = ltsResults.fetch(uuid) ?: return null
        val queryUuid = searchResult.queryUuid ?: return null
        return ltsQueries.fetch(queryUuid)
    }

    /**
     * The two UUID assignments come before the inserts so that both stored objects already hold
     * their cross-links.
     */
    override fun saveGhostSearch(searchQuery: String, searchResult: HoundifyResult) {
        val query = HoundifyQuery(searchQuery)
        searchResult.queryUuid = query.uuid
        query.resultUuid = searchResult.uuid

        ltsQueries.insert(query, true)
        ltsResults.insert(searchResult, true)
    }
}
