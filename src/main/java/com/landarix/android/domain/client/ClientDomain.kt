/*
 * Supplies the client native domain's components by returning ones already held on the injected
 * HoundComponent graph, so the domain builds nothing itself and keeps no state of its own. Code
 * typed against NativeDomain gets alert, response assessor, convo response, omni search and action
 * annexer sources, each tied to CommandIdentity, CommandResolver.Spec or CommandKind.
 */
package com.landarix.android.domain.client

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.omni.response.OmniSearchResponse
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

class ClientDomain(private val hound2Graph: HoundComponent) :
        NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> {
        return hound2Graph.clientAlert
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return hound2Graph.clientResponseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return hound2Graph.clientCommandResponse
    }

    override fun provideOmniSearchResponse(): OmniSearchResponse {
        return hound2Graph.clientOmniResponse
    }

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> {
        // Action annexation for this domain is served by the graph's repeat annexer property.
        return hound2Graph.clientRepeatAnnexer
    }
}
