package com.landarix.android.two.experience.incar.education.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.landarix.android.R
import com.landarix.android.databinding.ExperienceRowViewBinding

/**
 * Layout formatted to represent the "rows" associated with the
 * in-car education screens. This view maintains references to its internal
 * [ImageView] and [TextView] elements to make them more cleanly accessible
 * rather than accessing them through clamorous view IDs.
 */
class ExperienceRowView : FrameLayout {
    val actionIcon: ImageView
    val icon: ImageView
    val label: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = ExperienceRowViewBinding.inflate(LayoutInflater.from(context), this, true)
        val params = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        layoutParams = params

        icon = binding.icon
        label = binding.label
        actionIcon = binding.actionIcon

        // Reads the row's custom attributes; a missing attribute yields resource id 0, which
        // leaves the layout's default in place.
        val attrArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ExperienceRowView, 0, 0)
        try {
            val iconRes = attrArray.getResourceId(R.styleable.ExperienceRowView_icon, 0)
            if (iconRes != 0) {
                icon.setImageResource(iconRes)
            }

            // The label attribute is read as a string resource id, so literal text in XML is not
            // applied.
            val labelText = attrArray.getResourceId(R.styleable.ExperienceRowView_label, 0)
            if (labelText != 0) {
                label.setText(labelText)
            }

            val actionIconRes =
                attrArray.getResourceId(R.styleable.ExperienceRowView_actionIcon, 0)
            if (actionIconRes != 0) {
                actionIcon.setImageResource(actionIconRes)
            }
        } finally {
            // Recycling in finally returns the typed array even if a setter throws.
            attrArray.recycle()
        }
    }
}
