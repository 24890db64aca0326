/*
 * Chooses which Uber dynamic response, if any, accompanies a command result. getAssessedResponse
 * keeps only the result's dynamic responses whose names match the private UberDynamicResponse
 * enum, then acts only on the UberRequests sub-command. There it branches on the request kind:
 * login returns the login response, surge returns a workflow response, and every other path falls
 * through to null. isSuppressTopLevel always returns false.
 */
package com.landarix.android.domain.uber.dynamicresponse

import com.landarix.android.domain.uber.kind.UberCommandKind
import com.landarix.android.domain.uber.kind.UberRequestKind
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponses
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.two.command.HoundDynResponse

class UberResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        if (result != null) {
            // Lookups below are keyed by enum constant name, so this filter and the map keys must
            // both come from UberDynamicResponse.
            val dynamicResponses = result.getDynamicResponses(identity, UberDynamicResponse.namesAsStringList())
            if (dynamicResponses != null) {
                val uberCommand = UberCommandKind.find(CommandUtil.getDomainCommand(result).subCommandKind)
                if (uberCommand == UberCommandKind.UberRequests) {
                    when (UberRequestKind.find(result)) {
                        // In-progress requests deliberately pick nothing and reach the final
                        // return null.
                        UberRequestKind.UberRequestsInProgress -> {
                            // no op
                        }
                        UberRequestKind.UberRequestsLogin -> {
                            return dynamicResponses[UberDynamicResponse.RequireLoginResponse.name]
                        }
                        UberRequestKind.UberRequestsSurge -> {
                            // Voice workflow wins when both exist. Manual is only a fallback, and
                            // if neither is present the result is null.
                            var response = dynamicResponses[UberDynamicResponse.VoiceWorkflowResponse.name]
                            if (response == null) {
                                response = dynamicResponses[UberDynamicResponse.ManualWorkflowResponse.name]
                            }
                            return response
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        return null
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean = false

    private enum class UberDynamicResponse {
        RequireLoginResponse, ManualWorkflowResponse, VoiceWorkflowResponse;

        companion object {
            internal fun namesAsStringList(): List<String> {
                // The initial capacity of 2 is only a hint. The list grows to hold all three
                // names.
                val list = ArrayList<String>(2)
                for (d in values()) {
                    list.add(d.name)
                }
                return list
            }
        }
    }

}
