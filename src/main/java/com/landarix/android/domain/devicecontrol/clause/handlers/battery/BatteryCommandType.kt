/*
 * Turns the command-type string found for a result into one of the battery command constants.
 * Anything missing or unrecognised becomes Unknown instead of failing.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.battery

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult

enum class BatteryCommandType {
    CheckBatteryState,
    WhatsUsingBattery,
    Unknown;

    companion object {
        private val LOG_TAG = BatteryCommandType::class.java.simpleName

        /**
         * When getCommandType finds no value for this result and identity, this returns Unknown;
         * otherwise the string overload does the mapping.
         */
        fun find(houndCommandResult: HoundCommandResult?, identity: ResultIdentity) : BatteryCommandType {
            val value = getCommandType(houndCommandResult, identity)
            return if (value == null) {
                Unknown
            } else {
                 find(value)
            }
        }

        /**
         * valueOf needs an exact, case-sensitive match on a constant name: "CheckBatteryState"
         * maps to that constant, while "checkbatterystate" logs an error and gives Unknown.
         */
        fun find(value: String): BatteryCommandType {
            return try {
                valueOf(value)
            } catch (iae: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value " + value)
                Unknown
            } catch (npe: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value " + value)
                Unknown
            }
        }
    }
}
