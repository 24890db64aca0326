/*
 * Answers location help commands without performing any device action. canCompleteAction and
 * performAction always return false. For TurnLocationOn and TurnLocationOff, the top-level
 * response is kept and the reply comes from requiredFeaturesSupported. Every other type falls back
 * to the default suppression and a failure response.
 */
package com.landarix.android.domain.devicecontrol.handlers.location

import android.content.Context
import androidx.annotation.DrawableRes
import com.landarix.android.app.R
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.requiredFeaturesSupported
import com.landarix.android.two.search.result.HoundCommandResult

class LocationHelpHandler : DeviceControlHandler {

    private val alertDrawableResId = R.drawable.ic_alert_location

    @get:DrawableRes
    override val alertDrawableRes get() = alertDrawableResId

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?) = false

    /**
     * Both on and off commands force the top-level response to be shown; other types defer to the
     * interface default.
     */
    override fun suppressTopLevelResponse(houndCommandResult: HoundCommandResult) =
            when (LocationHelpCommandType.find(houndCommandResult)) {
                LocationHelpCommandType.TurnLocationOff,
                LocationHelpCommandType.TurnLocationOn -> false

                else -> super.suppressTopLevelResponse(houndCommandResult)
            }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult) = false

    /**
     * For on and off, the reply is requiredFeaturesSupported called with null; any other type,
     * including Unknown, yields failure().
     */
    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult) =
        when (LocationHelpCommandType.find(houndCommandResult)) {
            LocationHelpCommandType.TurnLocationOff, LocationHelpCommandType.TurnLocationOn ->
                houndCommandResult.requiredFeaturesSupported(null)

            else ->  houndCommandResult.failure()
        }
}
