/*
 * Defines the contract for device-control command handlers, with defaults so that a handler must
 * supply only performAction, canCompleteAction and alertDrawableRes. The defaults are linked:
 * canCompleteAction picks between a success and a failure response, and showCard and
 * showActionTimer decide which view types the condensed conversation response holds for the
 * command identity.
 */
package com.landarix.android.domain.devicecontrol.command.handlers

import android.content.Context
import android.content.Intent
import com.landarix.android.two.Flavor
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.success
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

interface DeviceControlHandler {
    fun performAction(context: Context?, result: HoundCommandResult): Boolean
    val alertDrawableRes: Int

    fun requiresPermission(permission: Permission): Boolean {
        return false
    }

    fun canCompleteAction(context: Context?, result: HoundCommandResult?): Boolean

    /**
     * Returns null when the spec has no result or the result has no archived response.
     */
    fun getToastMessage(context: Context?, spec: CommandResolver.Spec): String? {
        val result = spec.terrierResult
        return result?.archivedResponse?.writtenResponse
    }

    fun suppressTopLevelResponse(result: HoundCommandResult): Boolean {
        return true
    }

    /**
     * A handler that can complete the action produces a success response for the identity, and
     * otherwise a failure. Overriding canCompleteAction therefore changes this outcome too.
     */
    fun getAssessedResponse(context: Context, result: HoundCommandResult, identity: CommandIdentity): HoundDynResponse? {
        return when (canCompleteAction(context, result)) {
            true -> result.success(identity)
            else -> result.failure(identity)
        }
    }

    /**
     * The card is shown only in the auto flavor, whatever the result.
     */
    fun showCard(result: HoundCommandResult?): Boolean {
        return Flavor.flavor.isAuto
    }

    fun showActionTimer(context: Context?, result: HoundCommandResult?): Boolean {
        return false
    }

    fun getCondensedConvoResponse(context: Context?, spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        val builder = ConvoResponse.Builder()
        val result = spec.terrierResult

        // With default settings, an auto build adds one card view and no timer view, and other
        // builds add no views at all.
        if (showCard(result)) {
            builder.add(ConvoView.Type.DEVICE_CONTROL_VH, spec.identity)
        }

        if (showActionTimer(context, result)) {
            builder.add(ConvoView.Type.DEVICE_CONTROL_ACTION_TIMER, spec.identity)
        }

        return builder.build()
    }

    fun getActionTimerIntent(context: Context?, result: HoundCommandResult?): Intent? {
        return null
    }
}
