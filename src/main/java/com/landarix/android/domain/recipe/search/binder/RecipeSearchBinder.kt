/*
 * Creates and fills the view holders for the two recipe search row types, condensed and expanded.
 * createViewHolder picks a RecipeSearchVh configuration by view type. bindViewHolder then looks up
 * the cached model for the row's identity and binds it to that holder. Any other type gets a null
 * holder and no binding.
 */
package com.landarix.android.domain.recipe.search.binder

import android.view.ViewGroup
import com.landarix.android.domain.recipe.search.getRecipeSearchModel
import com.landarix.android.domain.recipe.search.viewholder.RecipeSearchVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type.RECIPE_SEARCH_COND_VH
import com.landarix.android.two.convo.view.ConvoView.Type.RECIPE_SEARCH_EXP_VH
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class RecipeSearchBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return when (viewDef.viewType) {
            // Condensed rows pass true for both trailing flags and expanded rows pass false for
            // both; RecipeSearchVh decides what those flags change.
            RECIPE_SEARCH_COND_VH -> RecipeSearchVh(parent, viewDef.layoutRes, true, true)
            RECIPE_SEARCH_EXP_VH -> RecipeSearchVh(parent, viewDef.layoutRes, false, false)
            else -> null
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<NuggetIdentity>,
        holder: ResponseVh<*, *>,
        result: HoundCommandResult
    ) {
        when (responseItem.viewType) {
            RECIPE_SEARCH_COND_VH, RECIPE_SEARCH_EXP_VH -> {
                // These two types are expected to carry an identity, which
                // RecipeSearchConvoResponse adds from the spec; a null here throws.
                val identity = responseItem.identity!!
                // With no cached model the holder is not rebound. The cast relies on
                // createViewHolder having built a RecipeSearchVh for these same types.
                getRecipeSearchModel(identity, result)?.let {
                    (holder as RecipeSearchVh).bind(it, identity)
                }
            }
            else -> {}
        }
    }

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return SUPPORTED_VIEW_TYPES.contains(vhType)
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_VIEW_TYPES
    }

    companion object {
        /**
         * Both isTypeSupported and getSupportedViewTypes read this one list, so they always report
         * the same two types.
         */
        private val SUPPORTED_VIEW_TYPES = listOf(RECIPE_SEARCH_COND_VH, RECIPE_SEARCH_EXP_VH)
    }
}
