/*
 * Answers location on or off requests without carrying out any device action, since
 * canCompleteAction and performAction both return false. For the two known command types it keeps
 * the top-level response and returns the requiredFeaturesSupported response. Any other type falls
 * back to the interface's default suppression and a failure response.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.location

import android.content.Context
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.requiredFeaturesSupported
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class LocationHelpHandler : DeviceControlHandler {

    override val alertDrawableRes: Int = R.drawable.ic_alert_location

    override fun suppressTopLevelResponse(houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        return when (LocationHelpCommandType.find(houndCommandResult, identity)) {
            // Known types keep the top-level response visible; every other type defers to the
            // DeviceControlHandler default.
            LocationHelpCommandType.TurnLocationOn, LocationHelpCommandType.TurnLocationOff -> false
            else -> super.suppressTopLevelResponse(houndCommandResult, identity)
        }
    }

    override fun getAssessedResponse(context: Context,
                                     houndCommandResult: HoundCommandResult,
                                     identity: ClauseIdentity): HoundDynResponse? {
        return when (LocationHelpCommandType.find(houndCommandResult, identity)) {
            // Both recognised types share one response; anything parsed as Unknown gets the
            // failure response.
            LocationHelpCommandType.TurnLocationOff, LocationHelpCommandType.TurnLocationOn -> houndCommandResult.requiredFeaturesSupported(identity)
            else -> houndCommandResult.failure(identity)
        }
    }

    /**
     * Always false, so this handler never reports that it can complete the action itself.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean {
        return false
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult,
                               identity: ClauseIdentity): Boolean {
        // Likewise always false; no settings screen is opened and nothing is scheduled.
        return false
    }
}
