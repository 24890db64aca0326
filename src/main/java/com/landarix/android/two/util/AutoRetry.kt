package com.landarix.android.two.util

import android.util.Log
import com.landarix.android.appcommon.util.AutoAction

/**
 * Utility class to aid in retrying things a few times.
 *
 */
class AutoRetry(triggeredListener: AutoAction.OnTriggeredListener) {
    private var attempt = 1
    private var autoAction: AutoAction? = AutoAction(triggeredListener)

    /**
     * Schedules another attempt.
     *
     * @return `true` if another attempt has been scheduled; `false` if max retries has
     * been reached or there is no action to trigger.
     */
    fun schedule(): Boolean {
        // Attempts 1 to 3 are scheduled; the fourth call resets and returns false. Reset also
        // drops the action, so every later call returns false.
        if (attempt > MAX_ATTEMPTS) {
            reset()
            return false
        } else if (autoAction == null) {
            Log.e(LOG_TAG, "AutoAction is null; aborting")
            return false
        }
        autoAction?.triggerAfter(DELAY_MS)
        Log.d(LOG_TAG, "Retry attempt: $attempt")
        attempt++
        return true
    }

    fun reset() {
        // Cleanup runs before the reference is cleared; once it is null, nothing can trigger again
        // on this instance.
        autoAction?.cleanup()
        autoAction = null
        attempt = 1
    }

    companion object {
        private val LOG_TAG = AutoRetry::class.java.simpleName
        const val MAX_ATTEMPTS = 3
        const val DELAY_MS = 250
    }
}
