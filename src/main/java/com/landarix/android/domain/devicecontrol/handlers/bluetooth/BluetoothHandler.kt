/*
 * Runs Bluetooth commands against the device's default Bluetooth adapter: it decides whether a
 * command can run, carries it out, and builds the response for it. canCompleteAction and
 * performAction both resolve the command type with BluetoothCommandType.find and need a non-null
 * default adapter. getAssessedResponse picks a success or failure response from canCompleteAction.
 * For toggle and check commands, it also replaces the state placeholder in each response with a
 * localized on/off string. No state is kept between calls; the adapter is looked up again on each
 * call.
 */
package com.landarix.android.domain.devicecontrol.handlers.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.landarix.android.app.R
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

/**
 * This class is in charge of handling Bluetooth-related actions.
 */
class BluetoothHandler : DeviceControlHandler {
    override val alertDrawableRes = R.drawable.ic_alert_bluetooth

    /**
     * A card is shown whenever the base handler asks for one, and also for a ShowBluetoothDevices
     * request.
     */
    override fun showCard(houndCommandResult: HoundCommandResult?) =
            super.showCard(houndCommandResult) ||
                    (BluetoothCommandType.find(houndCommandResult) ==
                    BluetoothCommandType.ShowBluetoothDevices)

    /**
     * ShowBluetoothDevices and Unknown give false even when an adapter exists, so
     * getAssessedResponse builds a failure response for them.
     */
    override fun canCompleteAction(context: Context?,
                                   houndCommandResult: HoundCommandResult?) =
            BluetoothCommandType.find(houndCommandResult).let {
                when (it) {
                    BluetoothCommandType.TurnBluetoothOn ->
                        (getBluetoothAdapter() != null)
                    BluetoothCommandType.TurnBluetoothOff ->
                        (getBluetoothAdapter() != null)
                    BluetoothCommandType.CheckBluetoothState ->
                        (getBluetoothAdapter() != null)
                    BluetoothCommandType.ToggleBluetoothState ->
                        (getBluetoothAdapter() != null)
                    else -> false
                }
            }

    override fun performAction(context: Context?,
                               houndCommandResult: HoundCommandResult): Boolean {

        val adapter = getBluetoothAdapter()

        if (adapter != null) {
            return BluetoothCommandType.find(houndCommandResult).let {
                when (it) {
                    // The Boolean that enable()/disable() return becomes this handler's result as
                    // it stands.
                    BluetoothCommandType.TurnBluetoothOn -> adapter.enable()
                    BluetoothCommandType.TurnBluetoothOff -> adapter.disable()
                    // Checking changes nothing; getAssessedResponse inserts the current state into
                    // the response text.
                    BluetoothCommandType.CheckBluetoothState -> true
                    BluetoothCommandType.ToggleBluetoothState -> {
                        // The toggle branches on the adapter's current state, so an enabled
                        // adapter is disabled and a disabled one is enabled.
                        when(adapter.isEnabled) {
                            true -> adapter.disable()
                            false -> adapter.enable()
                        }
                    }
                    else -> false
                }
            }
        } else {
            return false
        }
    }

    override fun getAssessedResponse(context: Context,
                                     houndCommandResult: HoundCommandResult): HoundDynResponse? {

        val baseResponse = if (canCompleteAction(context, houndCommandResult)) {
            houndCommandResult.success()
        } else {
            houndCommandResult.failure()
        }

        if (baseResponse != null) {
            val commandType = BluetoothCommandType.find(houndCommandResult)

            if (commandType == BluetoothCommandType.ToggleBluetoothState ||
                    commandType == BluetoothCommandType.CheckBluetoothState) {
                val adapter = getBluetoothAdapter()
                // A missing adapter is treated as off.
                val currentlyOn = adapter?.isEnabled ?: false

                val bluetoothState = when(commandType) {
                    // Toggle reports the inverse of the state read here, which is the state a
                    // toggle moves to. For example, if the adapter is currently on, the response
                    // says "off".
                    BluetoothCommandType.ToggleBluetoothState -> getOnOffString(context, !currentlyOn)
                    else -> getOnOffString(context, currentlyOn)
                }

                baseResponse.reviseResponses { response ->
                    replaceBluetoothState(response, bluetoothState)
                }
            }

            return baseResponse
        } else {
            return null
        }
    }

    private fun getBluetoothAdapter() = BluetoothAdapter.getDefaultAdapter()

    /**
     * The match ignores case, and a null state, which happens when there is no context, removes
     * the placeholder.
     */
    private fun replaceBluetoothState(response: String, bluetoothState: String?) =
            response.replace(BLUETOOTH_STATE, bluetoothState ?: "", true)

    /**
     * Returns null when context is null.
     */
    private fun getOnOffString(context: Context?, shouldBeOn: Boolean) = context?.let {
        if (shouldBeOn) {
            it.getString(R.string.bluetooth_on)
        } else {
            it.getString(R.string.bluetooth_off)
        }
    }

    companion object {
        const val BLUETOOTH_STATE = "%bluetooth_state%"
    }
}
