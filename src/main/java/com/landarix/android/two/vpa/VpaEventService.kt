/*
 * Receives Firebase Cloud Messaging pushes, converts each message's data map into a VpaAlert, and
 * rebroadcasts it as an intent limited to this app. It also keeps the latest Firebase registration
 * token in the app config. Delivery happens in onMessageReceived, while token updates arrive
 * separately through onNewToken.
 */
package com.landarix.android.two.vpa

import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.vertical.common.util.JsonUtils

class VpaEventService
    : FirebaseMessagingService() {


    override fun onMessageReceived(
        remoteMessage: RemoteMessage
    ) {
        super.onMessageReceived(remoteMessage)

        Log.d(TAG, "Received Firebase incoming message.")
        // Any exception from the conversion or the broadcast is logged and swallowed, so a
        // malformed payload drops only that one message.
        try {
            val eventData =
                JsonUtils.getObjectMapper().convertValue(remoteMessage.data, VpaAlert::class.java)
            applicationContext.sendBroadcast(
                Intent().apply {
                    // Receivers must filter on this exact action string, which is built from the
                    // VpaEventGateway class name; the package keeps the alert inside this app.
                    action = BROADCAST_RECEIVER_ACTION_EVENT
                    setPackage(applicationContext.packageName)
                    putExtra(BROADCAST_RECEIVER_EXTRA_EVENT, eventData)
                }
            )
            Log.d(TAG, "Finished processing Firebase incoming message.")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to process Firebase incoming message.", e)
        }
    }

    override fun onNewToken(
        token: String
    ) {
        super.onNewToken(token)

        // Each new token overwrites the previously stored registration id, so the config always
        // holds the most recent one.
        HoundApplication.getGraph().config.vpaFirebaseRegId = token

        Log.d(TAG, "Updated Firebase registration id.")
    }


    companion object {

        private val TAG = VpaEventService::class.java.simpleName

        /**
         * Extra key under which the converted VpaAlert is attached, and under which receivers read
         * it back.
         */
        const val BROADCAST_RECEIVER_EXTRA_EVENT = "BROADCAST_RECEIVER_EXTRA_EVENT"


        /**
         * This is a val rather than a const because it is built from the class name at runtime.
         */
        val BROADCAST_RECEIVER_ACTION_EVENT =
            VpaEventGateway::class.java.name + ".BROADCAST_RECEIVER_ACTION_EVENT"

    }
}
