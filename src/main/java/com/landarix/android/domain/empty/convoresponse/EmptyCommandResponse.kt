/*
 * Supplies a command response source that reports CommandKind.Unknown. It claims no native support
 * for any spec, including null. For every spec and search item kind, it returns a response built
 * from a default ConvoResponse.Builder with nothing added.
 */
package com.landarix.android.domain.empty.convoresponse

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class EmptyCommandResponse : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind {
        return CommandKind.Unknown
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder().build()
    }

    /**
     * Delegates to the condensed form, so both forms come from the same empty builder call.
     */
    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean {
        return false
    }
}
