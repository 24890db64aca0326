package com.landarix.android.two.refresh

/**
 * Defines the behavior of a component that performs refreshing on a [Refreshable] object.
 */
interface Refresher {
    fun start()
    /**
     * True only while a refresh cycle is active.
     */
    val isStarted: Boolean
    /**
     * Ends the cycle; the implementations shown always return true.
     */
    fun stop(): Boolean
}
