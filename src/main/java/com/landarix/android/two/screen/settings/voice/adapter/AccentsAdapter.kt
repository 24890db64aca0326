/*
 * Shows the accent choices in a RecyclerView and keeps one row marked as selected. The starting
 * row comes from the accent string stored in ConfigInterProc, and each click moves the selection
 * and reports the tapped row to the supplied OnAccentClickListener.
 */
package com.landarix.android.two.screen.settings.voice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.voice.AccentsEnum
import com.landarix.android.two.screen.settings.voice.viewholder.AccentsViewHolder

class AccentsAdapter(private val dataSet: ArrayList<AccentsEnum>, private val onAccentClickListener: OnAccentClickListener) :
        RecyclerView.Adapter<AccentsViewHolder>() {

    /**
     * Set once at construction, so a later change to the stored accent is not reflected unless the
     * adapter is rebuilt.
     */
    private var selectedItemPosition: Int = getAdapterPosition(ConfigInterProc.get().voiceAccent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccentsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hound_accent_rv_item, parent, false)
        return AccentsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: AccentsViewHolder, position: Int) {
        val accent = dataSet[position]

        holder.bind(accent, selectedItemPosition == position)
        holder.itemView.setOnClickListener {
            // Rebinds the previously selected row so it redraws unselected, while the tapped view
            // is marked selected directly without a rebind.
            notifyItemChanged(selectedItemPosition)
            holder.itemView.isSelected = true
            selectedItemPosition = holder.bindingAdapterPosition
            onAccentClickListener.onAccentClicked(position)
        }
    }

    private fun getAdapterPosition(accents: String): Int {
        val resources = HoundApplication.getInstance().resources

        // Indices follow the order of getAccents(): American 0, Australian 1, British 2, Indian 3;
        // an unrecognised string falls back to row 0.
        return when (accents) {
            resources.getString(R.string.voice_american_accent) -> 0

            resources.getString(R.string.voice_australian_accent) -> 1

            resources.getString(R.string.voice_british_accent) -> 2

            resources.getString(R.string.voice_indian_accent) -> 3

            else -> 0
        }
    }
}
