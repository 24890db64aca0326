/*
 * Turns a command type string into a flashlight command constant. An unknown or missing string
 * becomes Unknown, so callers never need to handle a parse failure.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.flashlight

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

enum class FlashlightCommandType {
    TurnFlashlightOn,
    TurnFlashlightOff,
    Unknown;

    companion object {
        private val LOG_TAG = FlashlightCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): FlashlightCommandType {
            // A null command type returns Unknown at once, without logging an error.
            return find(getCommandType(houndCommandResult, identity) ?: return Unknown)
        }

        fun find(commandType: String): FlashlightCommandType {
            return try {
                // Matching is exact and case-sensitive, so "turnFlashlightOn" logs an error and
                // gives Unknown.
                FlashlightCommandType.valueOf(commandType)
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
