/*
 * Maps the "CommandType" extra field of a command result to an airplane mode command, or to
 * Unknown. The result-based find takes out the string and passes it to the string-based find. Both
 * fall back to Unknown instead of throwing.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.power

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class PowerCommandType {
    AirplaneMode,
    Unknown;

    companion object {

        private val LOG_TAG = PowerCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): PowerCommandType {
            val commandType = houndCommandResult
                ?.extraFields
                ?.get("CommandType") as? String
                ?: return Unknown
            return find(commandType)
        }

        fun find(commandType: String): PowerCommandType {
            try {
                // valueOf matches constant names exactly and is case-sensitive, so "airplanemode"
                // is logged and becomes Unknown.
                return valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
            }

            return Unknown
        }
    }
}
