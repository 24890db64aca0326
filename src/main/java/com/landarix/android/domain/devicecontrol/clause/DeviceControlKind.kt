/*
 * Maps device-control sub-command names to handlers and decides whether a name is supported. find
 * turns a string into a constant by exact name and falls back to NotFound, and isSupported builds
 * on find. Constants listed without a handler get a NotSupportedHandler by default.
 */
package com.landarix.android.domain.devicecontrol.clause

import android.util.Log

import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.NotSupportedHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.battery.BatteryHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.bluetooth.BluetoothHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.brightness.BrightnessHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.cellular.CellularHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.flashlight.FlashlightHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.location.LocationHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.location.LocationHelpHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.power.PowerHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.ringer.RingerHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.voicesynthesis.VoiceSynthesisHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.volume.VolumeHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.wifi.WifiHandler

enum class DeviceControlKind(val handler: DeviceControlHandler = NotSupportedHandler()) {
    VolumeCommand(VolumeHandler()),
    WifiCommand(WifiHandler()),
    BluetoothCommand(BluetoothHandler()),
    BrightnessCommand(BrightnessHandler()),
    FlashlightCommand(FlashlightHandler()),
    VoiceSynthesisCommand(VoiceSynthesisHandler()),
    CellularDataCommand(CellularHandler()),
    /**
     * RoamingCommand, AutoRotateCommand, CameraCommand and NotFound take the default
     * NotSupportedHandler, so isSupported reports false for them.
     */
    RoamingCommand(),
    BatteryCommand(BatteryHandler()),
    RingerCommand(RingerHandler()),
    LocationHelpCommand(LocationHelpHandler()),
    LocationCommand(LocationHandler()),
    PowerCommand(PowerHandler()),
    AutoRotateCommand(),
    CameraCommand(),
    NotFound();

    companion object {
        private val LOG_TAG = DeviceControlKind::class.java.simpleName

        /**
         * Matching is by exact, case-sensitive constant name: find("WifiCommand") returns
         * WifiCommand, while find("wifi") logs an error and returns NotFound.
         */
        fun find(subCommandKind: String?): DeviceControlKind {
            try {
                if (subCommandKind != null) {
                    return valueOf(subCommandKind)
                }
            } catch (e: IllegalArgumentException) {
                // valueOf throws IllegalArgumentException for any unknown name, and this turns it
                // into NotFound instead of letting it propagate.
                Log.e(LOG_TAG, "find: unable to parse value $subCommandKind")
                return NotFound
            }

            // Reached only for a null input, which is also logged and mapped to NotFound.
            Log.e(LOG_TAG, "find: unable to parse NULL value")
            return NotFound
        }

        fun isSupported(subCommandKind: String?): Boolean {
            val commandKind = find(subCommandKind)
            // Both checks must pass. For example, "RoamingCommand" parses to a real constant but
            // still returns false because its handler is the default one.
            return commandKind != NotFound && commandKind.handler !is NotSupportedHandler
        }
    }
}
