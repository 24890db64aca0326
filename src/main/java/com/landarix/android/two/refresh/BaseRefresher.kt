/*
 * Runs one guarded refresh step for its subclasses. A subclass supplies canRefresh and start/stop,
 * and doRefresh calls refresh() on a weakly held target. When the gate fails or the target has
 * been collected, doRefresh calls the subclass's stop(). Exceptions from refresh() are logged as
 * warnings and not rethrown.
 */
package com.landarix.android.two.refresh

import com.landarix.android.two.dev.DevLogCat
import java.lang.ref.WeakReference
import java.util.UUID

abstract class BaseRefresher(refreshable: Refreshable): Refresher {
    companion object {
        /**
         * Logger that appends a per-instance UUID so output from separate refreshers can be told apart.
         */
        private class TaggedLogcat(logDebug: Boolean = false) :
            DevLogCat(BaseRefresher.javaClass.simpleName, logDebug) {
            /**
             * Generated once per logger, and each refresher makes its own logger, so every line
             * from one refresher ends with the same identifier.
             */
            private val uuid = UUID.randomUUID()

            override fun logD(s: String) {
                super.logD("$s $uuid")
            }

            override fun logW(s: String, throwable: Throwable?) {
                super.logW("$s $uuid", throwable)
            }

            override fun logE(s: String, throwable: Throwable?) {
                super.logE("$s $uuid", throwable)
            }
        }
    }
    protected val logcat: DevLogCat = TaggedLogcat(false)
    /**
     * Held weakly so the refresher does not keep the target reachable; once it is collected,
     * refreshable yields null and doRefresh stops.
     */
    private val weakRefreshable = WeakReference(refreshable)

    private val refreshable: Refreshable? get() {
        return weakRefreshable.get()
    }

    init {
        logcat.logD("BaseRefresher: created refresher.")
    }

    /**
     * Checked first on every doRefresh; returning false stops the refresher before the target is
     * touched.
     */
    protected abstract fun canRefresh(): Boolean

    protected open fun doRefresh() {
        if (!canRefresh()) {
            logcat.logD("doRefresh: stopping refresh cycle. canRefresh evaluated false.")
            stop()
            return
        }
        refreshable?.let {
            try {
                it.refresh()
            } catch (e: Exception) {
                // Swallowed here so a failing refresh does not propagate to whatever invoked
                // doRefresh.
                logcat.logW("run: failed to refresh.", e)
            } finally {
                logcat.logD("run: finished refreshing.")
            }
        } ?: run {
            logcat.logD("doRefresh: stopping refresh cycle. No refreshable target assigned.")
            stop()
        }
    }
}
