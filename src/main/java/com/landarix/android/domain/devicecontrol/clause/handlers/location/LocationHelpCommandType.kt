/*
 * Parses a clause into the same on, off and Unknown set as LocationCommandType, but as a separate
 * enum used by LocationHelpHandler. The result-based find extracts the command-type string. The
 * string-based find matches it exactly against the constant names, logging and returning Unknown
 * when none matches.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.location

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

enum class LocationHelpCommandType {
    TurnLocationOn, TurnLocationOff, Unknown;

    companion object {
        private val LOG_TAG = LocationHelpCommandType::class.java.simpleName
        fun find(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): LocationHelpCommandType {
            val commandType = getCommandType(houndCommandResult, identity)
            return when {
                // Only a non-null command type is parsed; a null one becomes Unknown without
                // logging.
                commandType != null -> find(commandType)
                else -> Unknown
            }
        }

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
