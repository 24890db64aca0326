/*
 * Declares which resolver specs the recipe search domain handles natively and turns such a spec
 * into a one-row conversation response. The condensed and expanded builders differ only in the
 * view type they emit, which RecipeSearchBinder later maps to a holder configuration. Both
 * builders attach the spec's identity so the binder can find the cached model.
 */
package com.landarix.android.domain.recipe.search.convoresponse

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView.Type.RECIPE_SEARCH_COND_VH
import com.landarix.android.two.convo.view.ConvoView.Type.RECIPE_SEARCH_EXP_VH
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class RecipeSearchConvoResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    override fun hasNativeSupport(spec: NuggetResolver.Spec): Boolean {
        // Parses the spec's kind string and compares it with getKind(), so only
        // RecipeSearchResultInfoNugget specs count as natively supported.
        return NuggetKind.parse(spec.nuggetKind) == kind
    }

    override fun getKind(): NuggetKind {
        return NuggetKind.RecipeSearchResultInfoNugget
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        // Exactly one row is added, and searchItemKind has no effect on the result.
        return ConvoResponse.Builder(1)
            .add(RECIPE_SEARCH_COND_VH, spec.identity)
            .build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder(1)
            .add(RECIPE_SEARCH_EXP_VH, spec.identity)
            .build()
    }
}
