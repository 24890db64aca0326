/*
 * Turns a command result's "CommandType" extra field into one of these constants. Any missing,
 * non-string or unmatched value becomes Unknown.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.wifi

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

internal enum class WifiCommandType {
    TurnWifiOn,
    TurnWifiOff,
    CheckWifiConnection,
    SearchWifiConnection,
    TurnOnWifiHotspot,
    TurnOffWifiHotspot,
    Unknown;

    companion object {
        private val LOG_TAG = WifiCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): WifiCommandType {
            // The safe cast gives null when the field holds a non-string value, so such results
            // fall through to Unknown.
            val extraField = houndCommandResult?.extraFields?.get("CommandType") as? String
            return extraField
                ?.let { commandType -> find(commandType) }
                ?: WifiCommandType.Unknown
        }

        /**
         * valueOf matches the exact constant name, case included. For example, "TurnWifiOn"
         * resolves, but "turnwifion" is logged and returns Unknown.
         */
        fun find(commandType: String): WifiCommandType {
            return try {
                WifiCommandType.valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                WifiCommandType.Unknown
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                WifiCommandType.Unknown
            }
        }
    }
}
