/*
 * Maps the "CommandType" extra field of a command result onto one of the two location actions,
 * with Unknown as the fallback for anything missing or unrecognised.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.location

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class LocationCommandType {
    TurnLocationOn,
    TurnLocationOff,
    Unknown;

    companion object {
        private val LOG_TAG = LocationCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): LocationCommandType {
            // A null result, null extraFields, an absent key or a non-String value all return
            // Unknown before any parsing happens.
            val responseType = houndCommandResult?.extraFields?.get("CommandType") as? String
                    ?: return LocationCommandType.Unknown

            return find(responseType)
        }

        fun find(commandType: String): LocationCommandType {
            return try {
                // valueOf matches constant names exactly and case-sensitively, so "turnLocationOn"
                // is logged as an error and yields Unknown.
                LocationCommandType.valueOf(commandType)
            } catch (ex: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value ${commandType}")
                LocationCommandType.Unknown
            } catch (ex: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value ${commandType}")
                LocationCommandType.Unknown
            }
        }
    }
}
