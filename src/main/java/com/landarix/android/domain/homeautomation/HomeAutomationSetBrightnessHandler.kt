/*
 * Sets an absolute brightness on one or more lights. processCommand maps the extra fields into a
 * set-brightness command and returns early on null. It resolves targets from the device specifier
 * for groups or single devices. It then scales the fraction to an integer and sends one bri PUT
 * per light through HomeAutomationDemoUtil.
 */
package com.landarix.android.domain.homeautomation

import android.util.Log

import com.landarix.android.appcommon.app.initializer.HomeAutomationDemoUtil
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.homeautomation.HomeAutomationSetBrightnessCommand

import java.util.ArrayList

import okhttp3.RequestBody.Companion.toRequestBody

object HomeAutomationSetBrightnessHandler {
    private val LOG_TAG = Logging.makeLogTag(HomeAutomationSetBrightnessHandler::class.java)

    fun processCommand(houndCommandResult: HoundCommandResult?) {
        Log.d(LOG_TAG, "SetBrightness: processCommand")
        val homeAutomationCommand = HoundifyMapper.get().read(
            houndCommandResult?.extraFields,
            HomeAutomationSetBrightnessCommand::class.java) ?: return

        val deviceSpecifier = homeAutomationCommand.deviceSpecifier.specifier
        // Left empty for an unrecognized specifier, so nothing is sent.
        val deviceList = ArrayList<Int>()

        // Determine list of HomeAutomation.*Devices to affect
        Log.d(LOG_TAG, "Specifier = $deviceSpecifier")
        if (deviceSpecifier == "ByGroup") {
            // Uses only the first group. Its id is parsed with toInt, and each member device is
            // mapped before it goes into the path.
            for (deviceId in HomeAutomationDemoUtil.getDeviceListForGroup(homeAutomationCommand.deviceSpecifier.groups[0].id.toInt())) {
                deviceList.add(HomeAutomationDemoUtil.getMappedDeviceId(deviceId))
            }
        } else if (deviceSpecifier == "ByDevice") {
            deviceList.add(HomeAutomationDemoUtil.getMappedDeviceId(homeAutomationCommand.deviceSpecifier.devices[0].id))
        }

        // Determine operation and brightness value
        val operation = homeAutomationCommand.operation
        // Computed once for all targets: 1.0 gives 255, and 0.5 gives 127 after truncation.
        val brightness = (homeAutomationCommand.brightness * 255).toInt()
        Log.d(LOG_TAG, "Operation = $operation")
        // Any other operation value sends nothing, although the targets were already resolved.
        if (operation == "SetBrightness") {
            for (deviceId in deviceList) {
                // One request per light, for example {"bri":127} to lights/<id>/state.
                val reqBody = "{\"bri\":$brightness}".toRequestBody(null)
                val httpUrl = "lights/$deviceId/state"
                Log.d(LOG_TAG, "RequestBody = {\"bri\":$brightness}")
                HomeAutomationDemoUtil.executeHueApiPutCommand(httpUrl, reqBody)
            }
        }
    }
}
