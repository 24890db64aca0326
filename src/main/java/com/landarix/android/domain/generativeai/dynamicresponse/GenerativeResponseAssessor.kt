/*
 * Tells the conversation layer that generative results have no assessed dynamic response and
 * always suppress their top-level view.
 */
package com.landarix.android.domain.generativeai.dynamicresponse

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class GenerativeResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    /**
     * Identity and result are ignored, so a null result is accepted.
     */
    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?
    ): HoundDynResponse? {
        // No assessed response for generative ai, just return null.
        return null
    }

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity,
        result: HoundCommandResult
    ): Boolean {
        /* Top level view suppressed. */
        return true
    }
}
