/*
 * Maps a command type name to one of the voice-synthesis speed commands. When the name is missing
 * or matches no constant it falls back to Unknown, and the handler relies on Unknown to refuse the
 * clause.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.voicesynthesis

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

enum class VoiceSynthesisCommandType {
    SpeedFaster,
    SpeedSlower,
    SpeedNormal,

    Unknown;

    companion object {
        private val LOG_TAG = VoiceSynthesisCommandType::class.java.simpleName

        /**
         * valueOf needs an exact, case-sensitive constant name, so any other string is logged and
         * becomes Unknown.
         */
        fun find(commandType: String): VoiceSynthesisCommandType {
            return try {
                VoiceSynthesisCommandType.valueOf(commandType)
            } catch (exIllegalArg: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            } catch (exNullPointer: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            }

        }

        fun find(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): VoiceSynthesisCommandType {
            // A null command type returns Unknown without logging.
            val commandType = getCommandType(houndCommandResult, identity)
                    ?: return Unknown

            return find(commandType)
        }
    }
}
