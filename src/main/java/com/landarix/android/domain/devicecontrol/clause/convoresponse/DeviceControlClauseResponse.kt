/*
 * Supplies the conversation response for device-control clauses and hands the choice of views to
 * the handler found from the sub-clause kind. Before handing off, it checks live and amendment
 * items: if the handler says the action can complete, the clause identity is added to the
 * DeviceControlInterceder. The expanded response is simply the condensed one.
 */
package com.landarix.android.domain.devicecontrol.clause.convoresponse

import android.content.Context

import com.landarix.android.domain.devicecontrol.clause.DeviceControlKind
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class DeviceControlClauseResponse(
    private val context: Context,
    private val interceder: DeviceControlInterceder
) : ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {

    override fun hasNativeSupport(spec: ClauseResolver.Spec): Boolean {
        return DeviceControlKind.isSupported(spec.subClauseKind)
    }

    override fun getKind(): ClauseKind {
        return ClauseKind.DeviceControlCommand
    }

    override fun getCondensedConvoResponse(
        spec: ClauseResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        val deviceControlHandler: DeviceControlHandler =
            DeviceControlKind.find(spec.subClauseKind).handler

        // Items of any other search kind build their views without touching the interceder.
        if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {
            if (deviceControlHandler.canCompleteAction(
                    context,
                    spec.terrierResult,
                    spec.identity as ClauseIdentity
                )
            ) {
                // The cast in the condition above has already required spec.identity to be a
                // ClauseIdentity before it is added.
                interceder.add(spec.identity)
            }
        }

        return deviceControlHandler.getCondensedConvoResponse(context, spec, searchItemKind)
    }

    override fun getExpandedConvoResponse(
        spec: ClauseResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        // Because this delegates, the expanded and condensed views are identical, and the
        // interceder step also runs on this path.
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
