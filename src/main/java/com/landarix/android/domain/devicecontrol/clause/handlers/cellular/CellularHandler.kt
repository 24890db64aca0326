/*
 * Handles spoken commands that turn mobile data on or off by opening the system data usage
 * settings screen rather than changing the data state itself. Mobile data is read from the global
 * "mobile_data" setting, but only while the SIM is ready. If the requested state already holds,
 * nothing is opened. Otherwise the response tells the user settings are opening, and the screen is
 * launched after a configured delay. When that screen returns with one of the two request codes, a
 * caller first checks isHandledActivityResult and then calls handleActivityResult, which shows a
 * toast if the data state now matches the request.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.cellular

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class CellularHandler : DeviceControlHandler {
    /**
     * The same icon is used for the confirmation toast shown in handleActivityResult.
     */
    override val alertDrawableRes: Int = iconDrawableRes

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean {
        val type = CellularCommandType.find(houndCommandResult, identity)
        // Any recognised data command counts as completable, even when no settings screen can be
        // launched; that case is handled in performAction and getAssessedResponse.
        return (type !== CellularCommandType.Unknown)
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        // Nothing is scheduled when the data state already matches the request, so the method
        // still returns true.
        if (shouldLaunchDeviceSettings(houndCommandResult, identity) && context != null) {
            // Fails only when the device has no activity for the data usage settings action.
            if (!canLaunchDeviceDataSettings(context)) {
                return false
            }

            val handler = this
            // Runs on the main thread after actionTimerTimeout seconds, converted to milliseconds,
            // so a value of 3 gives a 3000 ms delay. The command type is worked out again when the
            // delayed code runs.
            Handler(Looper.getMainLooper()).postDelayed({
                val type = CellularCommandType.find(houndCommandResult, identity)
                val activityResultCode: Int = when (type) {
                    CellularCommandType.TurnDataOff -> ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE
                    CellularCommandType.TurnDataOn -> ACTIVITY_RESULT_DATA_ON_REQUEST_CODE
                    else -> 0
                }

                handler.launchDeviceSettings(context, activityResultCode)
            }, HoundApplication.graph.config.actionTimerTimeout * 1000L)
        }

        return true
    }

    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): HoundDynResponse? {
        val type = CellularCommandType.find(houndCommandResult, identity)
        // A data command that needs the settings screen succeeds with the launching-settings text,
        // or fails if no settings activity exists. A data command whose state already matches
        // falls through to a plain success, and any other type fails.
        when (type) {
            CellularCommandType.TurnDataOff, CellularCommandType.TurnDataOn ->
                if (shouldLaunchDeviceSettings(houndCommandResult, identity)) {
                    return if (canLaunchDeviceDataSettings(context)) {
                        val response = houndCommandResult.success(identity)
                        response?.reviseResponses(context.getString(R.string.device_control_launching_settings))
                    } else {
                        houndCommandResult.failure(identity)
                    }
                }

            else -> return houndCommandResult.failure(identity)
        }

        return houndCommandResult.success(identity)
    }

    override fun suppressTopLevelResponse(houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        val type = CellularCommandType.find(houndCommandResult, identity)
        when (type) {
            CellularCommandType.TurnDataOff, CellularCommandType.TurnDataOn ->
                if (shouldLaunchDeviceSettings(houndCommandResult, identity)) {
                    // Uses the application context because no context is passed in. Returning
                    // false keeps the top-level response shown when the settings screen cannot
                    // open.
                    if (!canLaunchDeviceDataSettings(HoundApplication.graph.context)) {
                        return false
                    }
                }
            else -> {}
        }

        return super.suppressTopLevelResponse(houndCommandResult, identity)
    }

    private fun canLaunchDeviceDataSettings(context: Context): Boolean {
        val settingsIntent = Intent(INTENT_ACTION_DATA_SETTINGS)
        val packageManager = context.packageManager
        return settingsIntent.resolveActivity(packageManager) != null
    }

    /**
     * Returns true when the current state differs from the request or is unknown. For example,
     * TurnDataOff with the SIM not ready gives null, which does not equal false, so settings are
     * still launched.
     */
    private fun shouldLaunchDeviceSettings(houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        val type = CellularCommandType.find(houndCommandResult, identity)
        when (type) {
            CellularCommandType.TurnDataOff -> {
                if (isMobileDataEnabled() == false) {
                    return false
                }
            }

            CellularCommandType.TurnDataOn -> {
                if (isMobileDataEnabled() == true) {
                    return false
                }
            }

            else -> return false
        }

        return true
    }

    /**
     * Resolves the intent again because the device state may have changed during the delay.
     */
    private fun launchDeviceSettings(context: Context, requestCode: Int) {
        val action: String? = when (requestCode) {
            CellularHandler.ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE, ACTIVITY_RESULT_DATA_ON_REQUEST_CODE -> INTENT_ACTION_DATA_SETTINGS
            else -> null
        }

        if (action != null) {
            val settingsIntent = Intent(action)
            if (settingsIntent.resolveActivity(context.packageManager) != null) {
                if (context is Activity) {
                    // Only an Activity context can deliver the result back with the request code,
                    // which handleActivityResult depends on.
                    context.startActivityForResult(settingsIntent, requestCode)
                } else {
                    // A context that is not an Activity needs a new task to start an activity, and
                    // no result comes back in that case.
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(settingsIntent)
                }
            }
        }
    }

    companion object {
        private val iconDrawableRes = R.drawable.ic_alert_cellular
        private const val INTENT_ACTION_DATA_SETTINGS = Settings.ACTION_DATA_USAGE_SETTINGS

        /**
         * These two codes are the only values the launch and result paths recognise.
         */
        private const val ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE = 57292
        private const val ACTIVITY_RESULT_DATA_ON_REQUEST_CODE = 57293

        @JvmStatic
        fun isHandledActivityResult(requestCode: Int): Boolean {
            return requestCode == ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE
                    || requestCode == ACTIVITY_RESULT_DATA_ON_REQUEST_CODE
        }

        @JvmStatic
        fun handleActivityResult(requestCode: Int) {
            // The data state is read again after the user leaves settings. No toast appears if the
            // state still does not match or cannot be read.
            val messageRes: Int?
            when (requestCode) {
                ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE -> {
                    messageRes = if (isMobileDataEnabled() == false) {
                        R.string.device_control_cellular_data_off
                    } else {
                        null
                    }
                }

                ACTIVITY_RESULT_DATA_ON_REQUEST_CODE -> {
                    messageRes = if (isMobileDataEnabled() == true) {
                        R.string.device_control_cellular_data_on
                    } else {
                        null
                    }
                }

                else -> messageRes = null
            }

            if (messageRes != null) {
                val context = HoundApplication.graph.context
                ToastAlert.Builder()
                        .addIcon(iconDrawableRes)
                        .addMessage(context.getString(messageRes))
                        .build()
                        .showShort(context)
            }
        }

        // Returns null when the SIM is not ready and the mobile data state can't be determined.
        private fun isMobileDataEnabled(): Boolean? {
            val context = HoundApplication.graph.context
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val simState = manager?.simState
            return if (simState != null && simState == TelephonyManager.SIM_STATE_READY) {
                // A missing setting defaults to 1, so it is treated as enabled.
                val mobileData = Settings.Global.getInt(context.contentResolver, "mobile_data", 1)
                mobileData == 1
            } else {
                null
            }
        }
    }
}
