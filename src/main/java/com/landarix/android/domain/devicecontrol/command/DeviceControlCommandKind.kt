/*
 * Maps a sub-command name to an enum constant that carries the handler that executes it. Constants
 * declared without a handler fall back to NotSupportedHandler. find parses the name with valueOf
 * and returns NotFound, logging an error, for null or unknown names. isSupported builds on find
 * and rejects NotFound and any kind whose handler is a NotSupportedHandler.
 */
package com.landarix.android.domain.devicecontrol.command

import android.util.Log
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.command.handlers.NotSupportedHandler
import com.landarix.android.domain.devicecontrol.command.handlers.battery.BatteryHandler
import com.landarix.android.domain.devicecontrol.command.handlers.bluetooth.BluetoothHandler
import com.landarix.android.domain.devicecontrol.command.handlers.brightness.BrightnessHandler
import com.landarix.android.domain.devicecontrol.command.handlers.cellular.CellularHandler
import com.landarix.android.domain.devicecontrol.command.handlers.flashlight.FlashlightHandler
import com.landarix.android.domain.devicecontrol.command.handlers.location.LocationHandler
import com.landarix.android.domain.devicecontrol.command.handlers.location.LocationHelpHandler
import com.landarix.android.domain.devicecontrol.command.handlers.power.PowerHandler
import com.landarix.android.domain.devicecontrol.command.handlers.ringer.RingerHandler
import com.landarix.android.domain.devicecontrol.command.handlers.voicesynthesis.VoiceSynthesisHandler
import com.landarix.android.domain.devicecontrol.command.handlers.volume.VolumeHandler
import com.landarix.android.domain.devicecontrol.command.handlers.wifi.WifiHandler

/**
 * Each constant holds one handler instance for the whole process, so handlers are shared by every
 * caller that looks them up.
 */
enum class DeviceControlCommandKind(val handler: DeviceControlHandler = NotSupportedHandler()) {
    VolumeCommand(VolumeHandler()),
    WifiCommand(WifiHandler()),
    BluetoothCommand(BluetoothHandler()),
    BrightnessCommand(BrightnessHandler()),
    FlashlightCommand(FlashlightHandler()),
    VoiceSynthesisCommand(VoiceSynthesisHandler()),
    CellularDataCommand(CellularHandler()),
    /**
     * No handler is given here, so the default NotSupportedHandler applies and isSupported returns
     * false for this kind.
     */
    RoamingCommand,
    BatteryCommand(BatteryHandler()),
    RingerCommand(RingerHandler()),

    LocationHelpCommand(LocationHelpHandler()),
    LocationCommand(LocationHandler()),

    PowerCommand(PowerHandler()),
    AutoRotateCommand,
    CameraCommand,

    NotFound;

    companion object {
        private val LOG_TAG: String = DeviceControlCommandKind::class.java.simpleName

        /**
         * valueOf matches the exact constant name, case included, so "WifiCommand" resolves but
         * "wifiCommand" falls into the catch and yields NotFound.
         */
        fun find(subCommandKind: String?): DeviceControlCommandKind {
            return subCommandKind?.let {
                try {
                    return@let valueOf(subCommandKind)
                } catch (e: IllegalArgumentException) {
                    Log.e(LOG_TAG, "find: unable to parse value $subCommandKind")
                    return@let NotFound
                }
            } ?: run {
                Log.e(LOG_TAG, "find: unable to parse NULL value")
                NotFound
            }
        }

        /**
         * For example, "RoamingCommand" is found but is rejected by the handler check, while
         * "VolumeCommand" passes both checks.
         */
        fun isSupported(subCommandKind: String?) = find(subCommandKind).let {
            it != DeviceControlCommandKind.NotFound && it.handler is NotSupportedHandler == false
        }
    }


}
