/*
 * Records which app the user picked from a share chooser. It reads the chosen component from the
 * broadcast and resolves its package to an app label through PackageManager. It then logs a
 * shareSuccess tap event that carries that label.
 */
package com.landarix.android.two.deeplink.handler.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger

class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        val chosenComponentKey = Intent.EXTRA_CHOSEN_COMPONENT
        val component = intent.extras?.get(chosenComponentKey)
        // Broadcasts without a ComponentName under EXTRA_CHOSEN_COMPONENT are ignored, and no
        // event is logged.
        if (component is ComponentName) {
            val pckManager = context.packageManager
            val applicationInfo = pckManager.getApplicationInfo(component.packageName, PackageManager.GET_META_DATA)
            val applicationLabel = pckManager.getApplicationLabel(applicationInfo)

            // LOG_DEBUG is a false constant, so this Log.d runs only if the constant is changed.
            if (LOG_DEBUG) {
                Log.d(LOG_TAG, "Share via: $applicationLabel")
            }

            UiEventLogger.logEvent(
                    uiElement = Logger.HoundEventGroup.UiElement.shareSuccess,
                    uiEventImpression = Logger.HoundEventGroup.UiEventImpression.tap,
                    extraParams = ContentValues().apply {
                        put(SHARE_SOCIAL_NETWORK_PARAM_KEY, applicationLabel.toString())
                    })
        }
    }

    companion object {

        private val LOG_TAG = ShareBroadcastReceiver::class.java.simpleName
        private const val LOG_DEBUG = false

        /**
         * The parameter name under which the chosen app's label is sent with the analytics event.
         */
        private const val SHARE_SOCIAL_NETWORK_PARAM_KEY = "shareSocialNetwork"
    }
}
