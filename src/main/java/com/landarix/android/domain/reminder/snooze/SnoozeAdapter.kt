/*
 * Shows every SnoozeOption as a row with a radio button and tracks one selected index, starting at
 * the first option. Rows report clicks through one shared listener, which stores the position and
 * redraws all rows so that only the new choice shows as checked. SnoozeActivity reads the result
 * through getSelectedOption.
 */
package com.landarix.android.domain.reminder.snooze

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R

class SnoozeAdapter : RecyclerView.Adapter<SnoozeOptionVh>() {

    private var selectedPosition = 0

    interface SnoozeSelectionListener {
        fun onSnoozeSelected(
            view: View,
            selectedPos: Int
        )
    }

    private val snoozeSelectionListener = object : SnoozeSelectionListener {
        override fun onSnoozeSelected(
            view: View,
            selectedPos: Int
        ) {
            selectedPosition = selectedPos
            // Posted rather than called directly because the callback can fire from a checked
            // change during binding, and RecyclerView throws if notified while it computes a
            // layout.
            view.post { notifyDataSetChanged() }
        }
    }

    fun getSelectedOption(): SnoozeOption {
        // Rows exist only for indices of values(), so a stored position always falls within this
        // array.
        return SnoozeOption.values()[selectedPosition]
    }

    override fun onBindViewHolder(
        holder: SnoozeOptionVh,
        position: Int
    ) {
        holder.bind(position, position == selectedPosition, snoozeSelectionListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SnoozeOptionVh {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.snooze_row, parent, false)
        return SnoozeOptionVh(view)
    }

    override fun getItemCount(): Int = SnoozeOption.values().size
}
