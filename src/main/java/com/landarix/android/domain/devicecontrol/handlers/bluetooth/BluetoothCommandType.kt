package com.landarix.android.domain.devicecontrol.handlers.bluetooth

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * This enum describes the supported types of Bluetooth-related actions.
 */
enum class BluetoothCommandType {

    TurnBluetoothOn,
    TurnBluetoothOff,
    CheckBluetoothState,
    ToggleBluetoothState,
    ShowBluetoothDevices,
    Unknown;

    companion object {

        private val LOG_TAG = BluetoothCommandType::class.java.simpleName

        /**
         * Takes a [HoundCommandResult] and finds the corresponding [BluetoothCommandType].
         *
         * @param houndCommandResult The [HoundCommandResult]
         *
         * @return The corresponding [BluetoothCommandType]
         */
        fun find(houndCommandResult: HoundCommandResult?): BluetoothCommandType {
            // Anything that is missing, null or not a String under "CommandType" counts as absent,
            // so a malformed result maps to Unknown instead of throwing.
            val commandType = houndCommandResult?.extraFields?.get("CommandType") as? String
            if (commandType != null) {
                return find(commandType)
            } else {
                return BluetoothCommandType.Unknown
            }
        }

        /**
         * Takes a [String] and finds the corresponding [BluetoothCommandType].
         *
         * @param commandType The desired [BluetoothCommandType]
         *
         * @return The corresponding [BluetoothCommandType]
         */
        fun find(commandType: String?): BluetoothCommandType {
            // A null name is Unknown without calling valueOf, which would reject it.
            if (commandType == null) {
                return Unknown
            }

            val bluetoothCommandType: BluetoothCommandType
            try {
                // Matching is exact and case-sensitive against the constant names, so
                // "turnbluetoothon" or a name with spaces around it falls to Unknown.
                bluetoothCommandType = BluetoothCommandType.valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                // Unrecognised names are logged and turned into Unknown, so callers never see an
                // exception from parsing.
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                return Unknown
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                return Unknown
            }

            return bluetoothCommandType
        }
    }
}
