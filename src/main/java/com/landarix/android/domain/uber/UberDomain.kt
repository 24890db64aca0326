/*
 * Binds one domain's collaborators to the NativeDomain contract for command identities, specs and
 * kinds. Each provider returns the instance injected through the constructor, so repeated calls
 * give back the same object rather than a new one. A single annexer fills both the activity-result
 * and the API annexer roles. It must therefore implement both interfaces, and any state it holds
 * is shared between those two paths.
 */
package com.landarix.android.domain.uber

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.uber.annexer.UberAnnexer
import com.landarix.android.domain.uber.binder.UberBinder
import com.landarix.android.domain.uber.convoresponse.UberConvoResponse
import com.landarix.android.domain.uber.dynamicresponse.UberResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class UberDomain(
        private val uberConvoResponse: UberConvoResponse,
        private val uberBinder: UberBinder,
        private val uberResponseAssessor: UberResponseAssessor,
        private val uberAnnexer: UberAnnexer): NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return uberConvoResponse
    }

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return uberBinder
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return uberResponseAssessor
    }

    /**
     * Returns the same object as provideConvoApiAnnexer, typed here as an activity-result annexer.
     */
    override fun provideConvoActivityResultAnnexer(): ConvoActivityResultAnnexer<CommandResolver.Spec> {
        return uberAnnexer
    }

    override fun provideConvoApiAnnexer(): ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>> {
        return uberAnnexer
    }
}
