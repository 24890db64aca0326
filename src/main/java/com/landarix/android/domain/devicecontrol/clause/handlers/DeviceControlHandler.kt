/*
 * Defines what each device-control kind must supply: whether its action can complete, how to
 * perform it, and an alert icon resource, with defaults for everything else. The default condensed
 * response adds a card view when showCard holds and an action-timer view when showActionTimer
 * holds. The default assessed response turns canCompleteAction into success or failure for the
 * clause identity. By default a card shows only in the auto flavor, no timer ever shows, no
 * permission is required, and the top-level response is suppressed.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers

import android.content.Context
import android.content.Intent

import com.landarix.android.two.Flavor
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.success
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

interface DeviceControlHandler {

    fun canCompleteAction(
        context: Context?,
        houndCommandResult: HoundCommandResult?,
        identity: ClauseIdentity
    ): Boolean

    fun performAction(
        context: Context?,
        houndCommandResult: HoundCommandResult,
        identity: ClauseIdentity
    ): Boolean

    fun getActionTimerIntent(context: Context?, houndCommandResult: HoundCommandResult?): Intent? {
        return null
    }

    val alertDrawableRes: Int

    fun getToastMessage(context: Context?, spec: ClauseResolver.Spec): String? {
        // The default toast text is the written response from the archived response, and it is
        // null when any link in that chain is missing.
        return spec.terrierResult?.archivedResponse?.writtenResponse
    }

    fun getCondensedConvoResponse(
        context: Context?,
        spec: ClauseResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        // For example, in the auto flavor with the default showActionTimer, only the card view is
        // added.
        val convoResponseBuilder: ConvoResponse.Builder = ConvoResponse.Builder()

        val identity = spec.identity as ClauseIdentity

        if (showCard(spec.terrierResult, identity)) {
            convoResponseBuilder.add(
                ConvoView.Type.DEVICE_CONTROL_CLAUSE_VH,
                spec.identity
            )
        }

        if (showActionTimer(context, spec.terrierResult)) {
            convoResponseBuilder.add(
                ConvoView.Type.DEVICE_CONTROL_CLAUSE_ACTION_TIMER,
                spec.identity
            )
        }

        return convoResponseBuilder.build()
    }

    fun suppressTopLevelResponse(
        houndCommandResult: HoundCommandResult,
        identity: ClauseIdentity
    ): Boolean = true

    fun getAssessedResponse(
        context: Context,
        houndCommandResult: HoundCommandResult,
        identity: ClauseIdentity
    ): HoundDynResponse? {
        return defaultAssessedResponse(context, houndCommandResult, identity)
    }

    fun defaultAssessedResponse(
        context: Context,
        houndCommandResult: HoundCommandResult,
        identity: ClauseIdentity
    ): HoundDynResponse? {
        // On this path canCompleteAction always receives a non-null command result.
        return if (canCompleteAction(context, houndCommandResult, identity)) {
            houndCommandResult.success(identity)
        } else {
            houndCommandResult.failure(identity)
        }
    }

    fun requiresPermission(permission: Permission): Boolean = false

    fun showCard(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean =
        Flavor.flavor.isAuto

    fun showActionTimer(context: Context?, houndCommandResult: HoundCommandResult?): Boolean = false
}
