/*
 * Serves conversation responses for device-control commands by looking up the handler for the
 * spec's sub-command kind. For live and amendment results it records the command identity with the
 * interceder when that handler reports the action can be completed. The handler then builds the
 * response, so the interceder check and the response come from the same handler.
 */
package com.landarix.android.domain.devicecontrol.convoresponse

import android.content.Context
import com.landarix.android.domain.devicecontrol.DeviceControlCommandKind
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

/**
 * Determines if we can handle the device control action ourselves and adds
 * the command identity to the [DeviceControlInterceder] if completable.
 * Only acts on live and amendment commands.
 */
class DeviceControlConvoResponse(
    private val context: Context,
    private val interceder: DeviceControlInterceder
) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    override fun getKind(): CommandKind = CommandKind.DeviceControlCommand

    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {
        // Support depends only on the sub-command kind, not on the result or on device state.
        return DeviceControlCommandKind.isSupported(spec.subCommandKind)
    }

    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        // Expanded and condensed requests return the same response, including the interceder
        // registration step.
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    override fun getCondensedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        val subCommand = DeviceControlCommandKind.find(spec.subCommandKind)
        val handler = subCommand.handler

        // Other search item kinds skip the interceder step but still get the handler's response
        // below.
        if (searchItemKind == SearchItemKind.Live
            || searchItemKind == SearchItemKind.Amendment) {


            // The spec's result may be null here; the handler interface accepts a nullable result
            // for this check.
            if (handler.canCompleteAction(context, spec.terrierResult)) {
                interceder.add(spec.identity)
            }
        }

        // Runs whether or not the identity was added, so a response is returned even when the
        // action cannot be completed.
        return handler.getCondensedConvoResponse(context, spec, searchItemKind)
    }
}
