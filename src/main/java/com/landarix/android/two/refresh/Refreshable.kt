package com.landarix.android.two.refresh

/**
 * Defines the behavior of a component that can be refreshed.
 */
interface Refreshable {
    /**
     * May run on a timer thread rather than the caller's thread, depending on the refresher.
     */
    fun refresh()
}
