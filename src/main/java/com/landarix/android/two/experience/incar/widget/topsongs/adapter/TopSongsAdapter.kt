/*
 * Shows chart tracks as tiles: up to MAX_TILE_COUNT track tiles, plus one "see all" tile once the
 * list reaches that limit. The see-all tile runs the widget's query as a manual text search. Each
 * track tile is bound with a roster of every submitted track, including those past the tile limit.
 * Both tile kinds report their adapter position through tileTapped.
 */
package com.landarix.android.two.experience.incar.widget.topsongs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.topsongs.viewholder.SeeAllViewHolder
import com.landarix.android.two.experience.incar.widget.topsongs.viewholder.TrackViewHolder
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

class TopSongsAdapter(
    private val houndifyQuery: String,
    private val tileTapped: (pos: Int) -> Unit
) : ListAdapter<MusicTrack, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MusicTrack>() {
            override fun areItemsTheSame(oldItem: MusicTrack, newItem: MusicTrack) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: MusicTrack, newItem: MusicTrack) =
                oldItem.houndTrack.trackID == newItem.houndTrack.trackID
        }

        private enum class ItemViewType { TRACK, SEE_ALL }
    }

    /**
     * Resolved from the application graph on first bind rather than at construction.
     */
    private val houndPlayerX: HoundPlayerX by lazy {
        HoundApplication.getGraph2().houndPlayerX
    }

    // Past the tile limit, one extra slot is reserved for the "see all" tile.
    override fun getItemCount(): Int {
        // super's count is the real list size. For example, if MAX_TILE_COUNT were 5, then 8
        // tracks give 6 items (positions 0–4 are tracks, 5 is see-all), 5 tracks also give 6, and
        // 3 tracks give 3 with no see-all tile.
        val count = super.getItemCount()
        return if (count < 0 || count >= CarWidgetVh.MAX_TILE_COUNT) CarWidgetVh.MAX_TILE_COUNT + 1 else count
    }

    /**
     * Given getItemCount, only the position equal to MAX_TILE_COUNT can fall outside the track
     * range, so there is at most one see-all tile.
     */
    override fun getItemViewType(position: Int) =
        (if (position in 0 until CarWidgetVh.MAX_TILE_COUNT) ItemViewType.TRACK else ItemViewType.SEE_ALL).ordinal

    /**
     * View types are enum ordinals, so each branch compares against the ordinal returned by
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemViewType.TRACK.ordinal) {
            val v = inflater.inflate(R.layout.two_car_widget_music_track, parent, false)
            TrackViewHolder(v)
        } else if (viewType == ItemViewType.SEE_ALL.ordinal) {
            val v = inflater.inflate(R.layout.two_car_widget_music_see_all, parent, false)
            SeeAllViewHolder(v)
        } else {
            val v = inflater.inflate(0, parent, false)
            object : RecyclerView.ViewHolder(v) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TrackViewHolder) {
            // The roster is rebuilt on every bind from the full list, so a tile's position indexes
            // the same track in the roster.
            val roster = createMusicRoster()
            // Clears state left by a previously bound track before binding the new one.
            holder.reset()
            holder.bind(roster, position, houndPlayerX)

            holder.playerButton.onTrackClick(position, roster, holder.itemView) {
                tileTapped.invoke(position)
            }
        } else if (holder is SeeAllViewHolder) {
            // The tap runs the search first and then logs; the position logged here is
            // MAX_TILE_COUNT.
            holder.itemView.setOnClickListener {
                OmniSearchCallback.get().performTextSearch(
                    TextSearchPlan.Builder(TextSearchPlan.MANUAL, houndifyQuery)
                        .build()
                )
                tileTapped.invoke(position)
            }
        }
    }

    /**
     * This loops over super.getItemCount() because the overridden count can include the see-all
     * slot, which has no item behind it.
     */
    private fun createMusicRoster(): MusicRoster {
        val tracks = mutableListOf<MusicTrack>()
        val size = super.getItemCount()

        for (i in 0 until size) {
            tracks +=  getItem(i)
        }

        return MusicRoster.of(tracks, null, false)
    }
}
