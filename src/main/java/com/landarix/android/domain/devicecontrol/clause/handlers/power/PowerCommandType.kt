/*
 * Turns the command type carried by a command result into a power command, and falls back to
 * Unknown when nothing matches. The first find gets the type string from getCommandType, and the
 * second matches that string against the constant names.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.power

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

enum class PowerCommandType {

    AirplaneMode,
    Unknown;

    companion object {

        private val LOG_TAG = PowerCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?, 
               identity: ClauseIdentity): PowerCommandType {
            // If getCommandType gives null, the result is Unknown and nothing is logged.
            return getCommandType(houndCommandResult, identity)
                ?.let { find(it) }
                ?: return Unknown
        }

        fun find(commandType: String): PowerCommandType {
            // valueOf needs the exact, case-sensitive constant name. For example, "AirplaneMode"
            // maps to AirplaneMode, while "airplanemode" logs an error and maps to Unknown.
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
