/*
 * Turns a dish-information spec into conversation responses. The condensed form is a single
 * dish-information view for the spec's identity. The expanded form picks an ingredients or
 * instructions view from a list item's index and attaches it to that item's parent identity.
 * Native support holds only when the spec's nugget kind parses to this source's kind.
 */
package com.landarix.android.domain.recipe.dish.convoresponse

import com.landarix.android.R
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver.Spec
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class DishInformationConvoResponse : ConvoResponseSource<Spec, NuggetKind> {

    override fun getKind() = NuggetKind.DishInformationNugget

    override fun hasNativeSupport(spec: Spec) = NuggetKind.parse(spec.nuggetKind) == kind

    override fun getCondensedConvoResponse(spec: Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder(1)
            .add(ConvoView.Type.DISH_INFORMATION_VH, spec.identity)
            .build()
    }

    override fun getExpandedConvoResponse(spec: Spec, searchItemKind: SearchItemKind): ConvoResponse {
        val id = spec.identity
        // An identity that is not a list item, or a list item with any other index, leaves type
        // null, so the returned response is empty.
        val type: ConvoView.Type? = when (id) {
            is ListItemIdentity -> {
                when (id.itemIndex) {
                    R.id.full_index_ingredients -> ConvoView.Type.DISH_INFORMATION_INGREDIENTS_EXP_VH
                    R.id.full_index_instructions -> ConvoView.Type.DISH_INFORMATION_INSTRUCTIONS_EXP_VH
                    else -> null
                }
            }
            else -> null
        }

        return ConvoResponse.Builder()
            .apply {
                if (id is ListItemIdentity && type != null) {
                    add(type, id.parentIdentity)
                }
            }
            .build()
    }

}
