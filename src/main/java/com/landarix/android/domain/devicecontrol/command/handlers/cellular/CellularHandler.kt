/*
 * Handles requests to turn mobile data on or off by opening the system data usage settings page,
 * but only when the current data state differs from the requested one. The command type parsed by
 * CellularCommandType drives every step. suppressTopLevelResponse and getAssessedResponse pick the
 * spoken text, and performAction posts a delayed launch of the settings page tagged with a request
 * code. When those request codes come back, handleActivityResult reads the data state again and
 * shows a toast only if it now matches the request. The data state comes from the global
 * mobile_data setting and is null while the SIM is not ready.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.cellular

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class CellularHandler: DeviceControlHandler {

    override val alertDrawableRes = iconDrawableRes

    /**
     * If a data command needs the settings page but no activity resolves the settings intent, the
     * default text is kept so the user still hears an answer. In every other case the base class
     * decides.
     */
    override fun suppressTopLevelResponse(houndCommandResult: HoundCommandResult): Boolean {
        return when (CellularCommandType.find(houndCommandResult)) {
            CellularCommandType.TurnDataOff,
            CellularCommandType.TurnDataOn -> {
                if (shouldLaunchDeviceSettings(houndCommandResult)) {
                    val context = HoundApplication.graph.context
                    if (!canLaunchDeviceDataSettings(context)) {
                        // If we cannot launch a device settings page, do not suppress the default response text
                        return false
                    }
                    super.suppressTopLevelResponse(houndCommandResult)
                } else {
                    super.suppressTopLevelResponse(houndCommandResult)
                }
            }
            else -> super.suppressTopLevelResponse(houndCommandResult)
        }
    }

    /**
     * Any recognised cellular command is accepted here without checking the current data state;
     * performAction makes that check.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        return CellularCommandType.find(houndCommandResult) != CellularCommandType.Unknown
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        // With a null context nothing is launched and true is still returned, the same as when
        // data is already in the requested state.
        return if (shouldLaunchDeviceSettings(houndCommandResult) && context != null) {
            if (!canLaunchDeviceDataSettings(context)) {
                // If we cannot launch a device settings page, do not continue
                return false
            }

            // opens the data settings page after the action timer has run out
            val action = { houndCommandResult: HoundCommandResult ->
                val requestCode = when (CellularCommandType.find(houndCommandResult)) {
                    CellularCommandType.TurnDataOff -> ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE
                    CellularCommandType.TurnDataOn -> ACTIVITY_RESULT_DATA_ON_REQUEST_CODE
                    else -> 0
                }
                launchDeviceSettings(context, requestCode)
            }

            // The launch waits actionTimerTimeout seconds on the main looper; for example, a
            // timeout of 5 gives a delay of 5000 ms.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed({
                action.invoke(houndCommandResult)
            }, HoundApplication.graph.config.actionTimerTimeout * 1000L)
            true
        } else {
            // no alternative actions needed, return true without doing anything
            true
        }
    }

    override fun getAssessedResponse(context: Context,
                                     houndCommandResult: HoundCommandResult,
                                     identity: CommandIdentity): HoundDynResponse? {
        // Unknown fails. A data command whose state already matches succeeds with the default
        // text. A command that needs settings fails if no activity resolves the intent, and
        // otherwise succeeds with its text revised to the launching-settings string.
        return when (CellularCommandType.find(houndCommandResult)) {
            CellularCommandType.TurnDataOff,
            CellularCommandType.TurnDataOn -> {
                if (shouldLaunchDeviceSettings(houndCommandResult)) {
                    if (!canLaunchDeviceDataSettings(context)) {
                        houndCommandResult.failure(identity)
                    } else {
                        val response: HoundDynResponse? = houndCommandResult.success(identity)
                        response?.reviseResponses(context.getString(R.string.device_control_launching_settings))
                    }
                } else {
                    houndCommandResult.success(identity)
                }
            }
            CellularCommandType.Unknown -> {
                houndCommandResult.failure(identity)
            }
        }
    }


    /**
     * Returns false when the package manager finds no activity for the data usage settings action.
     */
    private fun canLaunchDeviceDataSettings(context: Context): Boolean {
        val intent = Intent(INTENT_ACTION_DATA_SETTINGS)
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * A null data state (SIM not ready) counts as needing settings for both commands, because null
     * != false and null != true. For example, TurnDataOff with data already off returns false, so
     * nothing is launched.
     */
    private fun shouldLaunchDeviceSettings(houndCommandResult: HoundCommandResult): Boolean {
        return when (CellularCommandType.find(houndCommandResult)) {
            CellularCommandType.TurnDataOff -> isMobileDataEnabled() != false
            CellularCommandType.TurnDataOn -> isMobileDataEnabled() != true
            else -> {
                false
            }
        }
    }

    private fun launchDeviceSettings(context: Context, requestCode: Int) {

        // Only the two data request codes map to an action; any other code, including the 0
        // fallback, returns without launching.
        val action: String = when (requestCode) {
            ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE,
            ACTIVITY_RESULT_DATA_ON_REQUEST_CODE -> INTENT_ACTION_DATA_SETTINGS
            else -> null
        } ?: return

        val intent = Intent(action)
        // The intent is checked again at launch time, after the delay; if nothing resolves it, the
        // call does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            // Only an Activity can receive the request code back through its result. Other
            // contexts need FLAG_ACTIVITY_NEW_TASK to start an activity and get no result.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * This override and the ones below only delegate to the DeviceControlHandler defaults and
     * change nothing.
     */
    override fun getCondensedConvoResponse(context: Context?, spec: CommandResolver.Spec, kind: SearchItemKind): ConvoResponse {
        return super.getCondensedConvoResponse(context, spec, kind)
    }

    override fun getActionTimerIntent(context: Context?, result: HoundCommandResult?): Intent? {
        return super.getActionTimerIntent(context, result)
    }

    override fun showActionTimer(context: Context?, result: HoundCommandResult?): Boolean {
        return super.showActionTimer(context, result)
    }

    override fun showCard(result: HoundCommandResult?): Boolean {
        return super.showCard(result)
    }

    override fun getToastMessage(context: Context?, spec: CommandResolver.Spec): String? {
        return super.getToastMessage(context, spec)
    }

    override fun requiresPermission(permission: Permission): Boolean {
        return super.requiresPermission(permission)
    }

    companion object {
        /**
         * isHandledActivityResult claims these request codes by value alone, so they must differ
         * from any other codes the receiving activity uses.
         */
        private const val INTENT_ACTION_DATA_SETTINGS = "android.settings.DATA_USAGE_SETTINGS"
        private const val ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE = 57292
        private const val ACTIVITY_RESULT_DATA_ON_REQUEST_CODE = 57293

        @JvmStatic
        fun isHandledActivityResult(requestCode: Int): Boolean {
            return when (requestCode) {
                ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE,
                ACTIVITY_RESULT_DATA_ON_REQUEST_CODE -> true
                else -> false
            }
        }

        @JvmStatic
        fun handleActivityResult(requestCode: Int) {
            // Resource ids are held as Number? so that null can mean no toast. A toast appears
            // only when data ended up in the requested state; for example, coming back after
            // TurnDataOff with mobile_data 0 shows the data-off message.
            val res: Number? = when (requestCode) {
                ACTIVITY_RESULT_DATA_OFF_REQUEST_CODE -> if (isMobileDataEnabled() == false) {
                    // if we are coming back from the data settings and mobile data is not enabled, show the toast
                    R.string.device_control_cellular_data_off
                } else {
                    // otherwise, do not show anything
                    null
                }
                ACTIVITY_RESULT_DATA_ON_REQUEST_CODE -> if (isMobileDataEnabled() == true) {
                    R.string.device_control_cellular_data_on
                } else {
                    null
                }
                else -> null
            }

            res?.let {
                val context = HoundApplication.graph.context
                val toastMsg = context.getString(it.toInt())
                ToastAlert.Builder()
                        .addIcon(iconDrawableRes)
                        .addMessage(toastMsg)
                        .build()
                        .showShort(context)
            }
        }

        private fun isMobileDataEnabled() : Boolean? {
            val context = HoundApplication.graph.context
            // A missing telephony service or any SIM state other than READY yields null, meaning
            // the state is unknown.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            when(telephonyManager?.simState) {
                // ensure sim card is ready
                TelephonyManager.SIM_STATE_READY -> {
                    // Defaulting to 1 makes a missing mobile_data entry read as enabled.
                    val value = Settings.Global.getInt(context.contentResolver, "mobile_data", 1)
                    return value == 1
                }

            }
            return null
        }

        /**
         * Shared by alertDrawableRes and the result toast.
         */
        private val iconDrawableRes = R.drawable.ic_alert_cellular
    }
}
