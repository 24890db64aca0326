/*
 * Supplies a nugget response source that reports NuggetKind.Unknown. It claims no native support
 * for any spec, including null. For every spec and search item kind, it returns a response built
 * from a default ConvoResponse.Builder with nothing added.
 */
package com.landarix.android.domain.empty.convoresponse

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class EmptyNuggetResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun getKind(): NuggetKind {
        return NuggetKind.Unknown
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder().build()
    }

    /**
     * Delegates to the condensed form, so both forms come from the same empty builder call.
     */
    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    override fun hasNativeSupport(spec: NuggetResolver.Spec?): Boolean {
        return false
    }

}
