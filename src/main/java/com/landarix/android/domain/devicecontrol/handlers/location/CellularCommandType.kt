/*
 * Maps the "CommandType" extra field of a command result onto one of the three enum constants,
 * with Unknown as the fallback.
 */
package com.landarix.android.domain.devicecontrol.handlers.location

import android.util.Log

import com.landarix.android.two.search.result.HoundCommandResult

enum class CellularCommandType {
    TurnDataOff,
    TurnDataOn,
    Unknown;

    companion object {
        private val LOG_TAG = CellularCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): CellularCommandType {
            val commandType: Any? = houndCommandResult?.extraFields?.get("CommandType")
            // A null result, a missing field or a non-String value gives Unknown without logging.
            return if (commandType is String) {
                find(commandType)
            } else Unknown
        }

        fun find(commandType: String): CellularCommandType {
            return try {
                // valueOf needs the exact, case-sensitive constant name; any other text is logged
                // and becomes Unknown.
                CellularCommandType.valueOf(commandType)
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
