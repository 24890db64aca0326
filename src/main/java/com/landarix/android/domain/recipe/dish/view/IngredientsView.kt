/*
 * Lists ingredients vertically by adding one IngredientView per item to an inflated container,
 * optionally truncating the list in condensed mode and offering a see-all control. bind only
 * appends rows, so a caller that rebinds must call reset first; reset clears the rows, hides
 * see-all and makes the view visible again after an empty list hid it.
 */
package com.landarix.android.domain.recipe.dish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoRecipeIngredientsViewBinding
import com.landarix.core.model.recipe.IngredientInfo
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class IngredientsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read from the isCondensed XML attribute in init; it must be set before bind to take effect.
     */
    var isCondensed: Boolean = false

    private val ingredientsContainer: ViewGroup
    private val seeAllView: View

    init {
        orientation = VERTICAL

        val binding = TwoRecipeIngredientsViewBinding.inflate(LayoutInflater.from(context), this)
        ingredientsContainer = binding.ingredientContainer
        seeAllView = binding.seeAll.root

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.IngredientsView, 0, 0).apply {
            try {
                isCondensed = getBoolean(R.styleable.IngredientsView_isCondensed, false)
            } finally {
                // Recycling in finally releases the TypedArray even if reading the attribute
                // fails.
                recycle()
            }
        }
    }

    fun reset() {
        ingredientsContainer.removeAllViews()
        seeAllView.gone()
        show()
    }

    fun bind(ingredients: List<IngredientInfo>, seeAllOnClickListener: OnClickListener? = null) {
        // An empty list hides the whole view, and only reset shows it again.
        if (ingredients.isEmpty()) {
            gone()
            return
        }

        val marginHorizontal = context.resources.getDimensionPixelSize(R.dimen.two_margin_16)
        val marginVertical = context.resources.getDimensionPixelSize(R.dimen.two_margin_8)
        val displayedIngredients =
            if (isCondensed) {
                // Condensed mode shows only the configured number of search list items
                ingredients.take(HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay)
            } else {
                ingredients
            }
        for (ingredient in displayedIngredients) {
            ingredientsContainer.addView(
                IngredientView(context).apply {
                    setPadding(marginHorizontal, marginVertical, marginHorizontal, marginVertical)
                    bind(ingredient)
                }
            )
        }

        seeAllView.apply {
            // Example: 10 ingredients with a configured limit of 3 show 3 rows plus see-all. If
            // the list already fits, or no listener is passed, see-all is hidden.
            if (seeAllOnClickListener != null
                    && displayedIngredients.size != ingredients.size) {
                setOnClickListener(seeAllOnClickListener)
                show()
            } else {
                gone()
            }
        }
    }
}
