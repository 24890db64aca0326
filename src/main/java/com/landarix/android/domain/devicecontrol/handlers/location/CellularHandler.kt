/*
 * Handles commands that turn mobile data off or on. When the current data state differs from the
 * request or cannot be read, the response says settings are being launched, and after the
 * configured action timer the data-usage settings screen is opened. If it was started from an
 * Activity with one of the two request codes, handleActivityResult later reads the setting again
 * and shows a toast only if the change took effect. Each method reads the command type again
 * through CellularCommandType.
 */
package com.landarix.android.domain.devicecontrol.handlers.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class CellularHandler : DeviceControlHandler {

    companion object {
        private const val INTENT_ACTION_DATA_SETTINGS = Settings.ACTION_DATA_USAGE_SETTINGS
        /**
         * The only request codes that isHandledActivityResult accepts and that
         * handleActivityResult acts on.
         */
        private const val ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE = 0xdfcc
        private const val ACTIVITY_RESULT_DATA_ON_REQUEST_CODE = 0xdfcd

        @JvmStatic
        fun handleActivityResult(requestCode: Int) {
            // For the data-off code, a toast shows only if data now reads as disabled. A null
            // state from a SIM that is not ready matches neither branch, so no toast appears.
            val messageResId: Int? = when (requestCode) {
                ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE -> {
                    if (isMobileDataEnabled() == false) {
                        R.string.device_control_cellular_data_off
                    } else null
                }
                ACTIVITY_RESULT_DATA_ON_REQUEST_CODE -> {
                    if (isMobileDataEnabled() == true) {
                        R.string.device_control_cellular_data_on
                    } else null
                }
                else -> null
            }
            if (messageResId != null) {
                val applicationContext: Context = HoundApplication.getInstance().applicationContext
                ToastAlert.Builder()
                        .addIcon(R.drawable.ic_alert_cellular)
                        .addMessage(applicationContext.getString(messageResId))
                        .build()
                        .showShort(applicationContext)
            }
        }

        @JvmStatic
        fun isHandledActivityResult(requestCode: Int): Boolean {
            return requestCode == ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE || requestCode == ACTIVITY_RESULT_DATA_ON_REQUEST_CODE
        }

        private fun isMobileDataEnabled(): Boolean? {
            val applicationContext = HoundApplication.getInstance().applicationContext
            val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val state = telephonyManager?.simState
            // Returns null unless the SIM is ready, so callers can tell an unknown state from on
            // or off. A missing mobile_data entry reads as enabled because of the default 1.
            if (state == TelephonyManager.SIM_STATE_READY) {
                return Settings.Global.getInt(applicationContext.contentResolver, "mobile_data", 1) == 1
            }
            return null
        }

        private val iconDrawableRes = R.drawable.ic_alert_cellular
    }

    override val alertDrawableRes: Int = R.drawable.ic_alert_cellular

    override fun suppressTopLevelResponse(houndCommandResult: HoundCommandResult): Boolean {
        return when (CellularCommandType.find(houndCommandResult)) {
            CellularCommandType.TurnDataOff, CellularCommandType.TurnDataOn -> {
                // If settings must be opened but no activity resolves the data-usage intent, the
                // response is never suppressed; otherwise the base class decides.
                if (shouldLaunchDeviceSettings(houndCommandResult)) {
                    val applicationContext: Context = HoundApplication.getInstance().applicationContext
                    if (canLaunchDeviceDataSettings(applicationContext).not()) {
                        return false
                    }
                }
                super.suppressTopLevelResponse(houndCommandResult)
            }
            else -> super.suppressTopLevelResponse(houndCommandResult)
        }
    }

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        // Any recognised data command counts as completable; the state check comes later in
        // performAction and getAssessedResponse.
        return CellularCommandType.find(houndCommandResult) != CellularCommandType.Unknown
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        // When data is already in the requested state or context is null, nothing is launched, yet
        // the method still returns true.
        if (shouldLaunchDeviceSettings(houndCommandResult) && context != null) {
            if (canLaunchDeviceDataSettings(context).not()) {
                return false
            }
            // Handler() uses the calling thread's Looper, so this must run on a thread that has
            // one.
            val handler = Handler()
            // The delay is actionTimerTimeout seconds turned into milliseconds, for example 3
            // gives 3000 ms.
            handler.postDelayed({
                val commandType: CellularCommandType = CellularCommandType.find(houndCommandResult)
                val requestCode: Int = when (commandType) {
                    CellularCommandType.TurnDataOff -> ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE
                    CellularCommandType.TurnDataOn -> ACTIVITY_RESULT_DATA_ON_REQUEST_CODE
                    else -> 0
                }
                // An unrecognised type gives code 0, which launchDeviceSettings ignores.
                launchDeviceSettings(context, requestCode)
            }, (Config.get().actionTimerTimeout * 1000).toLong())
        }
        return true
    }

    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult): HoundDynResponse? {
        // There are three outcomes. Data already in the requested state gives the plain success
        // response. Settings needed and launchable gives success with its description replaced by
        // the launching-settings text. Settings needed but not launchable, or an unknown command,
        // gives failure.
        return when (val commandType = CellularCommandType.find(houndCommandResult)) {
            CellularCommandType.TurnDataOff,
            CellularCommandType.TurnDataOn -> {
                if (shouldLaunchDeviceSettings(houndCommandResult)) {
                    if (canLaunchDeviceDataSettings(context)) {
                        val success = houndCommandResult.success()
                        if (success != null) {
                            val actionDescriptionOverride = context.getString(R.string.device_control_launching_settings)
                            success.reviseResponses(actionDescriptionOverride)
                        } else {
                            success
                        }
                    } else {
                        houndCommandResult.failure()
                    }
                } else {
                    houndCommandResult.success()
                }
            }
            else -> houndCommandResult.failure()
        }
    }

    /**
     * @param context
     * @return a [boolean] value indicating whether or not the specified intent can be sent
     * to the OS to launch the device's data settings.
     */
    private fun canLaunchDeviceDataSettings(context: Context): Boolean {
        val dataSettingsIntent = Intent(INTENT_ACTION_DATA_SETTINGS)
        return dataSettingsIntent.resolveActivity(context.packageManager) != null
    }

    /**
     * @param houndCommandResult
     * @return a [boolean] value indicating whether or not the device settings for data
     * should be launched to fulfill the [houndCommandResult] spec.
     */
    private fun shouldLaunchDeviceSettings(houndCommandResult: HoundCommandResult): Boolean {
        return when (CellularCommandType.find(houndCommandResult)) {
            // A null state counts as needing settings, because both != false and != true hold for
            // null.
            CellularCommandType.TurnDataOff -> isMobileDataEnabled() != false
            CellularCommandType.TurnDataOn -> isMobileDataEnabled() != true
            else -> false
        }
    }

    /**
     * A method that attempts to launch the device's settings for the data to manually make the
     * OS change required.
     *
     * @param context
     * @param requestCode the request code for the settings activity.
     */
    private fun launchDeviceSettings(context: Context, requestCode: Int) {
        var intentAction: String? = null
        // Any other request code leaves intentAction null, and no activity is started.
        when (requestCode) {
            ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE, ACTIVITY_RESULT_DATA_ON_REQUEST_CODE -> {
                intentAction = INTENT_ACTION_DATA_SETTINGS
            }
        }
        if (intentAction != null) {
            val intent: Intent = Intent(intentAction)
            if (intent.resolveActivity(context.packageManager) != null) {
                // Only an Activity can return a result to handleActivityResult. Other contexts
                // need FLAG_ACTIVITY_NEW_TASK to start an activity and get no result back.
                if (context is Activity) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }
    }
}
