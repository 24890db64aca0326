/*
 * Builds the conversation response for a generative AI command: a single GENERATIVE_AI_COND_VH
 * entry keyed by a CommandIdentity made from the search result uuid and the spec's identity
 * timestamp. For live search items it also registers that uuid in the shared OneTimeSingleton,
 * which GenerativeBinder later consults when binding. The expanded response delegates to the
 * condensed one, so both forms yield the same single view and the same registration.
 */
package com.landarix.android.domain.generativeai.convoresponse

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class GenerativeConvoResponse(oneTimeSingleton: OneTimeSingleton) :
    ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private val oneTimeSingleton = oneTimeSingleton

    override fun getKind(): CommandKind {
        return CommandKind.GenerativeAICompanionCommand
    }

    override fun getCondensedConvoResponse(
        commandSpec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        // The uuid comes from the search result while the timestamp comes from the spec's own
        // identity.
        val identity: Identity =
            CommandIdentity(commandSpec.getSearchResultUuid(), commandSpec.getIdentity().timestamp)
        if (searchItemKind == SearchItemKind.Live) {
            // Only live search items are marked to fire; rebound items are not.
            oneTimeSingleton.add(identity.uuid)
        }
        return ConvoResponse.Builder()
            .add(ConvoView.Type.GENERATIVE_AI_COND_VH, identity)
            .build()
    }

    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        // Calling this for a live item registers the uuid again, just as the condensed call does.
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    /**
     * True for every spec, including null.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean {
        return true
    }
}
