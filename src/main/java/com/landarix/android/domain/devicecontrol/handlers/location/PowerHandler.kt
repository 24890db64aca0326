/*
 * Handles power-related device-control commands, and airplane mode is the only one it acts on. It
 * does not change the setting itself: performAction schedules the system airplane-mode settings
 * screen to open after the configured action timer. getAssessedResponse builds a matching success
 * response with a "launching settings" message, and any other type gets a failure response.
 */
package com.landarix.android.domain.devicecontrol.handlers.location

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class PowerHandler : DeviceControlHandler {
    override val alertDrawableRes = R.drawable.ic_alert_cellular

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        // Accepts any type that PowerCommandType.find recognizes, meaning anything other than
        // Unknown, while performAction acts only on AirplaneMode.
        return PowerCommandType.find(houndCommandResult) != PowerCommandType.Unknown
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val command = PowerCommandType.find(houndCommandResult)
        when (command) {
            PowerCommandType.AirplaneMode -> {
                context?.let {
                    // Handler() posts to the calling thread's looper. The timeout is in seconds
                    // and becomes milliseconds, so a timeout of 3 gives a 3000 ms delay.
                    Handler().postDelayed({

                        // open the airplane mode settings screen after the action timer
                        val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)

                        // Skipping the launch when no activity resolves the intent avoids an
                        // ActivityNotFoundException.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }

                    }, Config.get().actionTimerTimeout * 1000L)
                    // Reports true once the launch is scheduled, before the screen opens; a null
                    // context falls through to false.
                    return true
                }
            }

            else -> {
            }
        }
        return false
    }

    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult): HoundDynResponse? {
        val command = PowerCommandType.find(houndCommandResult)
        when (command) {
            PowerCommandType.AirplaneMode -> {
                // The success response's text is replaced by the launching-settings string, and a
                // null from success() passes through as null.
                return houndCommandResult.success()?.reviseResponses(
                    context.getString(R.string.device_control_launching_settings)
                )
            }

            else -> return houndCommandResult.failure()
        }
    }
}
