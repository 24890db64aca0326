/*
 * Handles commands to turn device location on or off by comparing the requested state with whether
 * the GPS provider is enabled. When they differ, getAssessedResponse replaces the reply with a
 * "launching settings" message and performAction opens the system location settings after a
 * configured delay. The settings screen is started with one of two request codes. When that result
 * comes back, the companion methods match the code and show a toast only if GPS now has the
 * requested state.
 */
package com.landarix.android.domain.devicecontrol.handlers.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.provider.Settings
import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.search.result.HoundCommandResult

class LocationHandler : DeviceControlHandler {
    companion object {
        @JvmStatic
        @DrawableRes
        private val iconDrawableRes = R.drawable.ic_alert_location

        /**
         * Request codes that mark the settings launch, so a returning result can be matched and
         * its direction (on or off) recovered.
         */
        private const val ACTIVITY_RESULT_ON_REQUEST_CODE = 37293
        private const val ACTIVITY_RESULT_OFF_REQUEST_CODE = 37292

        @JvmStatic
        fun isStartLocationSettingsActivityResult(requestCode: Int): Boolean {
            return (requestCode == ACTIVITY_RESULT_ON_REQUEST_CODE
                    || requestCode == ACTIVITY_RESULT_OFF_REQUEST_CODE)
        }

        @JvmStatic
        fun handleActivityResult(requestCode: Int) {
            // A toast is shown only when the user really reached the requested state; for example,
            // an "on" request with GPS still off gives null and no toast.
            val messageResId = when (requestCode) {
                ACTIVITY_RESULT_ON_REQUEST_CODE ->
                    if (isLocationEnabled()) R.string.device_control_location_setting_on else null
                ACTIVITY_RESULT_OFF_REQUEST_CODE ->
                    if (!isLocationEnabled()) R.string.device_control_location_setting_off else null
                else -> null
            }

            messageResId?.let {
                HoundApplication.getInstance().applicationContext.apply {
                    DeviceControlUtil.showToast(this, iconDrawableRes, getString(it))
                }
            }
        }

        /**
         * Only the GPS provider is checked, so network-only location counts as off.
         */
        fun isLocationEnabled(): Boolean {
            val locationManager = HoundApplication.getInstance().applicationContext
                    .getSystemService(Context.LOCATION_SERVICE)

            return (locationManager as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    @get:DrawableRes
    override val alertDrawableRes get() = iconDrawableRes

    /**
     * Claims any command whose type resolves to something other than Unknown, including types this
     * handler later answers with failure().
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?) =
        (LocationCommandType.find(houndCommandResult) != LocationCommandType.Unknown)

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        // Nothing is scheduled if the setting already matches the request or there is no context,
        // yet the method still returns true.
        if (shouldLaunchDeviceSettings(houndCommandResult) && context != null) {
            // Handler() binds to the calling thread's looper. The delay is actionTimerTimeout
            // seconds in milliseconds, e.g. 3 gives 3 × 1000 = 3000 ms. The command type is looked
            // up again when the callback runs.
            Handler().postDelayed({
                val requestCode = when (LocationCommandType.find(houndCommandResult)) {
                    LocationCommandType.TurnLocationOn -> ACTIVITY_RESULT_ON_REQUEST_CODE
                    LocationCommandType.TurnLocationOff -> ACTIVITY_RESULT_OFF_REQUEST_CODE
                    else -> 0
                }

                launchDeviceSettings(context, requestCode)

            }, (Config.get().actionTimerTimeout * DateUtils.SECOND_IN_MILLIS.toInt()).toLong())
        }

        return true
    }

    /**
     * success() can return null, so the result is nullable. The response text is only replaced
     * when settings will actually be opened, which matches the condition performAction uses.
     */
    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult) =
            when (LocationCommandType.find(houndCommandResult)) {
                LocationCommandType.TurnLocationOn, LocationCommandType.TurnLocationOff ->
                    houndCommandResult.success()?.apply {
                        if (shouldLaunchDeviceSettings(houndCommandResult)) {
                            reviseResponses(context.getString(R.string.device_control_launching_settings))
                        }
                    }

                else -> houndCommandResult.failure()
            }

    /**
     * True only when the requested state differs from the current GPS state, e.g. TurnLocationOn
     * while GPS is already on gives false.
     */
    private fun shouldLaunchDeviceSettings(houndCommandResult: HoundCommandResult) =
            when (LocationCommandType.find(houndCommandResult)) {
                LocationCommandType.TurnLocationOn -> !isLocationEnabled()
                LocationCommandType.TurnLocationOff -> isLocationEnabled()
                else -> false
            }

    @VisibleForTesting
    fun launchDeviceSettings(context: Context, requestCode: Int) {
        // Launches only if some activity resolves the intent. An Activity context gets a result
        // back with the request code. Any other context needs NEW_TASK and gets no result, so no
        // toast follows.
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            if (resolveActivity(context.packageManager) != null) {
                if (context is Activity) {
                    context.startActivityForResult(this, requestCode)

                } else {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
            }
        }
    }
}
