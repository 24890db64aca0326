/*
 * Carries out flashlight commands by parsing the command type and calling the app-wide Flashlight
 * from graph2. It reports whether the torch can be controlled and whether switching it succeeded.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.flashlight

import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.two.search.result.HoundCommandResult

class FlashlightHandler: DeviceControlHandler {

    override val alertDrawableRes = R.drawable.ic_alert_flashlight

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        // Recognised commands are accepted only when the flashlight reports it can be controlled;
        // Unknown is refused without touching the device.
        return when (FlashlightCommandType.find(houndCommandResult)) {
            FlashlightCommandType.TurnFlashlightOn, FlashlightCommandType.TurnFlashlightOff -> {
                val flashlight = HoundApplication.graph2.flashlight
                flashlight.canControl()
            }
            FlashlightCommandType.Unknown -> false
        }
    }

    /**
     * Returns the result of turnOn or turnOff directly, so a torch failure comes back as false;
     * Unknown also gives false.
     */
    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val flashlight = HoundApplication.graph2.flashlight
        return when (FlashlightCommandType.find(houndCommandResult)) {
            FlashlightCommandType.TurnFlashlightOn -> flashlight.turnOn()
            FlashlightCommandType.TurnFlashlightOff -> flashlight.turnOff()
            else -> false
        }
    }

    companion object {
        val TAG: String = FlashlightHandler::class.java.simpleName
    }
}
