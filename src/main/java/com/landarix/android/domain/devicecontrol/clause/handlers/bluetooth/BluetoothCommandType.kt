/*
 * Turns the command-type string found for a result into one of the Bluetooth command constants.
 * Null or unrecognised input becomes Unknown, so callers always get a constant.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.bluetooth

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult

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
         * Returns Unknown when getCommandType finds nothing; otherwise the string overload does
         * the mapping.
         */
        fun find(houndCommandResult: HoundCommandResult?, identity: ResultIdentity) : BluetoothCommandType {
            val value = getCommandType(houndCommandResult, identity)
            return if (value == null) {
                Unknown
            } else {
                find(value)
            }
        }

        /**
         * Null is handled first as Unknown. Any other string must match a constant name exactly,
         * case included; otherwise an error is logged and Unknown is returned.
         */
        fun find(value: String?): BluetoothCommandType {
            if (value == null) {
                return Unknown
            }
            return try {
                valueOf(value)
            } catch (iae: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value " + value)
                Unknown
            } catch (npe: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value " + value)
                Unknown
            }
        }
    }
}
