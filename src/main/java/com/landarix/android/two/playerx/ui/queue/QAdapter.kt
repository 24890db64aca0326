/*
 * Feeds the play queue's tracks into a RecyclerView, inflating one track row per item and passing
 * each row the player manager and event logger so a tap can start playback and be logged. A
 * position outside the current list yields an error row rather than a crash.
 */
package com.landarix.android.two.playerx.ui.queue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.landarix.android.databinding.TwoPlayerTrackRowBinding
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.ui.logging.PlayerUiEventLogger

class QAdapter(private val playerManager: PlayerManager, private val uiEventLogger: PlayerUiEventLogger)
    : ListAdapter<CoreTrack, QTrackViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QTrackViewHolder {
        return QTrackViewHolder(
                TwoPlayerTrackRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: QTrackViewHolder, position: Int) {
        // Clears first so an error row or recycled row keeps no earlier cover, text or click
        // listener.
        holder.clearViews()

        try {
            holder.bind(getItem(position), playerManager, uiEventLogger)
        } catch (e: IndexOutOfBoundsException) {
            holder.bindError()
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CoreTrack> =
                object : DiffUtil.ItemCallback<CoreTrack>() {
                    // Rows match on full track equality, while contents compare trackId only.
                    override fun areItemsTheSame(oldItem: CoreTrack, newItem: CoreTrack): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(oldItem: CoreTrack, newItem: CoreTrack): Boolean {
                        return oldItem.trackId == newItem.trackId
                    }
                }
    }
}
