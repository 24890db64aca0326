/*
 * Answers dynamic-response questions for device-control results. It reads the domain command's
 * sub-command kind from the result and defers to that kind's handler. The suppression check treats
 * NotFound specially and never suppresses it. The assessed response uses whatever handler the
 * lookup returns, with no NotFound check.
 */
package com.landarix.android.domain.devicecontrol.command.dynamicresponse

import android.content.Context
import com.landarix.android.domain.devicecontrol.command.DeviceControlCommandKind
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.two.command.HoundDynResponse

class DeviceControlResponseAssessor(
        private val context: Context
) : DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind,
                                    identity: CommandIdentity, result: HoundCommandResult): Boolean {
        val subCommandKind = CommandUtil.getDomainCommand(result).subCommandKind
        val commandKind = DeviceControlCommandKind.find(subCommandKind)
        // A NotFound kind returns false here without asking its handler. Every other kind uses its
        // handler's answer, which is true unless the handler overrides the DeviceControlHandler
        // default.
        return when (commandKind == DeviceControlCommandKind.NotFound) {
            true -> false
            else -> commandKind.handler.suppressTopLevelResponse(result)
        }
    }

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        result ?: return null
        val subCommandKind = CommandUtil.getDomainCommand(result).subCommandKind
        val commandKind = DeviceControlCommandKind.find(subCommandKind)
        return commandKind.handler.getAssessedResponse(context, result, identity)
    }
}
