package com.landarix.android.domain.client

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.client.alert.ClientAlert
import com.landarix.android.domain.client.convoresponse.ClientCommandResponse
import com.landarix.android.domain.client.dynamicresponse.ClientResponseAssessor
import com.landarix.android.domain.client.omniresponse.ClientOmniResponse
import com.landarix.android.domain.client.repeat.ClientRepeatAnnexer
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.omni.response.OmniSearchResponse
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

/**
 * Wires the client-command domain into the native domain contract; every provider hands back the
 * instance held by the graph, so no call builds a new object.
 */
class ClientDomain(private val hound2Graph: HoundComponent) :
        NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> {
        val clientAlert: ClientAlert = hound2Graph.clientAlert
        return clientAlert
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        val clientResponseAssessor: ClientResponseAssessor = hound2Graph.clientResponseAssessor
        return clientResponseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        val clientCommandResponse: ClientCommandResponse = hound2Graph.clientCommandResponse
        return clientCommandResponse
    }

    override fun provideOmniSearchResponse(): OmniSearchResponse {
        val clientOmniResponse: ClientOmniResponse = hound2Graph.clientOmniResponse
        return clientOmniResponse
    }

    /**
     * Repeat handling lives in this annexer, which acts on the same ClientRepeatCommand queries
     * that ClientCommandResponse registers with the interceder.
     */
    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> {
        val clientRepeatAnnexer: ClientRepeatAnnexer = hound2Graph.clientRepeatAnnexer
        return clientRepeatAnnexer
    }
}
