/*
 * Maps a cellular data command to TurnDataOn, TurnDataOff or Unknown. The result-based lookup
 * reads the command type string for the clause identity and returns Unknown when there is none.
 * Otherwise it parses that string by exact constant name.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.cellular

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

enum class CellularCommandType {
    TurnDataOff,
    TurnDataOn,
    Unknown;

    companion object {
        private val LOG_TAG = CellularCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): CellularCommandType {
            val commandType = getCommandType(houndCommandResult, identity)

            return when {
                null == commandType -> Unknown
                else -> find(commandType)
            }
        }

        /**
         * Any string that is not an exact constant name logs an error and gives Unknown, so
         * callers never see an exception from parsing.
         */
        fun find(commandType: String) = try {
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
