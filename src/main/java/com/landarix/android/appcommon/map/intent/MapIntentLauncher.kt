/*
 * Starts a map intent from a builder, first checking that something can handle it, and reports the
 * outcome through a Callback. launchSafely builds the intent once. If Packages.isIntentAvailable
 * returns false, it reports a not-installed message prefixed with the provider name. Otherwise it
 * starts the activity and reports success, or a generic error if starting throws. By default,
 * failures become a short toast through ToastAlertCallback.
 */
package com.landarix.android.appcommon.map.intent

import android.content.Context
import android.content.Intent
import android.util.Log
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilder
import com.landarix.android.two.alert.ToastAlert
import com.miderio.android.utils.pkg.Packages

/**
 * Launches map-related intents and provides some additional functionality that helps ensure that
 * the intent actually exists, the result of the attempt, and provides context-aligned messages to
 * the user when errors occur.
 */
class MapIntentLauncher {
    interface Callback {
        fun onSuccess()
        fun onFailure(error: String?)
    }

    class ToastAlertCallback : Callback {
        override fun onSuccess() {
            // No op
        }

        override fun onFailure(error: String?) {
            // Null or empty errors show nothing, so a failure without a message stays silent.
            if (error.isNullOrEmpty()) {
                return
            }

            val alertView = ToastAlert.Builder()
                    .addIcon(R.drawable.ic_alert_general)
                    .addMessage(error)
                    .build()
            // The context comes from the application graph, not from the caller.
            val context: Context = HoundApplication.graph.context
            alertView.showShort(context)
        }
    }

    companion object {
        private val TAG = MapIntentLauncher::class.java.simpleName

        @JvmOverloads
        fun launchSafely(builder: MapIntentBuilder, callback: Callback? = ToastAlertCallback()) {
            val context: Context = HoundApplication.graph.context
            val intent = builder.build()

            // The check happens before startActivity, so a missing app yields the provider name, a
            // space, then the not-installed string.
            if (!Packages.isIntentAvailable(context, intent)) {
                notifyFailure(callback, "${builder.providerName()} ${context.getString(R.string.navigation_error_not_installed)}")
                return
            }

            try {
                context.startActivity(intent)
                notifySuccess(callback)
            } catch (e: Exception) {
                // This catches all sorts of failures.
                val errorMessage = context.getString(R.string.navigation_error_generic)
                notifyFailure(callback, errorMessage)
                // The exception is only logged; the callback receives just the generic message,
                // never the exception text.
                Log.e(TAG, "Failed to display map.", e)
            }
        }

        private fun notifyFailure(callback: Callback?, message: String) {
            callback?.onFailure(message)
        }

        private fun notifySuccess(callback: Callback?) {
            callback?.onSuccess()
        }
    }
}
