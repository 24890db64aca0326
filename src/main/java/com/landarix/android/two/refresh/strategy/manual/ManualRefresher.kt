package com.landarix.android.two.refresh.strategy.manual

import com.landarix.android.two.refresh.BaseRefresher
import com.landarix.android.two.refresh.Refreshable

/**
 * A [BaseRefresher] that only refreshes when explicitly called upon via [Refresher.start].
 *
 * The user is responsible for pausing work when used with things like services (calling [Refresher.stop]).
 */
class ManualRefresher(refreshable: Refreshable): BaseRefresher(refreshable) {
    /**
     * Always false, since no cycle is kept running between calls.
     */
    override val isStarted: Boolean = false

    override fun start() {
        // Each start runs exactly one refresh, synchronously on the caller's thread.
        doRefresh()
    }

    override fun stop(): Boolean {
        return true
    }

    override fun canRefresh(): Boolean {
        return true
    }
}
