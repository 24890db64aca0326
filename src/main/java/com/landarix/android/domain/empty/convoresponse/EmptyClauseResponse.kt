/*
 * Supplies a clause response source that reports ClauseKind.Unknown. It claims no native support
 * for any spec, including null. For every spec and search item kind, it returns a response built
 * from a default ConvoResponse.Builder with nothing added.
 */
package com.landarix.android.domain.empty.convoresponse

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class EmptyClauseResponse : ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {

    override fun getKind(): ClauseKind {
        return ClauseKind.Unknown
    }

    override fun getCondensedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder().build()
    }

    /**
     * Delegates to the condensed form, so both forms come from the same empty builder call.
     */
    override fun getExpandedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    override fun hasNativeSupport(spec: ClauseResolver.Spec?): Boolean {
        return false
    }
}
