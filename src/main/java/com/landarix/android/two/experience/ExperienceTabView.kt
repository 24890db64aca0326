/*
 * Tab header for one experience. Inflating the binding with this view as parent attaches the
 * layout. After that, bind shows the experience title and toggles the beta tag, and onSelected or
 * onDeselected swap the label's text appearance.
 */
package com.landarix.android.two.experience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.R
import com.landarix.android.databinding.ExperiencesHubTabViewBinding
import com.miderio.android.utils.view.font.HoundTextView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class ExperienceTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val label: HoundTextView
    val betaTag: View

    init {
        val binding = ExperiencesHubTabViewBinding.inflate(LayoutInflater.from(context), this)
        label = binding.label
        betaTag = binding.betaTag
    }

    fun bind(experience: Experience) {
        label.text = experience.title
        if (experience.isBeta) betaTag.show() else betaTag.gone()
    }

    fun onSelected() {
        // Selection only restyles the label; the beta tag and the title text are left as they are.
        label.setTextAppearance(R.style.experience_tab_selected)
    }

    fun onDeselected() {
        label.setTextAppearance(R.style.experience_tab_deselected)
    }

}
