/*
 * Answers dynamic-response questions for device-control commands by mapping the result's
 * sub-command kind to its handler and delegating to it.
 */
package com.landarix.android.domain.devicecontrol.dynamicresponse

import android.content.Context
import com.landarix.android.domain.devicecontrol.DeviceControlCommandKind
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

/**
 * Delegates to the device control handler for setting the response result.
 */
class DeviceControlResponseAssessor(private val context: Context) :
    DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, houndCommandResult: HoundCommandResult): Boolean {
        val sub = DeviceControlCommandKind.find(houndCommandResult.subCommandKind)
        // Suppression needs a known kind and the handler's agreement; the interface default
        // agrees, so known kinds suppress unless their handler overrides it.
        return sub != DeviceControlCommandKind.NotFound
                && sub.handler.suppressTopLevelResponse(houndCommandResult)
    }

    override fun getAssessedResponse(
        identity: CommandIdentity,
        houndCommandResult: HoundCommandResult?
    ): HoundDynResponse? {
        // A null result yields no response, and no handler is looked up.
        houndCommandResult ?: return null

        //map out to appropriate handler
        val subCommand = DeviceControlCommandKind.find(houndCommandResult.subCommandKind).handler
        // There is no NotFound check here, unlike the suppression check above; whatever handler
        // find returns produces the response.
        return subCommand.getAssessedResponse(context, houndCommandResult)
    }
}
