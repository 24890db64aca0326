/*
 * Decides which conversation views a Wikipedia nugget produces: one condensed card, or one list
 * row per Wikipedia model. Both response methods follow the same path. Each requires a
 * NuggetIdentity on the spec, then looks up the model provider from the search result. Each
 * returns null when the provider is missing or its model list is null or empty, so callers get no
 * response rather than an empty one.
 */
package com.landarix.android.domain.wikipedia.convoresponse

import com.landarix.android.domain.wikipedia.getWikipediaModelProvider
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class WikipediaConvoReponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun getKind() = NuggetKind.Wikipedia

    /**
     * Native support is decided by parsing the spec's kind string, not by the identity it carries.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec) = NuggetKind.parse(spec.nuggetKind) == NuggetKind.Wikipedia

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // The cast below depends on this check; a spec with any other identity type yields no
        // response.
        if (!spec.hasIdentityOfType(NuggetIdentity::class.java)) {
            return null
        }

        val nuggetIdentity = spec.identity as NuggetIdentity

        val sr = spec.searchResult
        val provider = getWikipediaModelProvider(sr, nuggetIdentity) ?: return null
        val models = provider.wikipediaModels

        // A null or empty model list gives null instead of a card with nothing to show.
        return if (models.isNullOrEmpty()) {
            null
        } else ConvoResponse.Builder(1)
                .add(ConvoView.Type.WIKIPEDIA_COND_VH, nuggetIdentity)
                .build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        if (!spec.hasIdentityOfType(NuggetIdentity::class.java)) {
            return null
        }

        val nuggetIdentity = spec.identity as NuggetIdentity

        val sr = spec.searchResult
        val provider = getWikipediaModelProvider(sr, nuggetIdentity) ?: return null
        val models = provider.wikipediaModels

        if (models.isNullOrEmpty()) {
            return null
        }

        // One list item per model, each pointing at its index in the nugget
        val responseBuilder = ConvoResponse.Builder()
        // For example, three models give three items with indices 0, 1 and 2, all sharing the same
        // nuggetIdentity; WikipediaListItemVh uses that index to pick its model.
        for (i in models.indices) {
            responseBuilder.add(ConvoView.Type.WIKIPEDIA_LIST_ITEM_VH, ListItemIdentity(i, nuggetIdentity))
        }

        return responseBuilder.build()
    }
}
