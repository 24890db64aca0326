/*
 * Supplies the conversational response for recipe-aid nuggets. It claims native support only when
 * the spec converts to the instruction-query aid kind. Condensed and expanded requests both return
 * a ConvoResponse built with no items added, so the two forms are always the same.
 */
package com.landarix.android.domain.recipe.aid.convoresponse

import com.landarix.android.domain.recipe.aid.RecipeAidKind
import com.landarix.android.domain.recipe.aid.toRecipeAidKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class RecipeAidConvoResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun getKind() = NuggetKind.RecipeAid

    override fun hasNativeSupport(spec: NuggetResolver.Spec): Boolean {
        // Native support depends only on the aid kind derived from the spec; every other aid kind
        // returns false.
        return spec.toRecipeAidKind() == RecipeAidKind.InstructionQuery
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec,
                                           searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder().build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec,
                                          searchItemKind: SearchItemKind): ConvoResponse {
        // Delegates to the condensed form, so any change there also changes the expanded response.
        return getCondensedConvoResponse(spec, searchItemKind)
    }

}
