/*
 * Checks whether a Wi-Fi device-control command can run, carries it out through the platform
 * WifiManager, and fills the connected network name into the response. Each entry point resolves
 * the command again through WifiCommandType.find, and hotspot, search and Unknown commands fall
 * through to false. The manager is looked up from the application context on every call, so
 * nothing is cached between calls.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.wifi

import android.content.Context
import android.net.wifi.WifiManager
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class WifiHandler : DeviceControlHandler {

    override val alertDrawableRes = R.drawable.ic_alert_wifi

    override fun canCompleteAction(
        context: Context?,
        houndCommandResult: HoundCommandResult?,
        identity: ClauseIdentity
    ): Boolean {
        val wifiManager = getWifiManager(context)

        // CheckWifiConnection counts as possible only with a real SSID: null, empty or the
        // platform's "<unknown ssid>" value all give false.
        return when (WifiCommandType.find(houndCommandResult, identity)) {
            WifiCommandType.TurnWifiOn,
            WifiCommandType.TurnWifiOff -> wifiManager != null
            WifiCommandType.CheckWifiConnection -> getSsid(wifiManager).let {
                !(it.isNullOrEmpty() || it == SSID_UNKNOWN)
            }
            else -> false
        }
    }

    override fun performAction(
        context: Context?,
        houndCommandResult: HoundCommandResult,
        identity: ClauseIdentity
    ): Boolean {
        val wifiManager = getWifiManager(context)

        return when (WifiCommandType.find(houndCommandResult, identity)) {
            // setWifiEnabled returns a Boolean; comparing with true turns a missing manager into
            // false.
            WifiCommandType.TurnWifiOn -> wifiManager?.setWifiEnabled(true) == true
            WifiCommandType.TurnWifiOff -> wifiManager?.setWifiEnabled(false) == true
            WifiCommandType.CheckWifiConnection -> getSsid(wifiManager).let {
                !(it.isNullOrEmpty() || it == SSID_UNKNOWN)
            }
            else -> false
        }
    }

    override fun getAssessedResponse(
        context: Context,
        houndCommandResult: HoundCommandResult,
        identity: ClauseIdentity
    ): HoundDynResponse? =
        defaultAssessedResponse(context, houndCommandResult, identity)?.apply {
            // Placeholders are replaced case-insensitively, so "Connected to %WIFI_CONNECTION%"
            // with SSID Home becomes "Connected to Home"; a null SSID leaves the text untouched.
            if (WifiCommandType.find(houndCommandResult, identity) == WifiCommandType.CheckWifiConnection) {
                getSsid(getWifiManager(context))?.let { ssid ->
                    reviseResponses {
                        it.replacePlaceholder(ssid)
                    }
                }
            }
        }

    private fun String.replacePlaceholder(ssid: String): String =
        replace(SSID_PLACEHOLDER, ssid, true)


    companion object {
        const val SSID_PLACEHOLDER = "%wifi_connection%"
        const val SSID_UNKNOWN = "<unknown ssid>"
    }

    /**
     * The safe cast yields null when the context is null or the service is not a WifiManager.
     */
    private fun getWifiManager(context: Context?): WifiManager? =
        context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    private fun getSsid(wifiManager: WifiManager?): String? = wifiManager?.connectionInfo?.ssid
}
