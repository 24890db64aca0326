package com.landarix.android.two.util

import android.util.Log
import com.landarix.android.appcommon.util.AutoAction

class AutoRetryUtil(triggeredListener: AutoAction.OnTriggeredListener) {
  private var autoAction: AutoAction? = AutoAction(triggeredListener)
  private var attempt = 1

  /**
   * Schedule the next retry attempt which will be triggered after a short delay.
   * If the number of attempts has exceeded the limit, give up and return false
   * @return true - the retry has been scheduled
   *         false - max attempts have been made and the retry has been aborted
   */
  fun schedule(): Boolean {
    // After MAX_ATTEMPTS scheduled tries the next call resets and returns false; with MAX_ATTEMPTS
    // = 3, calls 1-3 schedule and call 4 gives up.
    if (attempt > MAX_ATTEMPTS) {
      // Retry has been aborted
      reset()
      return false
    }

    // After reset() the action is null, so every later call returns false; a new instance is
    // needed to retry again.
    if (autoAction == null) {
      Log.e(LOG_TAG, "AutoAction is null; aborting")
      return false
    }

    // Schedule the auto action after a short delay
    autoAction?.triggerAfter(DELAY_MS)
    Log.d(LOG_TAG, "Retry attempt: $attempt")

    attempt++
    return true
  }

  /**
   * Reset the current state, cleaning up and dropping the auto action.
   */
  fun reset() {
    // Cleans up the action before it is dropped, so a pending trigger is stopped and not left
    // running.
    autoAction?.cleanup()
    autoAction = null
    attempt = 1
  }

  companion object {
    private val LOG_TAG = AutoRetryUtil::class.java.simpleName
    const val MAX_ATTEMPTS = 3
    const val DELAY_MS = 250
  }
}
