/*
 * Starts a single retry path for a RetryCallback. When the network is connected, onRetry runs once
 * after delayMillis, which defaults to 15 seconds. When offline, a connectivity receiver calls
 * onRetry on each broadcast that finds the network connected. Each startRetry first runs
 * cancelRetry, so the handler and receiver are never pending together. Callers must call
 * cancelRetry with a context to unregister the receiver.
 */
package com.landarix.android.two.experience

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.util.Log
import com.miderio.android.components.util.CommonUtil

class RetryDelegate(private val callback: RetryCallback, private val delayMillis: Long = 15_000) {

    /**
     * Uses the looper of the thread that creates the delegate, so retryRunnable runs on that
     * thread.
     */
    private val retryHandler: Handler = Handler()
    private var retryReceiver: BroadcastReceiver? = null
    private val retryRunnable = Runnable { callback.onRetry() }

    fun startRetry(context: Context) {
        cancelRetry(context)

        if (CommonUtil.isNetworkConnected(context)) {
            retryHandler.postDelayed(retryRunnable, delayMillis)
        } else {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            retryReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    context?.apply {
                        if (CommonUtil.isNetworkConnected(this)) {
                            // The receiver stays registered after this call, so every later
                            // connected broadcast calls onRetry again until cancelRetry runs.
                            callback.onRetry()
                        }
                    }
                }
            }
            context.registerReceiver(retryReceiver, intentFilter)
        }

        Log.d(TAG, "startRetry: registered retry mechanisms.")
    }

    fun cancelRetry(context: Context) {
        retryHandler.removeCallbacks(retryRunnable)

        retryReceiver?.let { context.unregisterReceiver(it) }

        Log.d(TAG, "cancelRetry: unregistered retry mechanisms.")
        // Clearing the reference stops a second cancelRetry from unregistering the same receiver
        // again.
        retryReceiver = null
    }

    companion object {
        private val TAG = RetryDelegate::class.java.simpleName
    }
}
