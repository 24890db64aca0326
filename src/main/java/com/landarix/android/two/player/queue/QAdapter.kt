/*
 * Shows a list of EnrichedTrack items as track rows, and ListAdapter diffs each submitted list off
 * the main thread. Each row inflates its own binding into a QTrackViewHolder. Binding clears the
 * holder and then passes the item's track, or shows an error text if the position is out of range.
 */
package com.landarix.android.two.player.queue

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.landarix.android.appcommon.databinding.TwoPlayerTrackRowBinding
import com.miderio.playercore.model.EnrichedTrack

class QAdapter : ListAdapter<EnrichedTrack, QTrackViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EnrichedTrack>() {
            // Whole-object equality decides identity, while contents compare only the track, so
            // two equal items never count as changed.
            override fun areItemsTheSame(oldItem: EnrichedTrack, newItem: EnrichedTrack): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: EnrichedTrack, newItem: EnrichedTrack): Boolean {
                return oldItem.track == newItem.track
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QTrackViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TwoPlayerTrackRowBinding.inflate(inflater, parent, false)
        return QTrackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QTrackViewHolder, position: Int) {
        // Clearing first keeps a recycled holder from showing stale art, text or a click listener
        // when bind returns early on a null track.
        holder.clearViews()

        try {
            val item = getItem(position)
            holder.bind(item.track)
        } catch (ex: IndexOutOfBoundsException) {
            holder.bindError()
        }
    }
}
