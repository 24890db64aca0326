/*
 * Parses the "CommandType" extra field into a separate enum used by the help handler. The name
 * must match a constant exactly; a null result, an absent or non-String field, or an unmatched
 * name all give Unknown.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.location

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class LocationHelpCommandType {
    TurnLocationOn,
    TurnLocationOff,
    Unknown;

    companion object {
        private val LOG_TAG = LocationHelpCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): LocationHelpCommandType {
            // The safe cast plus the elvis return keeps the String overload from ever receiving a
            // missing or non-String value.
            val responseType = houndCommandResult?.extraFields?.get("CommandType") as? String
                    ?: return LocationHelpCommandType.Unknown

            return find(responseType)
        }

        fun find(commandType: String): LocationHelpCommandType {
            return try {
                LocationHelpCommandType.valueOf(commandType)
            } catch (ex: IllegalArgumentException) {
                // An unmatched name is logged at error level before falling back to Unknown.
                Log.e(LOG_TAG, "find: unable to parse value ${commandType}")
                LocationHelpCommandType.Unknown
            } catch (ex: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value ${commandType}")
                LocationHelpCommandType.Unknown
            }
        }
    }
}
