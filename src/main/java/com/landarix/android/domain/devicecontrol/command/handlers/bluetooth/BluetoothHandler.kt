/*
 * Carries out Bluetooth commands on the device's Bluetooth adapter and builds the response for
 * them. Each entry point re-parses the command type with BluetoothCommandType.find, so
 * canCompleteAction, performAction and getAssessedResponse each decide on their own.
 * getAssessedResponse does not call performAction. It chooses a success or failure response from
 * canCompleteAction, then for check and toggle commands fills the %bluetooth_state% placeholder
 * with a localized on or off string.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class BluetoothHandler : DeviceControlHandler {

    /**
     * Resolved on first use and may be null, which is why every access goes through a safe call.
     */
    private val bluetoothManager by lazy {
        HoundApplication.graph2.bluetoothManager
    }

    /**
     * DeviceControlHandler interface implementation for Bluetooth commands
     */

    override val alertDrawableRes: Int = R.drawable.ic_alert_bluetooth

    /**
     * A card is shown when the default rule asks for one, or always for ShowBluetoothDevices.
     */
    override fun showCard(houndCommandResult: HoundCommandResult?): Boolean {
        return super.showCard(houndCommandResult)
                || BluetoothCommandType.find(houndCommandResult) == BluetoothCommandType.ShowBluetoothDevices
    }

    /**
     * ShowBluetoothDevices is not completable here, so it is handled only through the card. The
     * other four types need an available adapter.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        return when (BluetoothCommandType.find(houndCommandResult)) {
            BluetoothCommandType.TurnBluetoothOn,
            BluetoothCommandType.TurnBluetoothOff,
            BluetoothCommandType.CheckBluetoothState,
            BluetoothCommandType.ToggleBluetoothState -> bluetoothManager?.adapter != null
            else -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        // A missing adapter fails the action before the command type is even parsed.
        val adapter: BluetoothAdapter = bluetoothManager?.adapter ?: return false
        return when (BluetoothCommandType.find(houndCommandResult)) {
            // The Boolean returned by enable and disable is passed through as the action's result.
            // CheckBluetoothState changes nothing and always succeeds.
            BluetoothCommandType.TurnBluetoothOn -> adapter.enable()
            BluetoothCommandType.TurnBluetoothOff -> adapter.disable()
            BluetoothCommandType.CheckBluetoothState -> true
            BluetoothCommandType.ToggleBluetoothState -> if (adapter.isEnabled) adapter.disable() else adapter.enable()
            else -> false
        }
    }

    override fun getAssessedResponse(
        context: Context,
        houndCommandResult: HoundCommandResult,
        identity: CommandIdentity
    ): HoundDynResponse? {
        // A null response from success or failure ends the method with null, and no placeholder is
        // filled.
        val dynResponse = (if (canCompleteAction(context, houndCommandResult))
            houndCommandResult.success(identity)
        else
            houndCommandResult.failure(identity)) ?: return null

        // For toggle or check commands, the toggled or current bluetooth state is
        // inserted into the response.
        BluetoothCommandType.find(houndCommandResult).let { commandType ->
            if (commandType == BluetoothCommandType.ToggleBluetoothState
                || commandType == BluetoothCommandType.CheckBluetoothState) {
                // With no manager or adapter, Bluetooth counts as disabled.
                val isBluetoothEnabled = bluetoothManager?.adapter?.isEnabled ?: false
                // The state after a toggle is taken as the inverse of the current one, so this
                // expects the adapter not yet toggled. Example: adapter on, so toggle gives false
                // ("off") while check gives true ("on").
                val toggledState = commandType == BluetoothCommandType.ToggleBluetoothState && !isBluetoothEnabled
                val bluetoothState = getOnOffString(context, if (commandType == BluetoothCommandType.ToggleBluetoothState) toggledState else isBluetoothEnabled)
                // The lambda receives each response string and returns it with the placeholder
                // replaced.
                dynResponse.reviseResponses {
                    it.replaceBluetoothState(bluetoothState)
                }
            }
        }

        return dynResponse
    }

    private fun String.replaceBluetoothState(bluetoothState: String?): String {
        // Matching ignores case, and a null state string removes the placeholder entirely.
        return replace(BLUETOOTH_STATE, bluetoothState ?: "", true)
    }

    private fun getOnOffString(context: Context?, isOn: Boolean): String? {
        return context?.getString(if (isOn) R.string.bluetooth_on else R.string.bluetooth_off)
    }

    companion object {
        const val BLUETOOTH_STATE = "%bluetooth_state%"
    }
}
