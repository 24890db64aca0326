/*
 * Handles unsupported sub-commands: they are never completable or performable, get no assessed
 * response and a zero drawable resource, and otherwise use the interface defaults.
 */
package com.landarix.android.domain.devicecontrol.handlers

import android.content.Context
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

/**
 * Null object for our handler
 */
class NotSupportedHandler : DeviceControlHandler {
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?) = false

    /**
     * Returns null instead of the default failure response.
     */
    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult): HoundDynResponse? = null

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult) = false

    override val alertDrawableRes get() = 0
}
