/*
 * Shows only a dish's ingredient list in a row with no card wrapper: reset clears the view, and
 * bind fills it from the nugget's dish details.
 */
package com.landarix.android.domain.recipe.dish.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.recipe.dish.view.IngredientsView
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.recipe.DishDetails
import com.landarix.core.model.recipe.search.DishInformationNugget

/**
 * This view holder is used to display ingredients (but not instructions) for the dish detail page
 * presented by the [DishInformationNugget].
 */
class IngredientsVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<DishInformationNugget, ResultIdentity>(parent, layoutRes, false) {

    private val ingredientsView by lazy {
        itemView.findViewById<IngredientsView>(R.id.ingredients)
    }

    override fun reset() {
        super.reset()
        ingredientsView.reset()
    }

    override fun bind(model: DishInformationNugget?, identity: ResultIdentity) {
        super.bind(model, identity)
        // After the base bind, this delegates to the DishDetails overload, so nugget rows and
        // direct callers fill the view the same way.
        bind(model?.dishDetails)
    }

    /**
     * Binds straight from dish details without an identity and without a see-all callback; a null
     * model or a null ingredient list leaves the view as reset left it.
     */
    fun bind(model: DishDetails?) {
        model?.ingredients?.also { ingredients ->
            ingredientsView.bind(ingredients)
        }
    }
}
