/*
 * Reads the "CommandType" extra field of a command result as TurnLocationOn, TurnLocationOff or,
 * by default, Unknown.
 */
package com.landarix.android.domain.devicecontrol.handlers.location

import android.util.Log

import com.landarix.android.two.search.result.HoundCommandResult

enum class LocationCommandType {
    TurnLocationOn,
    TurnLocationOff,
    Unknown;

    companion object {
        private val LOG_TAG = LocationCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): LocationCommandType {
            val commandType: Any? = houndCommandResult?.extraFields?.get("CommandType")
            // A null result or field, or a value that is not a String, yields Unknown with nothing
            // logged.
            return if (commandType is String) {
                find(commandType)
            } else Unknown
        }

        fun find(commandType: String): LocationCommandType {
            return try {
                // The match is by exact constant name; a mismatch is logged and mapped to Unknown.
                LocationCommandType.valueOf(commandType)
            } catch (error: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            } catch (error: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            }
        }
    }
}
