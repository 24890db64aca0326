/*
 * A vertically padded row that shows one disambiguation choice. The primary text is always set,
 * and the secondary text is shown only when present. Tapping the row starts a text search for the
 * choice's query text through OmniSearchCallback.
 */
package com.landarix.android.two.viewholder.disambiguate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.landarix.android.R
import com.landarix.android.databinding.TwoDisambiguateRowBinding
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.core.two.disambiguate.DisambiguateChoice
import com.miderio.android.utils.view.font.HoundTextView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class DisambiguateRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr){

    @JvmField var primary: HoundTextView

    @JvmField var secondary: HoundTextView

    init {
        val binding = TwoDisambiguateRowBinding.inflate(LayoutInflater.from(context), this)
        primary = binding.primaryText
        secondary = binding.secondaryText
        val twoMargin16 = resources.getDimensionPixelSize(R.dimen.two_margin_16)
        setPadding(twoMargin16, twoMargin16, twoMargin16, twoMargin16)
        orientation = VERTICAL
    }

    fun bind(choice: DisambiguateChoice) {
        primary.text = choice.primaryText
        // Null or empty secondary text hides the view, so no blank line takes space under the
        // primary text.
        if (choice.secondaryText.isNullOrEmpty()) {
            secondary.gone()
        } else {
            secondary.text = choice.secondaryText
            secondary.show()
        }

        // Each bind replaces the listener, so a reused row searches only for the choice it last
        // received.
        setOnClickListener {
            OmniSearchCallback.get().performTextSearch(
                TextSearchPlan.Builder(TextSearchPlan.URI, choice.queryText).build()
            )
        }
    }

    fun reset() {
        primary.text = ""
        secondary.text = ""
        secondary.gone()
        // Clearing the listener stops a reset row from starting the previous choice's search.
        setOnClickListener(null)
    }
}
