/*
 * Plugs the ShNow domain into the native-domain framework by holding four injected components and
 * returning each one from its matching provider method. The class adds no logic of its own, and
 * every behavior lives in the assessor, conversation response, binder and annexer.
 */
package com.landarix.android.domain.soundhoundnow

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.soundhoundnow.annexer.ShNowAnnexer
import com.landarix.android.domain.soundhoundnow.binder.ShNowBinder
import com.landarix.android.domain.soundhoundnow.convoresponse.ShNowConvoResponse
import com.landarix.android.domain.soundhoundnow.dynamicresponse.ShNowResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * All four collaborators are non-null and fixed for the object's life, so each provider returns
 * the same instance on every call.
 */
class ShNowDomain(
    private val responseAssessor: ShNowResponseAssessor,
    private val convoResponse: ShNowConvoResponse,
    private val binder: ShNowBinder,
    private val annexer: ShNowAnnexer
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Each provider exposes its component only through the framework interface type, hiding the
     * concrete ShNow class from callers.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = responseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = convoResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = binder

    override fun provideConvoActivityResultAnnexer(): ConvoActivityResultAnnexer<CommandResolver.Spec> = annexer
}
