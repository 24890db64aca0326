/*
 * Turns the command type carried by a command result into a ringer command, and falls back to
 * Unknown when nothing matches. The first find gets the type string from getCommandType, and the
 * second matches it against the constant names. Several constants are spoken variants, such as a
 * vibrate mode alongside turning vibrate on.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.ringer

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ClauseIdentity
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

        fun find(houndCommandResult: HoundCommandResult?, 
               identity: ClauseIdentity): RingerCommandType {
            // If getCommandType gives null, the result is Unknown and nothing is logged.
            return getCommandType(houndCommandResult, identity)
                ?.let { find(it) }
                ?: return Unknown
        }

        fun find(commandType: String): RingerCommandType {
            // Matching is exact and case-sensitive. For example, "MuteMode" maps to MuteMode,
            // while "mute" logs an error and maps to Unknown.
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
