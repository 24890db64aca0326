/*
 * Adapts ConvoQueryCache to the CachedLts interface for HoundifyQuery by forwarding each operation
 * one-to-one, so the cache decides how every insert, update, delete and lookup behaves.
 */
package com.landarix.android.two.db

import com.landarix.android.two.db.cache.ConvoQueryCache
import com.landarix.android.two.search.result.HoundifyQuery
import java.util.UUID

class LtsQueries(
    private val convoQueryCache: ConvoQueryCache
) : CachedLts<HoundifyQuery> {

  override fun insert(
      payload: HoundifyQuery,
      ghostSearch: Boolean) {
    // The ghostSearch flag is passed through unchanged; ConvoDirectorImpl.saveGhostSearch sets it
    // to true.
    convoQueryCache.insertQuery(payload, ghostSearch)
  }

  override fun update(payload: HoundifyQuery) {
    convoQueryCache.updateQuery(payload)
  }

  override suspend fun delete(
      payload: HoundifyQuery,
      ghostSearch: Boolean) {
    convoQueryCache.deleteQuery(payload, ghostSearch)
  }

  override fun getCachedValue(uuid: UUID): HoundifyQuery? {
    return convoQueryCache.getCachedValue(uuid)
  }

  /**
   * The bridge and ConvoDirectorImpl both call this; when it returns null, they skip the query.
   */
  override suspend fun fetch(uuid: UUID): HoundifyQuery? {
    return convoQueryCache.getQueryBlocking(uuid)
  }
}
