/*
 * Turns location on or off by sending the user to the system location settings screen.
 * canCompleteAction and getAssessedResponse accept only the two known command types. When the GPS
 * provider is not already in the requested state, performAction posts a delayed launch of the
 * settings screen on the main looper, timed by the configured action timer. The launch carries one
 * of two request codes, so an Activity's result callback can route back through
 * isStartLocationSettingsActivityResult and handleActivityResult, which re-check GPS state and
 * show a toast only if the change took effect.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse
import kotlin.jvm.JvmStatic

class LocationHandler : DeviceControlHandler {
    override val alertDrawableRes: Int = iconDrawableRes

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        val locationCommandType = LocationCommandType.find(houndCommandResult)
        return locationCommandType != LocationCommandType.Unknown
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        // user must go to device settings to complete action,
        // so launch device settings after the action timer runs out

        if (shouldLaunchDeviceSettings(houndCommandResult)) {
            context?.let {
                // The delay is actionTimerTimeout in seconds, so a timeout of 5 gives 5000 ms.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The type is looked up again inside the delayed block. The else branch gives
                    // request code 0, which handleActivityResult ignores.
                    val responseActionType = LocationCommandType.find(houndCommandResult)
                    val requestCode = when (responseActionType) {
                        LocationCommandType.TurnLocationOn -> ACTIVITY_RESULT_ON_REQUEST_CODE
                        LocationCommandType.TurnLocationOff -> ACTIVITY_RESULT_OFF_REQUEST_CODE
                        else -> 0
                    }
                    launchDeviceSettings(it, requestCode)
                }, HoundApplication.graph.config.actionTimerTimeout * 1000L)
            }
        }

        // Returns true whether or not settings were launched, including when context is null.
        return true
    }

    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult, identity: CommandIdentity): HoundDynResponse? {
        return when (LocationCommandType.find(houndCommandResult)) {
            LocationCommandType.TurnLocationOn,
            LocationCommandType.TurnLocationOff -> {
                // The response is revised to the launching-settings message only when GPS differs
                // from the request. For example, turning location on while GPS is already enabled
                // keeps the plain success response.
                houndCommandResult.success(identity)?.also {
                    if (shouldLaunchDeviceSettings(houndCommandResult)) {
                        val message = context.getString(R.string.device_control_launching_settings)
                        it.reviseResponses(message)
                    }
                }
            }

            else -> houndCommandResult.failure(identity)
        }
    }

    /**
     * Reads live GPS state, so performAction and getAssessedResponse each evaluate it separately
     * and could see different answers if the state changes in between.
     */
    private fun shouldLaunchDeviceSettings(houndCommandResult: HoundCommandResult): Boolean {
        return when (LocationCommandType.find(houndCommandResult)) {
            LocationCommandType.TurnLocationOn -> !isLocationEnabled()
            LocationCommandType.TurnLocationOff -> isLocationEnabled()
            else -> false
        }
    }

    private fun launchDeviceSettings(context: Context, requestCode: Int) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // If no activity handles the settings intent, nothing is launched and nothing is reported.
        if (intent.resolveActivity(context.packageManager) != null) {
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                // startActivityForResult exists only on Activity, so a plain context starts the
                // screen in a new task and no result callback follows.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        private val iconDrawableRes = R.drawable.ic_alert_location
        private const val ACTIVITY_RESULT_ON_REQUEST_CODE = 37293
        private const val ACTIVITY_RESULT_OFF_REQUEST_CODE = 37292

        @JvmStatic
        fun isStartLocationSettingsActivityResult(requestCode: Int): Boolean {
            return (requestCode == ACTIVITY_RESULT_ON_REQUEST_CODE
                    || requestCode == ACTIVITY_RESULT_OFF_REQUEST_CODE)
        }

        @JvmStatic
        fun handleActivityResult(requestCode: Int) {

            // A message is chosen only when GPS now matches what was asked. An unchanged state or
            // an unrelated request code leaves it null, so no toast is shown.
            val messageRes = when (requestCode) {
                ACTIVITY_RESULT_ON_REQUEST_CODE -> {
                    if (isLocationEnabled()) {
                        R.string.device_control_location_setting_on
                    } else {
                        null
                    }
                }

                ACTIVITY_RESULT_OFF_REQUEST_CODE -> {
                    if (!isLocationEnabled()) {
                        R.string.device_control_location_setting_off
                    } else {
                        null
                    }
                }
                else -> null
            }

            messageRes?.let {
                val context = HoundApplication.graph.context
                DeviceControlUtil.showToast(context, iconDrawableRes, context.getString(it))
            }
        }

        fun isLocationEnabled(): Boolean {
            val context = HoundApplication.graph.context
            val locationManager: LocationManager = context
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked, so network-based location alone does not count as
            // enabled.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }
}
