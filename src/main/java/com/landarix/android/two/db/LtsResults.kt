/*
 * Adapts ConvoResultCache to the CachedLts interface for HoundifyResult by forwarding inserts,
 * updates and lookups to the cache.
 */
package com.landarix.android.two.db

import com.landarix.android.two.db.cache.ConvoResultCache
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID

class LtsResults(
    private val convoResultCache: ConvoResultCache
) : CachedLts<HoundifyResult> {

  override fun insert(
      payload: HoundifyResult,
      ghostSearch: Boolean) {
    convoResultCache.insertResult(payload, ghostSearch)
  }

  /**
   * ConvoDirectorAsyncBridge.modifyTimeline reaches this method and runs it on the caller's
   * thread, outside any coroutine.
   */
  override fun update(payload: HoundifyResult) {
    convoResultCache.updateResult(payload)
  }

  override suspend fun delete(
      payload: HoundifyResult,
      ghostSearch: Boolean) {
    TODO("Not implemented since we don't delete individual results")
  }

  override fun getCachedValue(uuid: UUID): HoundifyResult? {
    return convoResultCache.getCachedResult(uuid)
  }

  /**
   * ConvoDirectorImpl.getQueryFromResult starts here and then follows the result's queryUuid into
   * LtsQueries.
   */
  override suspend fun fetch(uuid: UUID): HoundifyResult? {
    return convoResultCache.getResultBlocking(uuid)
  }
}
