/*
 * Holds one row of nutrition data: a label, an absolute amount, an optional percentage, a row
 * layout, and nested child rows.
 */
package com.landarix.android.domain.recipe.dish.model

import androidx.annotation.LayoutRes
import com.landarix.android.R

data class NutritionalInfoDisplayItem(
    val label: String,
    val absolute: String,
    val percentage: String? = null,
    @LayoutRes val layoutId: Int = R.layout.two_recipe_nutritional_fact_rv
) {
    val subDisplayItems = mutableListOf<NutritionalInfoDisplayItem>()
}
