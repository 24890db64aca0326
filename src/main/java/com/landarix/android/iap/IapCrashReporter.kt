/*
 * Sends billing errors to Crashlytics, recording the exception when one is given and otherwise
 * leaving a breadcrumb plus a logcat error.
 */
package com.landarix.android.iap

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.miderio.android.iap.ErrorReporter

class IapCrashReporter(private val crashlytics: FirebaseCrashlytics) : ErrorReporter() {

    override fun report(source: String, message: String?, ex: Exception?) {

        if (ex != null) {
            crashlytics.log("$source: $message")
            crashlytics.recordException(ex)

        } else {
            // A null message is written as the text "null".
            Log.e(source, message.toString())
            crashlytics.log("$source: $message")
        }
    }
}
