/*
 * Lets code outside coroutines write to and read from the conversation director taken from the
 * application graph. Reads run the suspending fetch in GlobalScope and then switch to the main
 * dispatcher to hand the value to a callback. Writes go straight through on the caller's thread.
 */
package com.landarix.android.two.db

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ConvoDirectorAsyncBridge {

  /**
   * This is resolved once, when the object is first used, so the application graph must be ready
   * by then.
   */
  private val convoDirector = HoundApplication.graph2.convoDirector

  fun addToTimeline(houndifyQuery: HoundifyQuery, timestamp: Date) {
    convoDirector.timeline.add(houndifyQuery, timestamp)
  }

  fun getHoundifyQuery(
      uuid: UUID,
      onFetched: (HoundifyQuery) -> Unit): Job {
    return GlobalScope.launch {
      val houndifyQuery = convoDirector.ltsQueries.fetch(uuid)
      // When fetch returns null the callback is never called and the returned Job simply
      // completes.
      houndifyQuery?.let {
        // The inner launch is a child of the returned Job, so cancelling that Job before dispatch
        // also drops the callback.
        launch(Dispatchers.Main) {
          onFetched(it)
        }
      }
    }
  }

  fun getHoundifyResult(
      uuid: UUID,
      onFetched: (HoundifyResult) -> Unit): Job {
    return GlobalScope.launch {
      val houndifyResult = convoDirector.ltsResults.fetch(uuid)
      houndifyResult?.let {
        launch(Dispatchers.Main) { onFetched(it) }
      }
    }
  }

  /**
   * This updates the stored result through ltsResults and does not touch the timeline.
   */
  fun modifyTimeline(houndifyResult: HoundifyResult) {
    convoDirector.ltsResults.update(houndifyResult)
  }
}
