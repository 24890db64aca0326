/*
 * Resolves the brightness command type by mapping the result's extra fields into a
 * BrightnessCommand through BrightnessHandler. Its commandType string is then matched to a
 * constant, and anything missing or unrecognized gives Unknown.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.brightness

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.devicecontrol.BrightnessCommand

enum class BrightnessCommandType {
    AdjustBrightness,
    SetBrightness,
    /**
     * In BrightnessHandler the invert-colors and night-shift types reach only else branches, so
     * they are neither completable nor performed.
     */
    InvertColorsOn,
    InvertColorsOff,
    NightShiftOn,
    NightShiftOff,
    Unknown;

    companion object {
        private val LOG_TAG = BrightnessCommandType::class.java.simpleName

        /**
         * The extra fields are re-mapped on each call, so repeated lookups repeat the
         * deserialization.
         */
        fun find(houndCommandResult: HoundCommandResult?): BrightnessCommandType {
            return BrightnessHandler.getBrightnessCommand(houndCommandResult)?.let {
                find(it)
            } ?: Unknown
        }

        fun find(brightnessCommand: BrightnessCommand?): BrightnessCommandType {
            return brightnessCommand?.commandType?.let {
                find(it)
            } ?: Unknown
        }

        fun find(commandType: String): BrightnessCommandType {
            return try {
                // The match is exact and case-sensitive, so "setbrightness" logs an error and
                // returns Unknown.
                BrightnessCommandType.valueOf(commandType)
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
