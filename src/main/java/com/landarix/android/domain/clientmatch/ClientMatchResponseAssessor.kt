/*
 * Tells the conversation layer whether a ClientMatch result should be kept out of top-level
 * history. It reads a remove-from-history flag from the model that matches the result type.
 */
package com.landarix.android.domain.clientmatch

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class ClientMatchResponseAssessor : DynamicResponseAssessor<CommandIdentity> {
    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity,
        result: HoundCommandResult
    ): Boolean {
        // PERFORM_SEARCH reads the flag from its own model, and every other type reads it from the
        // processing-instructions model. A missing model or flag leaves null, which becomes false.
        val suppressions: Boolean? = when (getResultType(result)) {
            ClientMatchResult.PERFORM_SEARCH -> result.getPerformSearchModel()?.removeFromHistory
            else -> result.getProcessingInstructionsModel()?.processingInstructionsModel?.isRemoveFromHistory
        }
        return suppressions ?: false
    }

    /**
     * Never supplies a replacement response.
     */
    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?
    ): HoundDynResponse? = null
}
