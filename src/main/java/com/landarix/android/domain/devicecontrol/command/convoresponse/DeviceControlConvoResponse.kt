/*
 * Turns device-control commands into conversation responses by looking up the sub-command's kind
 * and handing the work to that kind's handler. Before it delegates, it may register the command
 * identity with the interceder, but only for live or amendment searches. The expanded response is
 * the same as the condensed one, so both paths carry that registration side effect.
 */
package com.landarix.android.domain.devicecontrol.command.convoresponse

import android.content.Context
import com.landarix.android.domain.devicecontrol.command.DeviceControlCommandKind
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class DeviceControlConvoResponse(
        private val context: Context,
        private val interceder: DeviceControlInterceder) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind() = CommandKind.DeviceControlCommand

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        val deviceControlCommand = DeviceControlCommandKind.find(spec.subCommandKind)
        val handler = deviceControlCommand.handler

        if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {
            // Registration depends on the handler's own check. For example, a battery query whose
            // level cannot be read is never added.
            if (handler.canCompleteAction(context, spec.terrierResult)) {
                interceder.add(spec.identity)
            }
        }

        return handler.getCondensedConvoResponse(context, spec, searchItemKind)
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {
        return DeviceControlCommandKind.isSupported(spec.subCommandKind)
    }
}
