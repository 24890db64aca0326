/*
 * Wraps android.util.Log for a fixed tag. The verbose and debug methods check isDebugging() on
 * every call. Switching the tag's group in DevDebug therefore takes effect on the next line
 * logged, with no new logger.
 */
package com.miderio.dogpark.vet.devtools.log

import android.util.Log
import com.miderio.dogpark.vet.devtools.debug.DevDebug

/**
 * Developer logger bound to one logcat tag. Errors, warnings and info always go to logcat;
 * debug and verbose lines only while [debugging] is on, so chatty classes pass false to keep
 * their per-frame or per-call messages out of the log. A developer can still switch those on at
 * run time for a class (by its simple name as the tag) through its [DevDebug] group.
 */
open class DevLog @JvmOverloads constructor(
    private val tag: String,
    private val debugging: Boolean = true
) {

    /** Whether debug and verbose lines are written. */
    fun isDebugging(): Boolean = debugging || DevDebug.isEnabled(tag)

    open fun logV(message: String) {
        if (isDebugging()) Log.v(tag, message)
    }

    open fun logD(message: String) {
        if (isDebugging()) Log.d(tag, message)
    }

    open fun logI(message: String) {
        Log.i(tag, message)
    }

    @JvmOverloads
    open fun logW(message: String, throwable: Throwable? = null) {
        // Without a throwable, Log's plain two-argument form is used; with one, its stack trace is
        // logged too.
        if (throwable == null) Log.w(tag, message) else Log.w(tag, message, throwable)
    }

    @JvmOverloads
    open fun logE(message: String, throwable: Throwable? = null) {
        if (throwable == null) Log.e(tag, message) else Log.e(tag, message, throwable)
    }
}
