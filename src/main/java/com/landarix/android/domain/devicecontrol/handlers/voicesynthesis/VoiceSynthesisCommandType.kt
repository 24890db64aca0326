/*
 * Maps a command-type string, given directly or read from a HoundCommandResult's "CommandType"
 * extra field, onto one of the voice-speed commands. Anything it cannot match falls back to
 * Unknown, so callers can branch with a plain when.
 */
package com.landarix.android.domain.devicecontrol.handlers.voicesynthesis

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class VoiceSynthesisCommandType {
    SpeedFaster,
    SpeedSlower,
    SpeedNormal,

    Unknown;

    companion object {
        private val LOG_TAG = VoiceSynthesisCommandType::class.java.simpleName

        /**
         * valueOf matches exact, case-sensitive constant names; a name that does not match is
         * logged and yields Unknown instead of throwing.
         */
        fun find(commandType: String): VoiceSynthesisCommandType {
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

        fun find(houndCommandResult: HoundCommandResult?): VoiceSynthesisCommandType {
            // A null result, a missing field or a non-String value short-circuits to Unknown
            // without logging.
            return (houndCommandResult?.extraFields?.get("CommandType") as? String)?.let {
                find(it)
            } ?: Unknown
        }
    }
}
