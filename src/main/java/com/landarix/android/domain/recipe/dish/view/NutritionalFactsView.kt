/*
 * Lists a recipe's nutrition facts under a servings label, one NutritionalFactView row per display
 * item. bind() turns the RecipeNutritionInfo into ordered display items and adds a padded row for
 * each, inflated from that item's own layout id. reset() must run before rebinding, since bind()
 * only appends rows.
 */
package com.landarix.android.domain.recipe.dish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.R
import com.landarix.android.databinding.TwoRecipeNutritionalFactsViewBinding
import com.landarix.android.domain.recipe.toOrderedDisplayItems
import com.landarix.android.two.extensions.clear
import com.landarix.core.model.recipe.RecipeNutritionInfo
import com.miderio.dogpark.treats.extensions.show

class NutritionalFactsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val servingsView: TextView
    private val factsContainer: ViewGroup

    init {
        TwoRecipeNutritionalFactsViewBinding.inflate(LayoutInflater.from(context), this).apply {
            this@NutritionalFactsView.servingsView = servings
            this@NutritionalFactsView.factsContainer = factsContainer
        }
    }

    /**
     * Empties the servings text and the rows and makes the view visible again.
     */
    fun reset() {
        servingsView.clear()
        factsContainer.removeAllViews()
        show()
    }

    fun bind(model: RecipeNutritionInfo) {
        servingsView.text = model.singularYieldUnit

        val padding = context.resources.getDimensionPixelSize(R.dimen.two_margin_16)
        val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.two_margin_8)

        // Rows are added in the order toOrderedDisplayItems returns them. An empty result leaves
        // the container empty but the view still visible.
        model.toOrderedDisplayItems(context)
            .forEach { displayItem ->
                NutritionalFactView(
                    context = context,
                    defStyleAttr = displayItem.layoutId
                ).apply {
                    setPadding(padding, verticalPadding, padding, verticalPadding)
                    bind(displayItem)
                }.also { view ->
                    factsContainer.addView(view)
                }
            }
    }
}
