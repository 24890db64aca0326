/*
 * Repeats an action in a coroutine: poll runs until it is cancelled, and repeatAtInterval runs a
 * set number of times and passes timing to the action.
 */
package com.miderio.dogpark.treats.util

import android.util.Log

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

private const val TAG = "RepeatPolling"
/**
 * Repeat an action until cancel
 */
suspend fun poll(intervalMs: Long, action: suspend () -> Unit) {
    try {
        while (true) {
            try {
                action.invoke()
            } catch (e: Exception) {
                // Errors from one run are logged, so later runs still happen.
                Log.e(TAG, "Error running the poll action ${e.message}", e)
            }
            delay(intervalMs)
            yield()
        }
    } catch (e: CancellationException) {
        // Cancellation thrown from delay or yield is logged and swallowed, so poll returns
        // normally.
        Log.d(TAG, e.message ?: "polling cancelled")
    }
}

suspend fun repeatAtInterval(times: Int, intervalMs: Long, action: (Int, Long, Long) -> Unit) {
    var totalTime = 0L
    var lastTime = System.currentTimeMillis()
    for (i in 0 until times) {
        // The span leaves out the action's own run time: with times=3 and intervalMs=100, the
        // spans are near 0, 100 and 100.
        val span = System.currentTimeMillis() - lastTime
        totalTime += span
        action(i, span, totalTime)
        lastTime = System.currentTimeMillis()
        delay(intervalMs)
        yield()
    }
}
