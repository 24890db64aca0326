/*
 * Maps a command-type string to one of the wifi command constants, falling back to Unknown when no
 * constant matches. The string is either passed in directly or read from a result's extra fields
 * under the key "CommandType". Matching is exact and case-sensitive, because valueOf compares
 * against the declared constant names.
 */
package com.landarix.android.domain.devicecontrol.handlers.wifi

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class WifiCommandType {
    TurnWifiOn,
    TurnWifiOff,
    CheckWifiConnection,
    SearchWifiConnection,
    TurnOnWifiHotspot,
    TurnOffWifiHotspot,
    Unknown;

    companion object {
        private val LOG_TAG = WifiCommandType::class.java.simpleName


        /**
         * valueOf throws for names that match no constant; each failure is logged and becomes
         * Unknown, so callers never receive an exception.
         */
        fun find(commandType: String): WifiCommandType {
            return try {
                valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            }

        }

        fun find(houndCommandResult: HoundCommandResult?): WifiCommandType {
            val key = "CommandType"
            // A null result, absent map, absent key or non-String value all give null here, which
            // yields Unknown.
            val value = houndCommandResult
                ?.extraFields
                ?.get(key) as? String
            return if (value != null) {
                find(value)
            } else {
                Unknown
            }
        }
    }
}
