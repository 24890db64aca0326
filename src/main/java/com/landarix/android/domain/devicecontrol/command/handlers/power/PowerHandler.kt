/*
 * Handles the airplane mode voice command: it says whether a result is supported, schedules
 * opening the system airplane mode settings, and builds the spoken response. All three entry
 * points classify the result with PowerCommandType.find. Only AirplaneMode is acted on; every
 * other value takes the false or failure branch.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.power

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class PowerHandler : DeviceControlHandler {

    override val alertDrawableRes: Int
        get() = R.drawable.ic_alert_cellular

    /**
     * True only for AirplaneMode, because it is the single value other than Unknown.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?)
            =  PowerCommandType.find(houndCommandResult) != PowerCommandType.Unknown


    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val type = PowerCommandType.find(houndCommandResult)
        when (type) {
            PowerCommandType.AirplaneMode -> {
                // Without a context no activity can be started, so the method returns false before
                // anything is scheduled.
                context ?: return false
                // Open the airplane mode settings once the action timer has run out
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                        // Skips the launch on devices with no activity for this settings action,
                        // where startActivity would throw ActivityNotFoundException.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    }, (HoundApplication.graph.config.actionTimerTimeout * 1000).toLong()
                )
                // Returns true once the launch is scheduled, not when it happens. postDelayed
                // takes milliseconds, so a configured timeout of 3 becomes a 3000 ms delay.
                return true
            }
            else -> return false
        }
    }

    override fun getAssessedResponse(
        context: Context,
        houndCommandResult: HoundCommandResult,
        identity: CommandIdentity
    ): HoundDynResponse? {
        // AirplaneMode answers with a success response whose text is replaced by the
        // launching-settings string; any other type yields a failure response.
        return when (PowerCommandType.find(houndCommandResult)) {
            PowerCommandType.AirplaneMode
            -> houndCommandResult.success(identity)?.reviseResponses(
                context.getString(R.string.device_control_launching_settings)
            )
            else -> houndCommandResult.failure(identity)
        }
    }

}
