/*
 * Shows one nutrition row with a label, an absolute amount and an optional percentage, and nests
 * child rows by building more NutritionalFactView instances for its sub-items. The layout to
 * inflate arrives as the third constructor argument, so each display item picks its own layout id.
 * The percentage and sub-fact views are nullable because a given layout may not contain them.
 */
package com.landarix.android.domain.recipe.dish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.R
import com.landarix.android.domain.recipe.dish.model.NutritionalInfoDisplayItem
import com.miderio.dogpark.treats.extensions.gone

class NutritionalFactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @LayoutRes defStyleAttr: Int = R.layout.two_recipe_nutritional_fact_rv
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val labelView: TextView
    private val absoluteView: TextView
    private val percentageView: TextView?
    private val subFactsView: LinearLayout?

    init {
        val view = LayoutInflater.from(context).inflate(defStyleAttr, this, true)
        this.labelView = view.findViewById(R.id.label)
        this.absoluteView = view.findViewById(R.id.absolute)
        this.percentageView = view.findViewById(R.id.percentage)
        this.subFactsView = view.findViewById(R.id.sub_facts)
    }

    /**
     * A percentage of "12" shows as "12%", while a null or empty percentage hides the percentage
     * view.
     */
    fun bind(model: NutritionalInfoDisplayItem) {
        labelView.text = model.label
        absoluteView.text = model.absolute

        percentageView?.apply {
            val percentage = model.percentage
                ?.takeIf { p -> p.isNotEmpty() }
                ?.let { p -> "$p%"}

            if (percentage != null) {
                text = percentage
            } else {
                gone()
            }
        }

        subFactsView?.apply {
            // Each sub-item gets two_margin_4 padding above and below and is bound the same way. A
            // sub-item whose layout has its own sub_facts container nests its children one level
            // deeper.
            for (subFact in model.subDisplayItems) {
                NutritionalFactView(
                    context = this@NutritionalFactView.context,
                    defStyleAttr = subFact.layoutId
                ).apply {
                    setPadding(
                        0,
                        resources.getDimension(R.dimen.two_margin_4).toInt(),
                        0,
                        resources.getDimension(R.dimen.two_margin_4).toInt()
                    )
                    bind(subFact)
                }.also { view ->
                    addView(view)
                }
            }
        }
    }
}
