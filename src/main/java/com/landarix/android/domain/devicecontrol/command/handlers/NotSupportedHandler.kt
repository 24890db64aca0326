/*
 * Fallback handler that reports every action as impossible and returns no assessed response, so
 * callers get null rather than a failure. It keeps the interface defaults for card, timer and
 * toast behaviour.
 */
package com.landarix.android.domain.devicecontrol.command.handlers

import android.content.Context
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class NotSupportedHandler : DeviceControlHandler {

    override val alertDrawableRes = 0

    override fun performAction(context: Context?, result: HoundCommandResult): Boolean {
        return false
    }

    override fun canCompleteAction(context: Context?, result: HoundCommandResult?): Boolean {
        return false
    }

    override fun getAssessedResponse(context: Context, result: HoundCommandResult, identity: CommandIdentity): HoundDynResponse? {
        return null
    }
}
