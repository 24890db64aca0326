package com.landarix.android.domain.devicecontrol.handlers.brightness

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.devicecontrol.BrightnessCommand

/**
 * This enum describes the supported types of Brightness-related actions.
 */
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

        /**
         * Takes a [HoundCommandResult] and finds the corresponding [BrightnessCommandType].
         *
         * @param houndCommandResult The [HoundCommandResult]
         *
         * @return The corresponding [BrightnessCommandType]
         */
        fun find(houndCommandResult: HoundCommandResult?): BrightnessCommandType {
            // The command is taken from the handler's own parsing of the result, so a result with
            // no brightness command gives Unknown.
            val brightnessCommand = BrightnessHandler.getBrightnessCommand(houndCommandResult)

            return find(brightnessCommand)
        }

        /**
         * Takes a [BrightnessCommand] and finds the corresponding [BrightnessCommandType].
         *
         * @param brightnessCommand The [BrightnessCommand]
         *
         * @return The corresponding [BrightnessCommandType]
         */
        fun find(brightnessCommand: BrightnessCommand?) = brightnessCommand?.commandType?.let {
            // Both a null command and a command with no commandType give Unknown.
            find(it)
        } ?: BrightnessCommandType.Unknown

        /**
         * Takes a [String] and finds the corresponding [BrightnessCommandType].
         *
         * @param commandType The desired [BrightnessCommandType]
         *
         * @return The corresponding [BrightnessCommandType]
         */
        fun find(commandType: String): BrightnessCommandType {
            val brightnessCommandType = try {
                // Matching is exact and case-sensitive against the constant names, so a lowercase
                // or padded name becomes Unknown.
                BrightnessCommandType.valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                // A name outside the enum is logged and mapped to Unknown, so callers never have
                // to handle a parsing exception.
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                BrightnessCommandType.Unknown
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                BrightnessCommandType.Unknown
            }

            return brightnessCommandType
        }
    }
}
