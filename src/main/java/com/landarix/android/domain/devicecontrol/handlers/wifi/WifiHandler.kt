/*
 * Handles wifi device-control commands by resolving the command type from the result, then
 * toggling wifi through the system WifiManager or checking for a connected SSID.
 * getAssessedResponse asks canCompleteAction to choose a success or failure response. For a
 * connection check, it then writes the current SSID into the placeholder of that response's texts.
 * Each method looks up the WifiManager afresh from the application context, so no state is kept
 * between calls. Hotspot, search and Unknown commands fall to the else branches and report false.
 */
package com.landarix.android.domain.devicecontrol.handlers.wifi

import android.content.Context
import android.net.wifi.WifiManager
import com.landarix.android.app.R
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

internal class WifiHandler : DeviceControlHandler {

	override val alertDrawableRes: Int = R.drawable.ic_alert_wifi

	/**
	 * For on and off, only the manager lookup is checked and no toggle is attempted, so true means
	 * the action can be tried.
	 */
	override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
		val wifiManager = getWifiManager(context)
		return when (WifiCommandType.find(houndCommandResult)) {
			WifiCommandType.TurnWifiOn, WifiCommandType.TurnWifiOff ->
				wifiManager != null
			// Counts as connected only when the SSID is non-null, non-empty and not the system's
			// unknown-SSID text.
			WifiCommandType.CheckWifiConnection ->
				getSsid(wifiManager).let { it != null && it.isNotEmpty() && it != SSID_UNKNOWN }
			else -> false
		}
	}

	override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
		val wifiManager = getWifiManager(context)
		return when (WifiCommandType.find(houndCommandResult)) {
			WifiCommandType.TurnWifiOn -> {
				// The result of setWifiEnabled is passed through, so a refused toggle reports
				// false.
				wifiManager != null && wifiManager.setWifiEnabled(true)
			}
			WifiCommandType.TurnWifiOff -> {
				wifiManager != null && wifiManager.setWifiEnabled(false)
			}
			WifiCommandType.CheckWifiConnection -> {
				getSsid(wifiManager).let { it != null && it.isNotEmpty() && it != SSID_UNKNOWN }
			}
			else -> false
		}
	}

	override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult): HoundDynResponse? {
		val dynamicResponse: HoundDynResponse? = if (canCompleteAction(context, houndCommandResult)) {
			houndCommandResult.success()
		} else {
			houndCommandResult.failure()
		}
		// If success() or failure() gives null, the method returns null.
		dynamicResponse?.let {
			if (WifiCommandType.find(houndCommandResult) == WifiCommandType.CheckWifiConnection) {
				val ssid = getWifiManager(context)
					.let { manager -> getSsid(manager) }
				// Here this is the SSID and it is the response. When no SSID is available, the
				// texts keep the placeholder unchanged.
				ssid?.run {
					it.reviseResponses {revised ->
						revised.replacePlaceholder(this)
					}
				}
			}
			return it
		}
		return null
	}

	private fun String.replacePlaceholder(ssid: String): String {
		// The match ignores case, so "%WIFI_CONNECTION%" is also replaced.
		return replace(SSID_PLACEHOLDER, ssid, true)
	}

	/**
	 * A null context, or a service that is not a WifiManager, gives null.
	 */
	private fun getWifiManager(context: Context?): WifiManager? {
		val applicationContext = context?.applicationContext
		val wifiManager = applicationContext?.getSystemService(Context.WIFI_SERVICE)
		return wifiManager as? WifiManager?
	}

	private fun getSsid(wifiManager: WifiManager?): String? {
		return wifiManager
			?.connectionInfo
			?.ssid
	}

	companion object {
		const val SSID_PLACEHOLDER = "%wifi_connection%"
		const val SSID_UNKNOWN = "<unknown ssid>"
	}

}
