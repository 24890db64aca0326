/*
 * Invalidates the car manifest and shortcuts caches when a new app session starts. Each named task
 * runs in its own GlobalScope coroutine and is not awaited. Resumed sessions trigger nothing, so
 * the caches stay as they are until the next new session.
 */
package com.landarix.android.two.experience

import android.util.Log
import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.experience.incar.data.CarManifestProvider
import com.landarix.android.two.experience.shortcuts.data.ShortcutsProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ExperienceSessionListener(
    private val manifestProvider: CarManifestProvider,
    private val shortcutsProvider: ShortcutsProvider
) : ApplicationObserver.SessionListener {

    companion object {
        private val TAG = ExperienceSessionListener::class.java.simpleName

        /**
         * Any Exception from a task is logged as a warning and not propagated, so one failing
         * invalidation does not stop the other.
         */
        private fun doTaskSafely(name: String, task: () -> Any) = try {
            task()
            Log.d(TAG, "Finished new session task: $name")
        } catch (ex: Exception) {
            Log.w(TAG, "Failed new session task: $name", ex)
        }
    }

    override fun onNewAppSessionStarted(newSessionId: Long) {
        backgroundTasks.forEach { (name, task) ->
            GlobalScope.launch { doTaskSafely(name, task) }
        }
    }

    override fun onAppSessionResumed(currentSessionId: Long) {
        // deliberate do nothing
    }

    private val backgroundTasks = mapOf(
        "invalidate car manifest cache" to { manifestProvider.invalidateCache() },
        "invalidate shortcuts cache" to { shortcutsProvider.invalidateCache() }
    )
}
