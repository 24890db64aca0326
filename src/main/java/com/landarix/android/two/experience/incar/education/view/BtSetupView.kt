/*
 * Shows one row whose label and check icon reflect whether the in-car launch is configured. The
 * init block inflates the layout and binds rowView, then calls refreshRow. From then on, every
 * assignment to isConfiguredToLaunchInCar runs refreshRow again, so the row stays in step with the
 * flag.
 */
package com.landarix.android.two.experience.incar.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.landarix.android.R
import com.landarix.android.databinding.BtSetupViewBinding
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView
import com.miderio.android.components.extensions.getDrawableCompat

/**
 * Custom view for the bt prompt
 */
class BtSetupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val rowView: ExperienceRowView

    /**
     * The setter refreshes the row on each assignment, even when the value is unchanged.
     */
    var isConfiguredToLaunchInCar = false
        set(value) {
            field = value
            refreshRow()
        }

    init {
        orientation = VERTICAL

        val binding = BtSetupViewBinding.inflate(LayoutInflater.from(context), this)
        rowView = binding.experienceRowView

        // The initial false is set without running the setter, so this call is what first shows
        // the not-selected state.
        refreshRow()
    }

    private fun refreshRow() {
        val row = rowView

        if (isConfiguredToLaunchInCar) {
            row.label.setText(R.string.education_page_bluetooth_selected)
            row.actionIcon.setImageDrawable(row.context.getDrawableCompat(R.drawable.in_car_setup_check))
        } else {
            row.label.setText(R.string.education_page_bluetooth_not_selected)
            // Clearing the icon stops a check mark from an earlier selected state from staying
            // visible.
            row.actionIcon.setImageDrawable(null)
        }
    }
}
