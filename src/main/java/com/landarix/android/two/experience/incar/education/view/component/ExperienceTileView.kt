/*
 * Tile view that implements Checkable, keeping its checked state in innerChecked. That state is
 * set from the isChecked XML attribute at construction and changed later by setChecked or toggle.
 * Each real change refreshes the drawable state, so that onCreateDrawableState adds state_checked,
 * and shows or hides the checkmark icon. The icon and label come from resource IDs read through
 * the ExperienceRowView styleable.
 */
package com.landarix.android.two.experience.incar.education.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.landarix.android.R
import com.landarix.android.databinding.ExperienceTileViewBinding
import com.miderio.dogpark.treats.extensions.invisible
import com.miderio.dogpark.treats.extensions.show

/**
 * Layout formatted to represent the "tiles" associated with the
 * in-car education screens. This view maintains references to its internal
 * [ImageView] and [TextView] elements to make them more cleanly accessible
 * rather than accessing them through clamorous view IDs.
 */
@SuppressLint("CustomViewStyleable")
class ExperienceTileView : FrameLayout, Checkable {
    private val checkedIcon: ImageView
    val icon: ImageView
    val label: TextView

    private var innerChecked: Boolean = false
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = ExperienceTileViewBinding.inflate(LayoutInflater.from(context), this, true)
        val params = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams = params

        checkedIcon = binding.checkmark
        icon = binding.icon
        label = binding.label

        val attrArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ExperienceRowView, 0, 0)
        try {
            // This runs through setChecked, so checkedIcon must already be assigned above. A false
            // value equals the initial innerChecked and changes nothing.
            isChecked = attrArray.getBoolean(R.styleable.ExperienceRowView_isChecked, false)

            val iconRes = attrArray.getResourceId(R.styleable.ExperienceRowView_icon, 0)
            if (iconRes != 0) {
                icon.setImageResource(iconRes)
            }

            val labelText = attrArray.getResourceId(R.styleable.ExperienceRowView_label, 0)
            if (labelText != 0) {
                label.setText(labelText)
            }
        } finally {
            attrArray.recycle()
        }

        setBackgroundResource(R.drawable.experience_tile_view_bg)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun isChecked(): Boolean = innerChecked

    override fun setChecked(value: Boolean) {
        // Only an actual change refreshes the state and updates the checkmark. Repeated calls with
        // the same value do nothing.
        if (innerChecked != value) {
            innerChecked = value
            // Makes the view rebuild its drawable state through onCreateDrawableState, so
            // state-dependent drawables such as the background can pick up the new checked state.
            refreshDrawableState()

            when(value) {
                true -> checkedIcon.show()
                false -> checkedIcon.invisible()
            }
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

}
