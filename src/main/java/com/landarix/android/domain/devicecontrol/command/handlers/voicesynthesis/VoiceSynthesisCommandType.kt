/*
 * Resolves a voice-synthesis command name to one of the speed commands. The name is passed
 * directly or read from a result's extra fields under "CommandType". Anything unrecognised becomes
 * Unknown.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.voicesynthesis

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
         * valueOf matches constant names exactly and is case-sensitive, so "speedfaster" is logged
         * and becomes Unknown.
         */
        fun find(commandType: String): VoiceSynthesisCommandType = try {
            VoiceSynthesisCommandType.valueOf(commandType)
        } catch (e: IllegalArgumentException) {
            Log.e(LOG_TAG, "find: unable to parse value $commandType")
            VoiceSynthesisCommandType.Unknown
        } catch (e: NullPointerException) {
            Log.e(LOG_TAG, "find: unable to parse value $commandType")
            VoiceSynthesisCommandType.Unknown
        }

        fun find(houndCommandResult: HoundCommandResult?): VoiceSynthesisCommandType {
            // A null result, a missing key or a non-String value returns Unknown without logging.
            val commandType = houndCommandResult?.extraFields?.get("CommandType") as? String ?: return VoiceSynthesisCommandType.Unknown
            return find(commandType)
        }

    }

}
