package com.landarix.android.domain.recipe.dish.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.recipe.search.DishInformationNugget

/**
 * This view holder is used to display nutritional information for the dish detail page presented
 * by the [DishInformationNugget].
 */
class NutritionalInformationVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<DishInformationNugget, ResultIdentity>(parent, layoutRes, false) {

    private val nutritionView by lazy {
        itemView.findViewById<NutritionalFactsView>(R.id.nutrition)
    }

    /**
     * Clears the facts so a recycled holder never shows nutrition from an earlier dish.
     */
    override fun reset() {
        super.reset()
        nutritionView.reset()
    }

    /**
     * When any of the model, its details or its nutrition info is null, nothing is bound and the
     * cleared view stays as is.
     */
    override fun bind(model: DishInformationNugget?, identity: ResultIdentity) {
        super.bind(model, identity)

        // bind the nutrition information if it's available
        model?.dishDetails?.nutritionInfo?.also { nutritionalInfo ->
            nutritionView.bind(nutritionalInfo)
        }
    }
}
