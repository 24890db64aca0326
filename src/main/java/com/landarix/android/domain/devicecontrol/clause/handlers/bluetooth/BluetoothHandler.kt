/*
 * Carries out Bluetooth commands through the BluetoothManager taken from the application graph.
 * canCompleteAction accepts the four on/off/check/toggle commands when that manager exists.
 * performAction then enables, disables or toggles the adapter. getAssessedResponse fills the state
 * placeholder in the default response. ShowBluetoothDevices is never actionable here, but it still
 * forces a card.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

internal class BluetoothHandler : DeviceControlHandler {

    override val alertDrawableRes: Int = R.drawable.ic_alert_bluetooth

    /**
     * Resolved on first access and then cached; a null value makes canCompleteAction return false
     * for every command.
     */
    private val bluetoothManager: BluetoothManager? by lazy { HoundApplication.graph2.bluetoothManager }

    /**
     * A card is shown when the default rule says so, or for ShowBluetoothDevices, which
     * canCompleteAction rejects.
     */
    override fun showCard(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean {
        return super.showCard(houndCommandResult, identity) ||
                BluetoothCommandType.find(houndCommandResult, identity) == BluetoothCommandType.ShowBluetoothDevices
    }

    override fun canCompleteAction(
            context: Context?,
            houndCommandResult: HoundCommandResult?,
            identity: ClauseIdentity
    ): Boolean {
        // Only the manager is checked here; a null adapter is caught later in performAction, which
        // then returns false.
        return when (BluetoothCommandType.find(houndCommandResult, identity)) {
            BluetoothCommandType.TurnBluetoothOn,
            BluetoothCommandType.TurnBluetoothOff,
            BluetoothCommandType.CheckBluetoothState,
            BluetoothCommandType.ToggleBluetoothState -> bluetoothManager != null
            else -> false
        }
    }

    override fun performAction(
            context: Context?,
            houndCommandResult: HoundCommandResult,
            identity: ClauseIdentity
    ): Boolean {
        // A null manager or adapter gives false. Otherwise the result is what enable() or
        // disable() returns, which reports whether the request was accepted, not the final adapter
        // state.
        return bluetoothManager?.adapter?.let { bluetoothAdapter ->
            return@let when (BluetoothCommandType.find(houndCommandResult, identity)) {
                BluetoothCommandType.TurnBluetoothOn -> bluetoothAdapter.enable()
                BluetoothCommandType.TurnBluetoothOff -> bluetoothAdapter.disable()
                // Checking the state changes nothing, so it succeeds whenever an adapter exists.
                BluetoothCommandType.CheckBluetoothState -> true
                BluetoothCommandType.ToggleBluetoothState -> {
                    // Reads the current state and requests the opposite one.
                    if (bluetoothAdapter.isEnabled) {
                        bluetoothAdapter.disable()
                    } else {
                        bluetoothAdapter.enable()
                    }
                }
                else -> false
            }
        } ?: false
    }


    override fun getAssessedResponse(
            context: Context,
            houndCommandResult: HoundCommandResult,
            identity: ClauseIdentity
    ): HoundDynResponse? {
        return defaultAssessedResponse(context, houndCommandResult, identity)?.apply response@{
            val commandType = BluetoothCommandType.find(houndCommandResult, identity)

            if ((commandType == BluetoothCommandType.ToggleBluetoothState) ||
                    (commandType == BluetoothCommandType.CheckBluetoothState)) {
                // A missing manager or adapter counts as off.
                val isOn = bluetoothManager?.adapter?.isEnabled ?: false

                val status = when (commandType) {
                    // For a toggle the reported state is the opposite of the one just read, so an
                    // adapter that is currently on yields the bluetooth_off text.
                    BluetoothCommandType.ToggleBluetoothState -> getOnOffString(context, !isOn)
                    else -> getOnOffString(context, isOn)
                }

                this@response.reviseResponses {
                    it.replaceBluetoothState(status)
                }
            }
        }
    }

    private fun String.replaceBluetoothState(onOffString: String?): String {
        // When there is no text (no context), the placeholder is removed rather than left in;
        // matching ignores case.
        return replace(BLUETOOTH_STATE, onOffString ?: "", true)
    }

    private fun getOnOffString(context: Context?, isOn: Boolean): String? {
        return context?.getString(if (isOn) {
            R.string.bluetooth_on
        } else {
            R.string.bluetooth_off
        })
    }

    companion object {
        /**
         * Token replaced in response text with the localized on/off string.
         */
        const val BLUETOOTH_STATE = "%bluetooth_state%"
    }
}
