/*
 * Turns a brightness command, reached either from a command result plus clause identity or from a
 * BrightnessCommand model, into one of these constants. Both lookups end in the String overload,
 * so any missing or unrecognised input comes back as Unknown rather than null or an exception.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.brightness

import android.util.Log
import com.landarix.android.domain.devicecontrol.getBrightnessCommand
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.devicecontrol.BrightnessCommand

enum class BrightnessCommandType {
    AdjustBrightness,
    SetBrightness,
    InvertColorsOn,
    InvertColorsOff,
    NightShiftOn,
    NightShiftOff,
    Unknown;
    
    companion object {
        private val LOG_TAG = BrightnessCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): BrightnessCommandType {
            return getBrightnessCommand(houndCommandResult, identity)
                    ?.run(::find)
                    ?: Unknown
        }

        fun find(brightnessCommand: BrightnessCommand?): BrightnessCommandType {
            return brightnessCommand
                    ?.commandType
                    ?.run(::find)
                    ?: Unknown
        }

        /**
         * valueOf matches the exact, case-sensitive constant name: "SetBrightness" gives
         * SetBrightness, while "setBrightness" logs an error and gives Unknown.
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
