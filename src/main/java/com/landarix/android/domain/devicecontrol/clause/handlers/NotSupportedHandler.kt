/*
 * Handles device-control requests that have no real support. It can never complete or perform an
 * action, uses 0 as its alert icon resource and returns no assessed response. It keeps the
 * interface defaults for cards, toast text and top-level suppression.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers

import android.content.Context

import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class NotSupportedHandler : DeviceControlHandler {
    override fun canCompleteAction(
        context: Context?,
        houndCommandResult: HoundCommandResult?,
        identity: ClauseIdentity
    ): Boolean {
        return false
    }

    override fun performAction(
        context: Context?,
        houndCommandResult: HoundCommandResult,
        identity: ClauseIdentity
    ): Boolean {
        return false
    }

    override val alertDrawableRes: Int get() {
        return 0
    }

    override fun getAssessedResponse(
        context: Context,
        houndCommandResult: HoundCommandResult,
        identity: ClauseIdentity
    ): HoundDynResponse? {
        return null
    }
}
