/*
 * Turns the "CommandType" extra field of a command result into a ringer command constant, falling
 * back to Unknown when the field is missing, is not a String, or matches no constant name.
 */
package com.landarix.android.domain.devicecontrol.handlers.ringer

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class RingerCommandType {
    RingingMode,
    VibrateMode,
    MuteMode,
    TurnVibrateOn,
    TurnVibrateOff,
    Unknown;

    companion object {
        private val LOG_TAG = RingerCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): RingerCommandType {
            // The safe cast yields null for a missing or non-String value, which then becomes
            // Unknown.
            val commandType = houndCommandResult?.extraFields?.get("CommandType") as? String
            return commandType?.run {
                find(this@run)
            } ?: Unknown
        }

        fun find(commandType: String): RingerCommandType {
            return try {
                // valueOf needs an exact, case-sensitive name, so "vibratemode" maps to Unknown.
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
