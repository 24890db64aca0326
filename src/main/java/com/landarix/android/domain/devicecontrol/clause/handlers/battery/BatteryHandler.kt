/*
 * Handles battery device-control commands, and only CheckBatteryState is ever actionable.
 * canCompleteAction and performAction both classify the command with BatteryCommandType and
 * require a readable battery level. getAssessedResponse takes the default response and fills its
 * placeholders with the current level and a localized status string. Each helper reads the sticky
 * ACTION_BATTERY_CHANGED broadcast again, so the level and the status come from separate reads.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

internal class BatteryHandler : DeviceControlHandler {

    override val alertDrawableRes: Int = R.drawable.ic_alert_battery

    override fun canCompleteAction(
            context: Context?,
            houndCommandResult: HoundCommandResult?,
            identity: ClauseIdentity
    ): Boolean {
        // With a null context or no sticky broadcast the level is -1, so the command cannot
        // complete.
        val cmdType = BatteryCommandType.find(houndCommandResult, identity)
        return when (cmdType) {
            BatteryCommandType.CheckBatteryState -> {
                getBatteryPercentage(context) != INVALID_BATTERY_RESULT
            }
            else -> false
        }
    }

    override fun performAction(
            context: Context?,
            houndCommandResult: HoundCommandResult,
            identity: ClauseIdentity
    ): Boolean {
        val cmdType = BatteryCommandType.find(houndCommandResult, identity)
        // Nothing on the device changes here; success is reported under the same conditions as
        // canCompleteAction.
        return cmdType == BatteryCommandType.CheckBatteryState && getBatteryPercentage(context) != INVALID_BATTERY_RESULT
    }

    override fun getAssessedResponse(
            context: Context,
            houndCommandResult: HoundCommandResult,
            identity: ClauseIdentity
    ): HoundDynResponse? {
        // A null default response is returned as null, and for any command other than
        // CheckBatteryState the default response comes back without substitution.
        return defaultAssessedResponse(context, houndCommandResult, identity)?.apply response@{
            val cmdType = BatteryCommandType.find(houndCommandResult, identity)
            if (cmdType == BatteryCommandType.CheckBatteryState) {
                val batteryPercentage = getBatteryPercentage(context)
                val batteryStatus = getBatteryString(context)

                // The lambda rewrites a response string, replacing both battery placeholders.
                this@response.reviseResponses {
                    it.replaceBatteryPlaceholders(batteryPercentage, batteryStatus)
                }
            }
        }
    }

    override fun getToastMessage(context: Context?, spec: ClauseResolver.Spec): String? {
        return spec.terrierResult?.archivedResponse?.writtenResponseLong
    }

    /**
     * Matching ignores case, so "%BATTERY_FRACTION%" is replaced too; a level of 42 becomes "42%".
     */
    private fun String.replaceBatteryPlaceholders(batteryPercentage: Int, batteryStatus: String): String {
        return replace(BATTERY_FRACTION, "$batteryPercentage%", true)
                .replace(BATTERY_STATE, batteryStatus,true)
    }

    /**
     * registerReceiver with a null receiver registers nothing and only returns the current sticky
     * ACTION_BATTERY_CHANGED intent, or null.
     */
    private fun getBatteryPercentage(context: Context?): Int {
        // Initialize an intent filter to battery status.
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // The return inside the let blocks is a non-local return from this function; reaching the
        // end means there was no context or no sticky intent.
        context?.let { ctx ->
            // Read the sticky battery broadcast.
            ctx.registerReceiver(null, iFilter)?.let { intent ->
                return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            }
        }
        return INVALID_BATTERY_RESULT
    }

    /**
     * Does the same sticky-broadcast read, but returns the BatteryManager status code from
     * EXTRA_STATUS, or -1.
     */
    private fun getBatteryStatus(context: Context?) : Int {
        // Initialize an intent filter to battery status.
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        context?.let { ctx ->
            // Read the sticky battery broadcast.
            ctx.registerReceiver(null, iFilter)?.let { intent ->
                return intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            }
        }
        return INVALID_BATTERY_RESULT
    }

    private fun getBatteryString(context: Context?) : String {
        val batteryInt = getBatteryStatus(context)
        // Codes outside the four handled statuses, including -1 from a failed read, map to
        // battery_unknown.
        val stringResult = when (batteryInt) {
            BatteryManager.BATTERY_STATUS_CHARGING -> {
                R.string.battery_charging
            }
            BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                R.string.battery_discharging
            }
            BatteryManager.BATTERY_STATUS_FULL -> {
                R.string.battery_full
            }
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                R.string.battery_not_charging
            }
            else -> {
                R.string.battery_unknown
            }
        }
        // Without a context the string resource can't be resolved, so the fixed text "Unknown" is
        // used.
        return context?.getString(stringResult) ?: "Unknown"
    }

    companion object {

        /**
         * These tokens are replaced in response text, with matching that ignores case.
         */
        const val BATTERY_FRACTION = "%battery_fraction%"
        const val BATTERY_STATE = "%battery_state%"
        /**
         * -1 is also the default passed to getIntExtra, so a missing extra counts as invalid.
         */
        const val INVALID_BATTERY_RESULT = -1
    }
}
