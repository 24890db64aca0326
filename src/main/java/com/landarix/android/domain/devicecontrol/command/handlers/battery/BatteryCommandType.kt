package com.landarix.android.domain.devicecontrol.command.handlers.battery

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class BatteryCommandType {
    CheckBatteryState,
    WhatsUsingBattery,
    Unknown;

    companion object {

        private val LOG_TAG: String = BatteryCommandType::class.java.simpleName

        /**
         * Reads the CommandType extra field and converts it to the correct battery command type.
         * If not present or it cannot be found, BatteryCommandType.Unknown is returned.
         */
        fun find(result: HoundCommandResult?): BatteryCommandType {
            // A missing result, missing extras, or a non-String value all fall back to Unknown.
            val commandType = result?.extraFields?.get("CommandType") as? String
            return when (commandType == null) {
                true -> BatteryCommandType.Unknown
                else -> find(commandType)
            }
        }

        /**
         * Finds the correct battery command type, if valid.
         * Otherwise it will return BatteryCommandType.Unknown
         */
        fun find(commandType: String): BatteryCommandType {
            // Matching uses the exact enum constant name, so case must match.
            return try {
                valueOf(commandType)
            } catch (ex: IllegalArgumentException) {
                // An unrecognised name logs and maps to Unknown instead of throwing.
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                BatteryCommandType.Unknown
            } catch (ex: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                BatteryCommandType.Unknown
            }
        }

    }

}
