package com.landarix.android.domain.reminder.snooze

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R

/**
 * Binds one row to the SnoozeOption at its index, showing the option's string and whether it is
 * the selected one. Both a click on the row and its radio button becoming checked report that
 * index to the adapter's listener.
 */
class SnoozeOptionVh(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var optionText: TextView
    var radioBtn: AppCompatRadioButton

    init {
        optionText = itemView.findViewById(R.id.option)
        radioBtn = itemView.findViewById(R.id.radio_btn)
    }

    fun bind(
        snoozeOptionsIndex: Int,
        isSelected: Boolean,
        snoozeSelectionListener: SnoozeAdapter.SnoozeSelectionListener
    ) {
        val snoozeOption = SnoozeOption.values()[snoozeOptionsIndex]
        optionText.text = itemView.context.getString(snoozeOption.stringRes)
        radioBtn.isChecked = isSelected
        // Each bind sets new listeners, so a recycled row reports the index it now shows rather
        // than the one it showed before.
        itemView.setOnClickListener { snoozeSelectionListener.onSnoozeSelected(itemView, snoozeOptionsIndex) }
        radioBtn.setOnCheckedChangeListener { _, isChecked ->
            // only a newly checked button selects this option
            if (isChecked) {
                snoozeSelectionListener.onSnoozeSelected(itemView, snoozeOptionsIndex)
            }
        }
    }

}
