/*
 * Applies a relative brightness change to one light. processCommand maps the extra fields into a
 * brightness delta command and returns early when the mapper gives null. It takes the first listed
 * device and scales the fractional delta to an integer step. For the SetBrightnessDelta operation,
 * it sends a bri_inc PUT for that light through HomeAutomationDemoUtil.
 */
package com.landarix.android.domain.homeautomation

import android.util.Log

import com.landarix.android.appcommon.app.initializer.HomeAutomationDemoUtil
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.homeautomation.HomeAutomationSetBrightnessDeltaCommand

import java.io.IOException
import java.util.concurrent.Executors

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object HomeAutomationSetBrightnessDeltaHandler {
    private val LOG_TAG = Logging.makeLogTag(HomeAutomationSetBrightnessDeltaHandler::class.java)

    fun processCommand(houndCommandResult: HoundCommandResult?) {
        Log.d(LOG_TAG, "SetBrightnessDelta: processCommand")
        val homeAutomationCommand = HoundifyMapper.get().read(
            houndCommandResult?.extraFields,
            HomeAutomationSetBrightnessDeltaCommand::class.java
        ) ?: return
        // Only the first device in the specifier is used; groups are not handled here.
        val deviceId = HomeAutomationDemoUtil.getMappedDeviceId(homeAutomationCommand.deviceSpecifier.devices[0].id)

        // Determine operation
        val operation = homeAutomationCommand.operation
        // Scales by 255 and truncates toward zero, so a delta of -0.2 becomes -51 and 0.5 becomes
        // 127.
        val brightnessDelta = (homeAutomationCommand.brightnessDelta * 255).toInt()
        if (operation == "SetBrightnessDelta") {
            // This request runs on a new single-thread executor, so the method goes on to the PUT
            // below without waiting for it.
            val executorService = Executors.newSingleThreadExecutor()
            val endpoint = "http://discovery.meethue.com/"
            executorService.submit(Runnable {
                try {
                    val client = OkHttpClient()
                    val request: Request = Request.Builder()
                        .url(endpoint)
                        .build()
                    client.newCall(request).execute().body
                    Log.w(LOG_TAG, "test")
                } catch (exception: IOException) {
                    // An IOException from the request is only logged.
                    Log.w(LOG_TAG, "Error pinging: $endpoint")
                } })
           // The step is sent as bri_inc, for example {"bri_inc":-51}, to that light's
           // lights/<id>/state path.
           val reqBody: RequestBody = "{\"bri_inc\":$brightnessDelta}".toRequestBody(null)
           val httpUrl = "lights/$deviceId/state"
           HomeAutomationDemoUtil.executeHueApiPutCommand(httpUrl, reqBody)
        }
    }
}
