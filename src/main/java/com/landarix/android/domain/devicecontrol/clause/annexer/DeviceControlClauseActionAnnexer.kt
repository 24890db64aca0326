/*
 * Runs a device-control clause's action when its response is annexed to the conversation. Live and
 * regular annexation both go through performAction. It asks the DeviceControlInterceder whether
 * this clause identity should start and marks it started. It then looks up the handler for the
 * sub-clause kind and lets it act on the command result. If the action succeeds and the handler
 * shows no card, a toast is shown and the clause's conversation response is removed.
 */
package com.landarix.android.domain.devicecontrol.clause.annexer

import android.content.Context

import com.landarix.android.domain.devicecontrol.clause.DeviceControlKind
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.QueryUtil
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

class DeviceControlClauseActionAnnexer(
    private val interceder: DeviceControlInterceder,
    private val convoDirector: ConvoDirector,
    private val convoResponseResolver: ConvoResponseResolver,
    private val convoRenderer: ConvoRenderer
) : ConvoActionAnnexer<ClauseResolver.Spec> {

    override fun shouldAnnex(spec: ClauseResolver.Spec): Boolean {
        return DeviceControlKind.isSupported(spec.subClauseKind)
    }

    override fun startLiveAnnexation(
        context: Context?,
        spec: ClauseResolver.Spec
    ) {
        performAction(context, spec)
    }

    override fun performAction(
        context: Context?,
        spec: ClauseResolver.Spec
    ) {
        // The spec's identity must be a ClauseIdentity, or this cast throws.
        val identity: ClauseIdentity = spec.identity as ClauseIdentity
        // started is called before the handler runs, so the identity stays marked even when the
        // result is null or the action fails.
        if (interceder.shouldStart(identity)) {
            interceder.started(identity)
            val deviceControlHandler: DeviceControlHandler =
                DeviceControlKind.find(spec.subClauseKind).handler

            val terrierResult: HoundCommandResult? = spec.terrierResult
            // A null terrierResult skips the action entirely and leaves the conversation response
            // in place.
            if (terrierResult != null) {
                if (deviceControlHandler.performAction(
                        context,
                        terrierResult,
                        identity
                    )
                ) {
                    // Without a card, report the outcome as a toast and drop the response
                    if (!deviceControlHandler.showCard(terrierResult, identity)) {
                        displayToastMessage(context, spec, deviceControlHandler)
                        QueryUtil.removeConvoResponse(
                            convoDirector,
                            convoResponseResolver,
                            convoRenderer,
                            spec.searchResult,
                            identity
                        )
                    }
                }
            }
        }
    }

    private fun displayToastMessage(
        context: Context?,
        spec: ClauseResolver.Spec,
        deviceControlHandler: DeviceControlHandler
    ) {
        // By default the handler's message is the written response text. A null or empty message
        // shows no toast, but the caller still removes the response afterwards.
        val toastMessage: String? = deviceControlHandler.getToastMessage(context, spec)
        if (!toastMessage.isNullOrEmpty()) {
            DeviceControlUtil.showToast(
                context,
                deviceControlHandler.alertDrawableRes,
                toastMessage
            )
        }
    }
}
