/*
 * Adapts ConvoModeCache to the CachedLts interface for HoundMode by forwarding inserts and lookups
 * to it. It also adds two thread queries that return every mode matching a mode id, either as
 * HoundMode objects or as ConvoMode rows.
 */
package com.landarix.android.two.db

import com.landarix.android.two.db.cache.ConvoModeCache
import com.landarix.android.two.db.tables.ConvoMode
import com.landarix.android.two.search.mode.HoundMode
import java.util.UUID

class LtsModes(
    private val convoModeCache: ConvoModeCache
) : CachedLts<HoundMode> {

  override fun insert(
      payload: HoundMode,
      ghostSearch: Boolean) {
    convoModeCache.insertMode(payload, ghostSearch)
  }

  override fun update(payload: HoundMode) = TODO("Not yet implemented")

  override suspend fun delete(
      payload: HoundMode,
      ghostSearch: Boolean) {
    TODO("Not yet implemented")
  }

  /**
   * This lookup does not suspend, so callers outside coroutines can use it; fetch is the
   * suspending counterpart.
   */
  override fun getCachedValue(uuid: UUID): HoundMode? {
    return convoModeCache.getCachedValue(uuid)
  }

  override suspend fun fetch(uuid: UUID): HoundMode? {
    return convoModeCache.getHoundModeBlocking(uuid)
  }


  /**
   * This returns domain HoundMode objects, while fetchConvoModeThread returns the ConvoMode table
   * rows for the same id.
   */
  suspend fun fetchModeThread(modeId: UUID): List<HoundMode> {
    return convoModeCache.fetchModesMatching(modeId)
  }

  suspend fun fetchConvoModeThread(modeId: UUID): List<ConvoMode> {
    return convoModeCache.fetchConvoModesMatching(modeId)
  }
}
