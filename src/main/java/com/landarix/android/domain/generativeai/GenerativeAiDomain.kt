/*
 * Plugs the generative AI feature into the NativeDomain contract by handing out three
 * collaborators supplied at construction. The convo response source decides which view entry a
 * command produces, the binder fills that view from the command result, and the assessor decides
 * how the result is treated at top level. Each provide method returns the same stored instance on
 * every call, so any state those objects hold is shared by all callers of this domain.
 */
package com.landarix.android.domain.generativeai

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.generativeai.binder.GenerativeBinder
import com.landarix.android.domain.generativeai.convoresponse.GenerativeConvoResponse
import com.landarix.android.domain.generativeai.dynamicresponse.GenerativeResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class GenerativeAiDomain(
    val responseAssessor : GenerativeResponseAssessor,
    val convoResponse: GenerativeConvoResponse,
    val binder: GenerativeBinder
)
    : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Returned as the broader interface type so callers see only the CommandIdentity assessor
     * contract.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return responseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return convoResponse
    }

    /**
     * The binder handles only the view type the convo response emits.
     */
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return binder
    }
}
