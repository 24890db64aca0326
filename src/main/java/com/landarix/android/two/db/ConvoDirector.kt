/*
 * Groups the query and result caches, the mode store and the timeline behind one interface, and
 * adds a suspending lookup of a result's query by UUID and a way to save ghost searches.
 */
package com.landarix.android.two.db

import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult

import java.util.UUID

interface ConvoDirector {

    val ltsQueries: CachedLts<HoundifyQuery>
    val ltsResults: CachedLts<HoundifyResult>
    val ltsModes: LtsModes
    val timeline: Timeline

    suspend fun getQueryFromResult(uuid: UUID): HoundifyQuery?
    fun saveGhostSearch(searchQuery: String, searchResult: HoundifyResult)

}
