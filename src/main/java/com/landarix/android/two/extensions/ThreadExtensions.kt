/*
 * Runs an action at once when called on the main thread, or else posts it to the main looper, and
 * starts plain threads for background work.
 */
package com.landarix.android.two.extensions

import android.os.Handler
import android.os.Looper

typealias Action = () -> Unit

fun runOnUiThread(action: Action) {

    if (isMainLooper()) {

        action.invoke()
    } else {

        Handler(Looper.getMainLooper())
            .post(action)
    }
}

fun isMainLooper(): Boolean {

    return Looper.myLooper() == Looper.getMainLooper()
}

fun runAsync(action: Action) {

    Thread(action).start()
}
