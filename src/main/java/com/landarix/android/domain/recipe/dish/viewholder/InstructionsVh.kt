/*
 * Shows only a dish's instruction steps in a row with no card wrapper. The view can be filled from
 * a dish nugget through the usual bind, or from a recipe aid nugget through a separate overload.
 */
package com.landarix.android.domain.recipe.dish.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.recipe.dish.view.InstructionsView
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.recipe.aid.RecipeAidInstructionQueryInformationNugget
import com.landarix.core.model.recipe.search.DishInformationNugget

/**
 * This view holder is used to display instructions (but not ingredients) for the dish detail page
 * presented by the [DishInformationNugget] or the [RecipeAidInstructionQueryInformationNugget].
 */
class InstructionsVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<DishInformationNugget, ResultIdentity>(parent, layoutRes, false) {

    private val instructionsView by lazy {
        itemView.findViewById<InstructionsView>(R.id.instructions)
    }

    override fun reset() {
        super.reset()
        instructionsView.reset()
    }

    override fun bind(model: DishInformationNugget?, identity: ResultIdentity) {
        super.bind(model, identity)

        // The dish details and the processed instructions go to the view together; a null model
        // skips this, and the view keeps its reset state.
        model?.also { m ->
            instructionsView.bind(m.dishDetails, m.processedInstructions)
        }
    }

    /**
     * This overload skips super.bind, so the base class gets no model or identity from it, and it
     * reads the dish from the nugget's recipe field; a null model binds nothing.
     */
    fun bind(model: RecipeAidInstructionQueryInformationNugget?) {
        model?.also { m ->
            instructionsView.bind(m.recipe, m.processedInstructions)
        }
    }
}
