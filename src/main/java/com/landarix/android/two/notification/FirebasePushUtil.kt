/*
 * updateFirebasePushService is the entry point. With a token already in hand it goes straight to
 * sendRecord; otherwise it fetches the current token asynchronously and calls sendRecord from the
 * success listener. sendRecord reads ids from the app graph and the inter-process config,
 * serializes the request info to a string and enqueues a Retrofit call whose callback only logs.
 */
package com.landarix.android.two.notification

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.api.firebasepush.model.FirebaseRecord
import com.landarix.android.two.network.HoundUserAgent
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the push back end's record for this device pointing at the current Firebase Cloud
 * Messaging token, so pushes such as reminders reach the app. The record is keyed by the device
 * id and carries the client and user ids.
 */
object FirebasePushUtil {

    private val LOG_TAG = FirebasePushUtil::class.java.simpleName

    /**
     * Sends the given token, or, without one, asks Firebase for the current token first. Failures
     * are logged only; the next token refresh or app upgrade tries again.
     */
    @JvmStatic
    @JvmOverloads
    fun updateFirebasePushService(token: String? = null) {
        if (token != null) {
            sendRecord(token)
            return
        }
        try {
            // The token arrives asynchronously, after this method has returned; a null result is
            // skipped, so no record is sent without a token.
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { currentToken -> currentToken?.let { sendRecord(it) } }
                .addOnFailureListener { Log.e(LOG_TAG, "Unable to get the push token", it) }
        } catch (e: IllegalStateException) {
            // Firebase was not started in this process.
            Log.e(LOG_TAG, "Firebase is not available", e)
        }
    }

    private fun sendRecord(token: String) {
        val context = HoundApplication.getGraph().context
        val deviceId = HoundUserAgent.getDeviceId(context)
        // Missing ids become empty strings rather than nulls, and the device id fills both
        // deviceId and recordId, so the record is keyed per device.
        val record = FirebaseRecord(
            clientId = ConfigInterProc.get().clientId ?: "",
            userId = HoundApplication.getGraph().config.userId ?: "",
            deviceId = deviceId ?: "",
            recordId = deviceId ?: "",
            token = token
        )
        val requestInfo = HoundifyMapper.get().writeValueAsString(AppRequestInfoFactory.create(context))

        // enqueue runs the request asynchronously, so sendRecord returns before the back end
        // answers.
        HoundApplication.getGraph2().firebasePushService.createFirebasePushRecord(requestInfo, record)
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // A non-2xx reply is only logged with its status code; nothing is retried
                    // here.
                    if (!response.isSuccessful) {
                        Log.e(LOG_TAG, "Push record not stored: HTTP " + response.code())
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    Log.e(LOG_TAG, "Push record not stored", t)
                }
            })
    }
}
