/*
 * Turns a basic on/off home automation command into per-light state requests. processCommand maps
 * the command's extra fields into a command object and resolves the target lights from its device
 * specifier. It then sends one PUT per light with an on flag through HomeAutomationDemoUtil.
 * Nothing is kept between calls.
 */
package com.landarix.android.domain.homeautomation

import android.util.Log

import com.landarix.android.appcommon.app.initializer.HomeAutomationDemoUtil
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.homeautomation.HomeAutomationBasicControlCommand
import com.landarix.core.model.homeautomation.HomeAutomationControlCommand

import java.util.ArrayList

import okhttp3.RequestBody.Companion.toRequestBody

object HomeAutomationBasicControlHandler {
    private val LOG_TAG = Logging.makeLogTag(HomeAutomationBasicControlHandler::class.java)

    fun processCommand(houndCommandResult: HoundCommandResult?) {
        Log.d(LOG_TAG, "BasicControl: processCommand")
        val homeAutomationCommand: HomeAutomationControlCommand = HoundifyMapper.get()
            .read(houndCommandResult?.extraFields, HomeAutomationBasicControlCommand::class.java)

        val deviceSpecifier = homeAutomationCommand.deviceSpecifier.specifier
        // Stays empty for any specifier other than ByGroup or ByDevice, and then no request is
        // sent.
        val deviceList = ArrayList<Int>()

        // Determine list of HomeAutomation.*Devices to affect
        Log.d(LOG_TAG, "Specifier = $deviceSpecifier")
        if (deviceSpecifier == "ByGroup") {
            // Only the first group is used. Its id string is parsed with toInt, and each device in
            // that group is mapped to the id used in the request path.
            for (deviceId in HomeAutomationDemoUtil.getDeviceListForGroup(homeAutomationCommand.deviceSpecifier.groups[0].id.toInt())) {
                deviceList.add(HomeAutomationDemoUtil.getMappedDeviceId(deviceId))
            }
        } else if (deviceSpecifier == "ByDevice") {
            // Only the first listed device is targeted, even if more are given.
            deviceList.add(HomeAutomationDemoUtil.getMappedDeviceId(homeAutomationCommand.deviceSpecifier.devices[0].id))
        }

        // Determine operation
        val operation = homeAutomationCommand.operation
        Log.d(LOG_TAG, "Operation = $operation")

        // Create HTTP RequestBody
        if (operation == "TurnOn") {
            // Operations other than TurnOn and TurnOff fall through without any request. For a
            // group of three lights, TurnOn sends three PUTs, one to each lights/<id>/state path.
            for (deviceId in deviceList) {
                // No media type is passed, so the body carries none.
                val reqBody = "{\"on\":true}".toRequestBody(null)
                val httpUrl = "lights/$deviceId/state"
                Log.d(LOG_TAG, "RequestBody = {\"on\":true}")
                HomeAutomationDemoUtil.executeHueApiPutCommand(httpUrl, reqBody)
            }
        } else if (operation == "TurnOff") {
            for (deviceId in deviceList) {
                val reqBody = "{\"on\":false}".toRequestBody(null)
                val httpUrl = "lights/$deviceId/state"
                Log.d(LOG_TAG, "RequestBody = {\"on\":false})")
                HomeAutomationDemoUtil.executeHueApiPutCommand(httpUrl, reqBody)
            }
        }
    }
}
