/*
 * Handles requests to turn device location on or off by opening the system location settings
 * screen when the current state differs from the requested one. getAssessedResponse builds the
 * reply and adds a note when settings will be opened. performAction schedules the settings launch
 * once the action timer expires, tagging it with a request code for the requested direction.
 * handleActivityResult later receives that code and shows a toast only if the user actually
 * reached the requested state.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.location.LocationCommandType.Companion.find
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse
import kotlin.jvm.JvmStatic

class LocationHandler : DeviceControlHandler {

    /**
     * Uses the companion icon so the alert and the post-settings toast show the same drawable.
     */
    override val alertDrawableRes: Int = iconDrawableRes

    override fun canCompleteAction(context: Context?,
                                   houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean {
        // Any command type other than the two known constants makes this handler decline the
        // clause.
        val type = find(houndCommandResult, identity)
        return type !== LocationCommandType.Unknown
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult,
                               identity: ClauseIdentity): Boolean {
        // Nothing is scheduled when location is already in the requested state or no context is
        // given; the method returns true either way.
        if (shouldLaunchDeviceSettings(houndCommandResult, identity) && context != null) {
            // Open the location settings once the action timer has run out
            Handler(Looper.getMainLooper()).postDelayed({
                // The type is resolved again inside the delayed runnable to pick the request code
                // that handleActivityResult later matches.
                val type = find(houndCommandResult, identity)
                val requestCode: Int
                requestCode = when (type) {
                    LocationCommandType.TurnLocationOn -> {
                        ACTIVITY_RESULT_ON_REQUEST_CODE
                    }
                    LocationCommandType.TurnLocationOff -> {
                        ACTIVITY_RESULT_OFF_REQUEST_CODE
                    }
                    else -> {
                        // Code 0 matches neither companion constant, so handleActivityResult
                        // ignores any result carrying it.
                        0
                    }
                }
                // Runs after actionTimerTimeout seconds, converted to milliseconds below; for
                // example, a timeout of 5 gives a 5000 ms delay.
                launchDeviceSettings(context, requestCode)
            }, HoundApplication.graph.config.actionTimerTimeout * 1000L)
        }
        return true
    }

    override fun getAssessedResponse(context: Context,
                                     houndCommandResult: HoundCommandResult,
                                     identity: ClauseIdentity): HoundDynResponse? {
        val type = find(houndCommandResult, identity)
        val response: HoundDynResponse?
        response = when (type) {
            LocationCommandType.TurnLocationOn, LocationCommandType.TurnLocationOff -> {
                // Both known types report success; when settings will be opened the text is
                // revised to announce that, and a null success response passes through unchanged.
                houndCommandResult.success(identity)?.also { response ->
                    if (shouldLaunchDeviceSettings(houndCommandResult, identity)) {
                        val launchText = context.getString(R.string.device_control_launching_settings)
                        response.reviseResponses(launchText)
                    }
                }
            }
            else -> {
                // Unknown command types produce the failure response.
                houndCommandResult.failure(identity)
            }
        }
        return response
    }

    private fun shouldLaunchDeviceSettings(houndCommandResult: HoundCommandResult?,
                                           identity: ClauseIdentity): Boolean {
        // Settings are needed only when state and request differ: TurnLocationOn while location is
        // off, or TurnLocationOff while it is on.
        return when (find(houndCommandResult, identity)) {
            LocationCommandType.TurnLocationOn -> {
                !isLocationEnabled()
            }
            LocationCommandType.TurnLocationOff -> {
                isLocationEnabled()
            }
            else -> {
                false
            }
        }
    }

    private fun launchDeviceSettings(context: Context, requestCode: Int) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // If no activity resolves the settings intent, nothing is launched and no error is raised.
        val componentName = intent.resolveActivity(context.packageManager)
        if (componentName != null) {
            if (context is Activity) {
                // Starting from an Activity returns the request code to its onActivityResult;
                // other contexts need FLAG_ACTIVITY_NEW_TASK and receive no result.
                context.startActivityForResult(intent, requestCode)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        private val iconDrawableRes: Int = R.drawable.ic_alert_location

        fun isLocationEnabled(): Boolean {
            // Reads state through the application context and counts location as enabled only when
            // the GPS provider is on; other providers are not checked.
            val locationManager = HoundApplication.graph.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        private const val ACTIVITY_RESULT_ON_REQUEST_CODE = 37293
        private const val ACTIVITY_RESULT_OFF_REQUEST_CODE = 37292

        @JvmStatic
        fun handleActivityResult(requestCode: Int) {
            // On and off codes whose setting did not end in the requested state, and any other
            // code, return early with no toast.
            val featureValue: Int
            featureValue = when (requestCode) {
                ACTIVITY_RESULT_ON_REQUEST_CODE -> {
                    if (isLocationEnabled()) {
                        R.string.device_control_location_setting_on
                    } else {
                        return
                    }
                }
                ACTIVITY_RESULT_OFF_REQUEST_CODE -> {
                    if (!isLocationEnabled()) {
                        R.string.device_control_location_setting_off
                    } else {
                        return
                    }
                }
                else -> {
                    return
                }
            }
            HoundApplication.graph.context.run {
                DeviceControlUtil.showToast(this, iconDrawableRes, getString(featureValue))
            }
        }

        @JvmStatic
        fun isStartLocationSettingsActivityResult(requestCode: Int): Boolean {
            return requestCode == ACTIVITY_RESULT_ON_REQUEST_CODE
                    || requestCode == ACTIVITY_RESULT_OFF_REQUEST_CODE
        }
    }
}
