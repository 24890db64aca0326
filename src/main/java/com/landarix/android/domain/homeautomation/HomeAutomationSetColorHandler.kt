/*
 * Reads a set-color command from a HoundCommandResult's extra fields and turns it into one PUT
 * request per targeted device. Devices come from the first group or the first device in the
 * specifier, and each id is mapped through HomeAutomationDemoUtil. The command's RGB color becomes
 * a CIE xy pair, sent as the JSON body {"xy":[x,y]} to lights/<id>/state through
 * executeHueApiPutCommand.
 */
package com.landarix.android.domain.homeautomation

import android.util.Log
import com.google.common.primitives.Doubles
import com.landarix.android.appcommon.app.initializer.HomeAutomationDemoUtil
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.homeautomation.HomeAutomationColor
import com.landarix.core.model.homeautomation.HomeAutomationSetColorCommand
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.math.pow

object HomeAutomationSetColorHandler {

    private val LOG_TAG = Logging.makeLogTag(HomeAutomationSetColorHandler::class.java)

    fun processCommand(houndCommandResult: HoundCommandResult?) {

        Log.d(LOG_TAG, "SetColor: processCommand")
        val command = HoundifyMapper.get()
                .read(
                    houndCommandResult?.extraFields,
                    HomeAutomationSetColorCommand::class.java
                )

        // If the extra fields don't map to a command, the whole method does nothing.
        command?.let {
            val specifier: String = command.deviceSpecifier.specifier
            val devicesList = ArrayList<Int>()

            Log.d(LOG_TAG, "Specifier = $specifier")
            // Only the first group or the first device is used. Any other specifier leaves
            // devicesList empty, so no request is sent.
            if (specifier == "ByGroup") {
                val groups = command.deviceSpecifier.groups
                // The group id must parse as an integer, or parseInt throws NumberFormatException.
                val groupId = Integer.parseInt(groups[0].id)
                val devices = HomeAutomationDemoUtil.getDeviceListForGroup(groupId)

                for (device in devices) {
                    devicesList.add(HomeAutomationDemoUtil.getMappedDeviceId(device))
                }

            } else if (specifier == "ByDevice") {
                devicesList.add(HomeAutomationDemoUtil.getMappedDeviceId(command.deviceSpecifier.devices[0].id))
            }

            val operation = command.operation
            val color = command.color

            Log.d(LOG_TAG, "Operation = $operation")
            // Any other operation sends nothing.
            if (operation == "SetColor") {

                for (id in devicesList) {
                    // The color is the same for every device, so each iteration gives the same
                    // pair. A null color throws only when at least one device was resolved.
                    val hexCol = convertRGBtoXY(color!!)
                    // For an x of 0.735 and a y of 0.265, the body is {"xy":[0.735,0.265]}. With a
                    // null media type, no Content-Type is attached to the body.
                    val requestBody = ("{\"xy\":[" + hexCol?.get(0) + "," + hexCol?.get(1) + "]}").toRequestBody(null)
                    val url = "lights/" + id + "/state"
                    Log.d(LOG_TAG, "RequestBody = {\"xy\":[" + hexCol?.get(0) + "," + hexCol?.get(1) + "]}")
                    HomeAutomationDemoUtil.executeHueApiPutCommand(url, requestBody)
                }
            }
        }

    }

    /**
     * Worked example for pure red (255,0,0): r is 1.0 and stays 1.0 after gamma, so X=0.649926,
     * Y=0.234327 and Z=0. That gives x ≈ 0.735 and y ≈ 0.265.
     */
    fun convertRGBtoXY(color: HomeAutomationColor): List<Double> {
        val r = (color.red / 255f).toDouble()
        val g = (color.green / 255f).toDouble()
        val b = (color.blue / 255f).toDouble()

        // Gamma correction to linear RGB
        val colorR = (if (r > 0.04045) ((r + 0.055) / 1.055).pow(2.4) else r / 12.92).toFloat()
        val colorG = (if (g > 0.04045) ((g + 0.055) / 1.055).pow(2.4) else g / 12.92).toFloat()
        val colorB = (if (b > 0.04045) ((b + 0.055) / 1.055).pow(2.4) else b / 12.92).toFloat()
        // XYZ conversion

        val convertedX = (colorR * 0.649926 + colorG * 0.103455 + colorB * 0.197109).toFloat()
        val convertedY = (colorR * 0.234327 + colorG * 0.743075 + colorB * 0.022598).toFloat()
        val convertedZ = (colorR * 0.0 + colorG * 0.053077 + colorB * 1.035763).toFloat()
        // For black, all three sums are zero, so float division makes x and y NaN.
        val x = convertedX / (convertedX + convertedY + convertedZ)
        val y = convertedY / (convertedX + convertedY + convertedZ)

        return Doubles.asList(*doubleArrayOf(x.toDouble(), y.toDouble()))
    }

}
