/*
 * Plugs the ClientMatch domain into the NativeDomain contract by handing out the collaborators it
 * was built with. Each provide method returns its injected instance, so repeated calls give the
 * same object and nothing is created here. The pieces cover convo and omni-search responses, view
 * binding, annexing, alerts, response assessment and convo navigation.
 */
package com.landarix.android.domain.clientmatch

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.clientmatch.alert.ClientMatchAlert
import com.landarix.android.domain.clientmatch.annexer.ClientMatchAnnexer
import com.landarix.android.domain.clientmatch.binder.ClientMatchBinder
import com.landarix.android.domain.clientmatch.convonavigation.ClientMatchConvoNavigation
import com.landarix.android.domain.clientmatch.convoresponse.ClientMatchCommandResponse
import com.landarix.android.domain.clientmatch.omniresponse.ClientMatchOmniResponse
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.omni.response.OmniSearchResponse
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * All collaborators are required at construction, and the domain keeps no other state.
 */
class ClientMatchDomain(
    private val commandResponse: ClientMatchCommandResponse,
    private val omniResponse: ClientMatchOmniResponse,
    private val clientMatchBinder: ClientMatchBinder,
    private val clientMatchAnnexer: ClientMatchAnnexer,
    private val clientMatchAlert: ClientMatchAlert,
    private val clientMatchDomainAssessor: ClientMatchResponseAssessor,
    private val convoNavigation: ClientMatchConvoNavigation
) :
    NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> =
        commandResponse

    override fun provideOmniSearchResponse(): OmniSearchResponse = omniResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> =
        clientMatchBinder

    /**
     * Declared nullable by the interface, but this domain always returns the annexer. The same
     * object is also returned as the API annexer below, so it must implement both
     * ConvoActionAnnexer and ConvoApiAnnexer.
     */
    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec>? =
        clientMatchAnnexer

    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> =
        clientMatchAlert

    /**
     * This assessor decides history suppression for ClientMatch results by their result type.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> =
        clientMatchDomainAssessor

    override fun provideConvoNavigation(): ConvoNavigation = convoNavigation

    override fun provideConvoApiAnnexer(): ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>>? =
        clientMatchAnnexer
}
