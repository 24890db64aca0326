/*
 * Maps device-control sub-command names to the handler that carries each one out. Each constant is
 * created once with its handler instance. Constants given no handler fall back to a not-supported
 * handler. find turns a raw name into a constant by exact, case-sensitive match on the constant
 * name, and falls back to NotFound with an error log. isSupported builds on find to report whether
 * a name reaches a constant with a real handler.
 */
package com.landarix.android.domain.devicecontrol

import android.util.Log
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.handlers.NotSupportedHandler
import com.landarix.android.domain.devicecontrol.handlers.battery.BatteryHandler
import com.landarix.android.domain.devicecontrol.handlers.bluetooth.BluetoothHandler
import com.landarix.android.domain.devicecontrol.handlers.brightness.BrightnessHandler
import com.landarix.android.domain.devicecontrol.handlers.flashlight.FlashlightHandler
import com.landarix.android.domain.devicecontrol.handlers.location.CellularHandler
import com.landarix.android.domain.devicecontrol.handlers.location.LocationHandler
import com.landarix.android.domain.devicecontrol.handlers.location.LocationHelpHandler
import com.landarix.android.domain.devicecontrol.handlers.location.PowerHandler
import com.landarix.android.domain.devicecontrol.handlers.ringer.RingerHandler
import com.landarix.android.domain.devicecontrol.handlers.voicesynthesis.VoiceSynthesisHandler
import com.landarix.android.domain.devicecontrol.handlers.volume.VolumeHandler
import com.landarix.android.domain.devicecontrol.handlers.wifi.WifiHandler

/**
 * Handler instances live as long as the enum, so every command of one kind goes through the same
 * object.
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
     * Roaming, together with auto-rotate and camera below, gets the default not-supported handler,
     * so isSupported returns false for these.
     */
    RoamingCommand(),

    BatteryCommand(BatteryHandler()),

    RingerCommand(RingerHandler()),

    LocationHelpCommand(LocationHelpHandler()),

    LocationCommand(LocationHandler()),

    PowerCommand(PowerHandler()),

    AutoRotateCommand(),

    CameraCommand(),

    // Fallback for unknown sub-command kinds
    NotFound();

    companion object {
        private val LOG_TAG = DeviceControlCommandKind::class.java.simpleName

        /**
         * For example, "WifiCommand" yields WifiCommand, while "wifiCommand" or an unknown name
         * logs an error and yields NotFound.
         */
        fun find(subCommandKind: String): DeviceControlCommandKind {
            return try {
                valueOf(subCommandKind)
            } catch (ex: java.lang.IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $subCommandKind")
                NotFound
            } catch (ex: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $subCommandKind")
                NotFound
            }
        }

        fun isSupported(subCommandKind: String): Boolean {
            val deviceControlEnum = find(subCommandKind)
            // Returns false for unknown names and for constants left with the default handler; for
            // example, "CameraCommand" gives false.
            return deviceControlEnum != NotFound && deviceControlEnum.handler !is NotSupportedHandler
        }

    }
}
