/*
 * Implements ConvoDirector by holding the four stores it is built with. It adds two operations
 * that span queries and results. One finds a result's query through the result's queryUuid link.
 * The other stores a new query and its result, linked to each other and flagged as a ghost search.
 */
package com.landarix.android.two.db

import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID

class ConvoDirectorImpl(
    override val timeline: Timeline,
    override val ltsResults: LtsResults,
    override val ltsQueries: LtsQueries,
    override val ltsModes: LtsModes
) : ConvoDirector {

  override suspend fun getQueryFromResult(uuid: UUID): HoundifyQuery? {
    val houndifyResult = ltsResults.fetch(uuid)
    return houndifyResult?.let {
      // A missing result and a result with no queryUuid both give null, because the early return
      // leaves the whole function.
      val queryUuid = houndifyResult.queryUuid ?: return null
      ltsQueries.fetch(queryUuid)
    }
  }

  override fun saveGhostSearch(
      searchQuery: String,
      searchResult: HoundifyResult) {
    val houndifyQuery = HoundifyQuery(searchQuery)

    // Both links are set before either insert, so each stored record already points to the other.
    searchResult.queryUuid = houndifyQuery.uuid
    houndifyQuery.resultUuid = searchResult.uuid

    ltsQueries.insert(houndifyQuery, ghostSearch = true)
    ltsResults.insert(searchResult, ghostSearch = true)
  }
}
