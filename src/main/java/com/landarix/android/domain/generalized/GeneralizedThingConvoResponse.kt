/*
 * Answers conversation-response requests for the GeneralizedThing kind by forwarding them to a
 * sub-domain picked from the spec's subNuggetKind. Every call resolves that sub-domain afresh and
 * delegates to its ConvoResponseSource. If none is found, hasNativeSupport yields false and both
 * response getters yield null.
 */
package com.landarix.android.domain.generalized

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class GeneralizedThingConvoResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    override fun hasNativeSupport(spec: NuggetResolver.Spec): Boolean
            = getConvoResponse(spec)?.hasNativeSupport(spec) ?: false

    override fun getKind(): NuggetKind {
        return NuggetKind.GeneralizedThing
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getConvoResponse(spec)?.getCondensedConvoResponse(spec, searchItemKind)
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getConvoResponse(spec)?.getExpandedConvoResponse(spec, searchItemKind)
    }

    /**
     * Nothing is cached. For example, subNuggetKind "Contact" resolves to the phone contact
     * domain's source, while null, an unmatched name or Unknown gives null.
     */
    private fun getConvoResponse(spec: NuggetResolver.Spec)
            : ConvoResponseSource<NuggetResolver.Spec, NuggetKind>? {
        return GeneralizedThingNuggetKind
                .findDomain(spec.subNuggetKind)?.provideConvoResponse()
    }
}
