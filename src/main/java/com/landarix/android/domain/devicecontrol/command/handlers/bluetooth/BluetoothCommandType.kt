/*
 * Maps a command's "CommandType" extra field to a BluetoothCommandType constant. Any missing,
 * non-String or unrecognized value resolves to Unknown, so callers never get null.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.bluetooth

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * All supported bluetooth commands must be listed here, corresponding to the command
 * type values in the client action json.
 */
enum class BluetoothCommandType {
    TurnBluetoothOn,
    TurnBluetoothOff,
    CheckBluetoothState,
    ToggleBluetoothState,
    ShowBluetoothDevices,
    /**
     * Unknown is the fallback for unparsable input, and the handlers' else branches treat it as
     * unsupported.
     */
    Unknown;

    companion object {
        private val LOG_TAG = BluetoothCommandType::class.java.simpleName

        /**
         * Example: extraFields {"CommandType": 42} gives Unknown because the safe cast to String
         * yields null.
         */
        fun find(houndCommandResult: HoundCommandResult?): BluetoothCommandType {
            return (houndCommandResult?.extraFields?.get("CommandType") as? String)?.let {
                find(it)
            } ?: Unknown
        }

        fun find(commandType: String?): BluetoothCommandType {
            if (commandType == null) {
                return Unknown
            }

            return try {
                // valueOf matches constant names exactly and is case-sensitive, so
                // "turnBluetoothOn" throws IllegalArgumentException and gives Unknown.
                BluetoothCommandType.valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            }
        }
    }
}
