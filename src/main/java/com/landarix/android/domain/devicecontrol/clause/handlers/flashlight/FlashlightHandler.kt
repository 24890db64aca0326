/*
 * Carries out flashlight on and off commands through the flashlight object held in the
 * application's graph2. canCompleteAction uses that object's canControl check to decide whether a
 * recognised command can run. performAction passes on whatever turnOn or turnOff returns, so a
 * failure to switch the flashlight is reported as false.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.flashlight

import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

class FlashlightHandler : DeviceControlHandler {
    override val alertDrawableRes: Int = R.drawable.ic_alert_flashlight

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean {
        val type = FlashlightCommandType.find(houndCommandResult, identity)
        // The when covers every enum constant, so it needs no else branch.
        return when (type) {
            FlashlightCommandType.TurnFlashlightOn, FlashlightCommandType.TurnFlashlightOff -> HoundApplication.graph2.flashlight.canControl()
            FlashlightCommandType.Unknown -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        val flashlight = HoundApplication.graph2.flashlight
        val type = FlashlightCommandType.find(houndCommandResult, identity)
        // An Unknown command returns false without touching the flashlight.
        return when (type) {
            FlashlightCommandType.TurnFlashlightOn -> flashlight.turnOn()
            FlashlightCommandType.TurnFlashlightOff -> flashlight.turnOff()
            else -> false
        }
    }

    companion object {
        val TAG: String = FlashlightHandler::class.java.simpleName
    }
}
