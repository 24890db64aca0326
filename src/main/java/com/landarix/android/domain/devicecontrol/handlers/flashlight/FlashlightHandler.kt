/*
 * Runs flashlight on and off commands against the flashlight object taken from the application
 * graph. canCompleteAction asks that object whether it can control the light, and performAction
 * returns whatever turnOn or turnOff reports.
 */
package com.landarix.android.domain.devicecontrol.handlers.flashlight

import android.content.Context
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.command.handlers.flashlight.Flashlight
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.search.result.HoundCommandResult

class FlashlightHandler : DeviceControlHandler {

    override val alertDrawableRes: Int
        get() = R.drawable.ic_alert_flashlight

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        // The when covers every constant, so a missing or unrecognised command type is reported as
        // not completable.
        return when (FlashlightCommandType.find(houndCommandResult)) {
            FlashlightCommandType.TurnFlashlightOn,
            FlashlightCommandType.TurnFlashlightOff -> HoundApplication.getGraph2().flashlight.canControl()
            FlashlightCommandType.Unknown -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val flashlight: Flashlight = HoundApplication.getGraph2().flashlight
        var wasSuccessful = false

        // Unknown commands leave wasSuccessful false without touching the flashlight.
        when (FlashlightCommandType.find(houndCommandResult)) {
            FlashlightCommandType.TurnFlashlightOn -> wasSuccessful = flashlight.turnOn()
            FlashlightCommandType.TurnFlashlightOff -> wasSuccessful = flashlight.turnOff()
            else -> {}
        }

        return wasSuccessful
    }

    companion object {
      val TAG: String = FlashlightHandler::class.java.simpleName
    }
}
