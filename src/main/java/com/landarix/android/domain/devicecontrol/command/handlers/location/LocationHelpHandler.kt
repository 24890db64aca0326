/*
 * Answers location help commands without changing anything on the device: canCompleteAction and
 * performAction always return false. For the two recognised types, the top-level response stays
 * visible and the answer comes from requiredFeaturesSupported. Any other type falls back to the
 * base suppression rule and a failure response.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.location

import android.content.Context
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.requiredFeaturesSupported
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class LocationHelpHandler : DeviceControlHandler {
    override val alertDrawableRes: Int = R.drawable.ic_alert_location

    override fun suppressTopLevelResponse(houndCommandResult: HoundCommandResult): Boolean {
        // Both known types return false, so they are never suppressed. Unknown defers to the
        // DeviceControlHandler default.
        return when (LocationHelpCommandType.find(houndCommandResult)) {
            LocationHelpCommandType.TurnLocationOn,
            LocationHelpCommandType.TurnLocationOff -> false

            else -> super.suppressTopLevelResponse(houndCommandResult)
        }
    }

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        return false
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        // do nothing
        return false
    }

    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult, identity: CommandIdentity): HoundDynResponse? {
        return when (LocationHelpCommandType.find(houndCommandResult)) {
            LocationHelpCommandType.TurnLocationOn,
            LocationHelpCommandType.TurnLocationOff -> {
                // The result depends on what requiredFeaturesSupported reports for this identity,
                // not on the current GPS state.
                houndCommandResult.requiredFeaturesSupported(identity)
            }

            else -> houndCommandResult.failure(identity)
        }
    }
}
