/*
 * Maps the "CommandType" string in a command result's extra fields to one of the location help
 * types. Unknown is the fallback for a missing, non-string or unrecognised value.
 */
package com.landarix.android.domain.devicecontrol.handlers.location

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class LocationHelpCommandType {
    TurnLocationOn,
    TurnLocationOff,
    Unknown;

    companion object {
        private val LOG_TAG: String = LocationHelpCommandType::class.java.simpleName

        /**
         * If the result, its extra fields or the entry is absent, or the entry is not a String,
         * this returns Unknown without logging.
         */
        fun find(houndCommandResult: HoundCommandResult?): LocationHelpCommandType {
            val commandType = (houndCommandResult?.extraFields?.get("CommandType") as? String)

            return commandType?.let {
                find(it)
            } ?: Unknown
        }

        /**
         * valueOf is case-sensitive, so "turnlocationon" is logged and becomes Unknown.
         */
        fun find(commandType: String): LocationHelpCommandType {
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
    }
}
