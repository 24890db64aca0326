/*
 * Creates and fills the four dish-information view holders: the main card plus the ingredients,
 * instructions and nutritional-information expanded views. createViewHolder maps a view type to
 * its holder class. bindViewHolder later looks up the nugget model for the item's identity and
 * casts the holder back to the class chosen for the same view type. The two when blocks must stay
 * in step: a type added to only one of them leaves holders uncreated or unbound.
 */
package com.landarix.android.domain.recipe.dish.binder

import android.view.ViewGroup
import com.landarix.android.domain.recipe.dish.getDishInformationModel
import com.landarix.android.domain.recipe.dish.viewholder.DishInformationVh
import com.landarix.android.domain.recipe.dish.viewholder.IngredientsVh
import com.landarix.android.domain.recipe.dish.viewholder.InstructionsVh
import com.landarix.android.domain.recipe.dish.viewholder.NutritionalInformationVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class DishInformationBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return SUPPORTED_VIEW_TYPES.contains(vhType)
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_VIEW_TYPES
    }

    override fun createViewHolder(viewDef: ConvoView,
                                  parent: ViewGroup): ResponseVh<*, *>? {
        // Unsupported view types yield null, so the caller must treat null as having no holder for
        // that type.
        return when (viewDef.viewType) {
            ConvoView.Type.DISH_INFORMATION_VH ->
                DishInformationVh(parent, viewDef.layoutRes, true)

            ConvoView.Type.DISH_INFORMATION_INGREDIENTS_EXP_VH ->
                IngredientsVh(parent, viewDef.layoutRes)

            ConvoView.Type.DISH_INFORMATION_INSTRUCTIONS_EXP_VH ->
                InstructionsVh(parent, viewDef.layoutRes)

            ConvoView.Type.DISH_INFORMATION_NUTRITIONAL_INFORMATION_EXP_VH ->
                NutritionalInformationVh(parent, viewDef.layoutRes)

            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>,
                                holder: ResponseVh<*, *>,
                                result: HoundCommandResult) {

        // Items bound here must carry an identity; a null identity throws before any lookup.
        val identity = responseItem.identity!!
        val dishInformationModel = getDishInformationModel(identity, result)

        // When no model is found the holder is left unbound and keeps whatever content it had
        // before.
        if (dishInformationModel != null) {

            // Each cast assumes the holder was created by createViewHolder for this same view
            // type; a mismatch throws ClassCastException.
            when (responseItem.viewType) {
                ConvoView.Type.DISH_INFORMATION_VH ->
                    (holder as DishInformationVh).bind(dishInformationModel, identity)

                ConvoView.Type.DISH_INFORMATION_INGREDIENTS_EXP_VH ->
                    (holder as IngredientsVh).bind(dishInformationModel, identity)

                ConvoView.Type.DISH_INFORMATION_INSTRUCTIONS_EXP_VH ->
                    (holder as InstructionsVh).bind(dishInformationModel, identity)

                ConvoView.Type.DISH_INFORMATION_NUTRITIONAL_INFORMATION_EXP_VH ->
                    (holder as NutritionalInformationVh).bind(dishInformationModel, identity)

                else -> Unit
            }

        }

    }

    companion object {

        /**
         * Both isTypeSupported and getSupportedViewTypes read this list, so it must match the
         * types handled in createViewHolder and bindViewHolder.
         */
        private val SUPPORTED_VIEW_TYPES = listOf(
                ConvoView.Type.DISH_INFORMATION_VH,
                ConvoView.Type.DISH_INFORMATION_INGREDIENTS_EXP_VH,
                ConvoView.Type.DISH_INFORMATION_INSTRUCTIONS_EXP_VH,
                ConvoView.Type.DISH_INFORMATION_NUTRITIONAL_INFORMATION_EXP_VH
        )

    }

}
