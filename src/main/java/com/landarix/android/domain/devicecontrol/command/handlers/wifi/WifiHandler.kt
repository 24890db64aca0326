/*
 * Handles Wi-Fi device-control commands. canCompleteAction and performAction both resolve the
 * command type, look up the WifiManager through the application context, and then decide per type.
 * Only on/off and connection checks are acted on; hotspot, search and Unknown give false.
 * getAssessedResponse picks a success or failure response from canCompleteAction. For connection
 * checks it also writes the current SSID into the response text.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.wifi

import android.content.Context
import android.net.wifi.WifiManager
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

internal class WifiHandler : DeviceControlHandler {
    override val alertDrawableRes = R.drawable.ic_alert_wifi

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        val wifiManager = context.getWifiManager()
        return when (WifiCommandType.find(houndCommandResult)) {
            // For on/off this only checks that a WifiManager exists; it does not try the toggle.
            WifiCommandType.TurnWifiOn, WifiCommandType.TurnWifiOff -> wifiManager != null
            WifiCommandType.CheckWifiConnection -> {
                val ssid = wifiManager.getSsid()
                // A connection counts as present only when the SSID is non-empty and differs from
                // the SSID_UNKNOWN literal.
                !(ssid.isNullOrEmpty() || ssid == SSID_UNKNOWN)
            }
            else -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val wifiManager = context.getWifiManager()
        return when (WifiCommandType.find(houndCommandResult)) {
            // The && stops before setWifiEnabled when there is no manager. Otherwise the result is
            // whatever setWifiEnabled returns.
            WifiCommandType.TurnWifiOn -> wifiManager != null && wifiManager.setWifiEnabled(true)
            WifiCommandType.TurnWifiOff -> wifiManager != null && wifiManager.setWifiEnabled(false)
            WifiCommandType.CheckWifiConnection -> {
                val ssid = wifiManager.getSsid()
                !(ssid.isNullOrEmpty() || ssid == SSID_UNKNOWN)
            }
            else -> false
        }
    }

    override fun getAssessedResponse(
            context: Context, houndCommandResult: HoundCommandResult, identity: CommandIdentity
    ): HoundDynResponse? {

        // The outcome comes from canCompleteAction, so building this response never calls
        // performAction or changes the Wi-Fi state.
        val houndDynResponse =
                if (canCompleteAction(context, houndCommandResult))
                    houndCommandResult.success(identity)
                else
                    houndCommandResult.failure(identity)

        if (houndDynResponse == null) {
            return null
        }

        if (WifiCommandType.find(houndCommandResult) == WifiCommandType.CheckWifiConnection) {
            // The SSID is read again here, apart from the read inside canCompleteAction. It is
            // substituted into both success and failure responses.
            val ssid = context.getWifiManager().getSsid()
            if (ssid != null)
            houndDynResponse.reviseResponses { placeholder -> replacePlaceholder(placeholder, ssid) }
        }

        return houndDynResponse
    }

    private fun replacePlaceholder(placeholder: String, ssid: String): String {
        // Matching ignores case, so "On %WIFI_CONNECTION%" with SSID Home becomes "On Home".
        return placeholder.replace(SSID_PLACEHOLDER, ssid, ignoreCase = true)
    }

    /**
     * Nullable receivers let callers chain without checks. A null context, or a service that is
     * not a WifiManager, yields null.
     */
    private fun Context?.getWifiManager(): WifiManager? {
        val systemService = this?.applicationContext?.getSystemService(Context.WIFI_SERVICE)
        return systemService as? WifiManager
    }

    private fun WifiManager?.getSsid(): String? {
        val connectionInfo = this?.connectionInfo
        return connectionInfo?.ssid
    }

    companion object {
        const val SSID_PLACEHOLDER = "%wifi_connection%"
        const val SSID_UNKNOWN = "<unknown ssid>"
    }
}
