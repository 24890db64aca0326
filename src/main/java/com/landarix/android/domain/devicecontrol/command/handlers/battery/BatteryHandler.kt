/*
 * Answers battery questions by reading the sticky battery-changed broadcast and putting its values
 * into the response text. Only the CheckBatteryState command type can complete, and only when a
 * level can be read. The assessed response is first chosen by that check. Then, for
 * CheckBatteryState, each response string has its fraction and state placeholders replaced.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.command.handlers.battery.BatteryCommandType.CheckBatteryState
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class BatteryHandler : DeviceControlHandler {

    companion object {
        /**
         * The placeholders are matched without regard to case when substituted.
         */
        const val BATTERY_FRACTION = "%battery_fraction%"
        const val BATTERY_STATE = "%battery_state%"
        /**
         * Matches the -1 default used when the level extra or the broadcast is missing.
         */
        const val INVALID_BATTERY_RESULT = -1
    }

    override val alertDrawableRes = R.drawable.ic_alert_battery

    override fun performAction(context: Context?, result: HoundCommandResult): Boolean {
        val battery = BatteryCommandType.find(result)
        // Nothing on the device is changed. For a non-null result the return value mirrors
        // canCompleteAction.
        return (battery == CheckBatteryState && getBatteryPercentage(context) != INVALID_BATTERY_RESULT)
    }

    override fun canCompleteAction(context: Context?, result: HoundCommandResult?): Boolean {
        val battery = BatteryCommandType.find(result)
        return when (battery) {
            CheckBatteryState -> getBatteryPercentage(context) != INVALID_BATTERY_RESULT
            else -> false
        }
    }

    override fun getAssessedResponse(context: Context, result: HoundCommandResult, identity: CommandIdentity): HoundDynResponse? {
        val canCompleteAction = canCompleteAction(context, result)
        val response = when (canCompleteAction) {
            true -> result.success(identity)
            else -> result.failure(identity)
        }

        // If neither helper produces a response, there is nothing to revise, so null is passed on.
        response ?: return null

        val battery = BatteryCommandType.find(result)
        // Substitution runs for CheckBatteryState whether the response is a success or a failure.
        // Other command types keep their text unchanged.
        if (battery == CheckBatteryState) {
            val fraction = getBatteryPercentage(context)
            val batteryState = getBatteryString(context)
            response.reviseResponses { replaceBatteryPlaceholders(it, fraction, batteryState) }
        }
        return response
    }

    override fun getToastMessage(context: Context?, spec: CommandResolver.Spec): String? {
        val searchResult = spec.terrierResult
        // Uses the long written response instead of the short one that the interface default
        // returns.
        return searchResult?.archivedResponse?.writtenResponseLong
    }

    private fun replaceBatteryPlaceholders(text: String, percentage: Int, state: String): String {
        // For a level of 57 while charging, "%battery_fraction%" becomes "57%" and
        // "%battery_state%" becomes the charging string.
        return text.replace(BATTERY_FRACTION, "$percentage%", true)
                .replace(BATTERY_STATE, state, true)
    }

    private fun getBatteryPercentage(context: Context?): Int {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver returns the current sticky broadcast without registering
        // anything. A null context or an absent broadcast gives -1.
        val intent: Intent? = context?.registerReceiver(null, filter)
        return intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    }

    private fun getBatteryStatus(context: Context?): Int {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val intent: Intent? = context?.registerReceiver(null, filter)
        return intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
    }

    private fun getBatteryString(context: Context?): String {
        val status = getBatteryStatus(context)
        // Any status outside the four listed, including the -1 fallback, maps to the unknown
        // string.
        val stringId = when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> R.string.battery_charging
            BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.battery_discharging
            BatteryManager.BATTERY_STATUS_FULL -> R.string.battery_full
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.battery_not_charging
            else -> R.string.battery_unknown
        }
        // Without a context the string resource cannot be loaded, so a fixed English word is
        // returned.
        return context?.getString(stringId) ?: "Unknown"
    }
}
