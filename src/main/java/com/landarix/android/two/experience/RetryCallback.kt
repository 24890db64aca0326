package com.landarix.android.two.experience

/**
 * Will be called when a retry should be attempted.
 */
interface RetryCallback {
    /**
     * Delivered on the main thread, or from the connectivity receiver, possibly more than once.
     */
    fun onRetry()
}
