/*
 * Answers battery questions from the sticky ACTION_BATTERY_CHANGED broadcast, which it reads again
 * on every call instead of caching. Only CheckBatteryState commands are completable, and only when
 * a level can be read. The assessed response is success or failure; for battery-state commands its
 * texts then have the level and a localized charging state filled in.
 */
package com.landarix.android.domain.devicecontrol.handlers.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.landarix.android.app.R
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class BatteryHandler : DeviceControlHandler {

    companion object {
        /**
         * These placeholder tokens are matched in the response texts, ignoring case.
         */
        const val BATTERY_FRACTION = "%battery_fraction%"
        const val BATTERY_STATE = "%battery_state%"
        /**
         * Sentinel returned when the context is null or the broadcast lacks the requested extra.
         */
        const val INVALID_BATTERY_RESULT = -1
    }

    /**
     * Uses the long written response instead of the interface default's short one.
     */
    override fun getToastMessage(context: Context?, spec : CommandResolver.Spec): String? {
        return spec.terrierResult?.archivedResponse?.getWrittenResponseLong()
    }

    /**
     * Completable only when checking the battery state and the level can be read.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        return when (BatteryCommandType.find(houndCommandResult)) {
            // WhatsUsingBattery and Unknown are never completable.
            BatteryCommandType.CheckBatteryState -> getBatteryPercentage(context) != INVALID_BATTERY_RESULT
            else -> false
        }
    }

    /**
     * No action to perform.
     */
    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        // Changes nothing; it repeats the completability check, so it returns false whenever
        // canCompleteAction does.
        return when (BatteryCommandType.find(houndCommandResult)) {
            BatteryCommandType.CheckBatteryState -> getBatteryPercentage(context) != INVALID_BATTERY_RESULT
            else -> false
        }
    }

    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult): HoundDynResponse? {
        // Same choice as the interface default, kept here so the placeholders can be filled
        // afterwards.
        val result = if (canCompleteAction(context, houndCommandResult)) {
             houndCommandResult.success()
        } else {
             houndCommandResult.failure()
        }

        //we add the battery and battery state values to the response
        if (result != null
            && BatteryCommandType.find(houndCommandResult) == BatteryCommandType.CheckBatteryState) {

            // The broadcast is read again here, separately from the read done in
            // canCompleteAction.
            val percentage = getBatteryPercentage(context)
            val batteryState = getBatteryString(context)
            // Each response text passed to the lambda is replaced by its substituted version.
            result.reviseResponses { inputResult ->
                replaceBatteryPlaceholders(inputResult, percentage, batteryState)
            }
        }
        return result
    }

    override val alertDrawableRes get() = R.drawable.ic_alert_battery

    private fun replaceBatteryPlaceholders(inputResult: String, percentage: Int, batteryState: String) : String {

        // For example, level 57 with "Battery at %battery_fraction%" gives "Battery at 57%".
        return inputResult.replace(BATTERY_FRACTION, "$percentage%", true)
            .replace(BATTERY_STATE, batteryState, true)
    }

    private fun getBatteryPercentage(context: Context?): Int {
        // Passing a null receiver returns the current sticky intent without registering anything.
        // EXTRA_LEVEL is used directly as the percentage, without dividing by EXTRA_SCALE.
        val batteryStatus = context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, INVALID_BATTERY_RESULT) ?: INVALID_BATTERY_RESULT
    }

    private fun getBatteryStatus(context: Context?): Int {
        val batteryStatus = context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, INVALID_BATTERY_RESULT) ?: INVALID_BATTERY_RESULT
    }

    private fun getBatteryString(context: Context?): String {
        // The -1 sentinel and any unlisted status map to battery_unknown.
        val resourceId = when (getBatteryStatus(context)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> R.string.battery_charging
            BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.battery_discharging
            BatteryManager.BATTERY_STATUS_FULL -> R.string.battery_full
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.battery_not_charging
            else -> R.string.battery_unknown
        }

        // A null context gives the literal "Unknown" instead of a localized string.
        return context?.getString(resourceId) ?: "Unknown"
    }
}
