package com.landarix.android.domain.client.convoresponse

import com.landarix.android.domain.client.ClientCommandKind
import com.landarix.android.domain.client.repeat.ClientRepeatInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

/**
 * Produces no visible convo response of its own; its job is to prime repeat handling when a live
 * repeat command first appears.
 */
class ClientCommandResponse(private val convoDirector: ConvoDirector, private val clientRepeatInterceder: ClientRepeatInterceder) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind
        = CommandKind.ClientCommand

    /**
     * Every spec counts as natively supported, so client commands are never sent elsewhere for
     * rendering.
     */
    override fun hasNativeSupport(commandSpec: CommandResolver.Spec): Boolean {
        return true
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val kind = ClientCommandKind.find(spec.subCommandKind)
        // If we have a new repeat command (live is the only suppression point for fresh query elements)
        // then we need to do two things:
        // #1 Suppress any residual paired repeated message so there's not two queries repeated
        if (SearchItemKind.Live === searchItemKind && ClientCommandKind.ClientRepeatCommand === kind) {
            // Only live items reach this point, so historical replays never register the same uuid
            // again or suppress anything.
            QueryResponseUtil.suppressHistoricalResponse(convoDirector, spec)
            // #2 Tee this query up so the next incoming query can interject for repeat
            clientRepeatInterceder.add(spec.identity.uuid)
        }
        return null
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // The expanded form has the same side effects as the condensed one and also returns null.
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
