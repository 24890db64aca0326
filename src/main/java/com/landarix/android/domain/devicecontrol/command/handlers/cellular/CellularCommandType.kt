/*
 * Maps the "CommandType" extra field of a command result to a cellular command. It returns Unknown
 * when the field is absent, is not a string, or names no constant.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.cellular

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Contains device control commands related to cellular settings.
 */
enum class CellularCommandType {
    TurnDataOff,
    TurnDataOn,
    Unknown;

    companion object {

        private val LOG_TAG = CellularCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): CellularCommandType {
            // A null result, missing extras or a non-string value all return Unknown before any
            // parsing happens.
            val commandType = houndCommandResult?.extraFields?.get("CommandType") as? String
                    ?: return Unknown
            return find(commandType)
        }

        fun find(commandType: String): CellularCommandType {
            // valueOf matches case-sensitively, so "turnDataOff" is logged and mapped to Unknown.
            return try {
                CellularCommandType.valueOf(commandType)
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
