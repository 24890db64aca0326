/*
 * Identifies which battery query a command result asks for by reading its "CommandType" extra
 * field and matching it exactly to a constant name, falling back to Unknown.
 */
package com.landarix.android.domain.devicecontrol.handlers.battery

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

enum class BatteryCommandType {
    CheckBatteryState,
    WhatsUsingBattery,
    Unknown;

    companion object {

        private val LOG_TAG = BatteryCommandType::class.java.simpleName

        /**
         * Parses battery out of houndCommandResult. Always returns a battery command.
         * Defaults to [Unknown]
         */
        fun find(houndCommandResult: HoundCommandResult?): BatteryCommandType {
            val value = if (houndCommandResult == null) BatteryCommandType.Unknown.name
            else houndCommandResult.extraFields?.get("CommandType") as? String ?: Unknown.name
            return find(value)
        }

        fun find(commandType: String) : BatteryCommandType {
            return try {
                // The match is exact and case-sensitive. For example, "CheckBatteryState" gives
                // CheckBatteryState, but "checkbatterystate" throws, is logged, and gives Unknown.
                BatteryCommandType.valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                BatteryCommandType.Unknown
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                BatteryCommandType.Unknown
            }
        }
    }
}
