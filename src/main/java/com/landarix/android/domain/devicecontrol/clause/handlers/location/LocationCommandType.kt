/*
 * Maps a resolved clause to a location command, with Unknown as the fallback. The two-argument
 * find pulls a command-type string from the result and identity. The string overload then matches
 * that string against the constant names, logging and returning Unknown when nothing matches.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.location

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

enum class LocationCommandType {
    TurnLocationOn, TurnLocationOff, Unknown;

    companion object {
        private val LOG_TAG = LocationCommandType::class.java.simpleName
        fun find(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): LocationCommandType {
            // A null command type short-circuits to Unknown without attempting a parse or logging
            // anything.
            val commandType = getCommandType(houndCommandResult, identity)
                ?: return Unknown
            return find(commandType)
        }

        fun find(commandType: String): LocationCommandType {
            return try {
                // Matching is exact and case-sensitive, so "turnLocationOn" throws
                // IllegalArgumentException, is logged, and yields Unknown.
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
