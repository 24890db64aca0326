/*
 * Shows CarMediaTile items in a RecyclerView, mapping each tile class to a view type and holder.
 * Tapping the connect tile starts a manual text search. Playable tiles wire their player button to
 * the roster, with separate playlist and track handling. DiffUtil matches items by equality and
 * compares contents by lineup identifier.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.databinding.TwoCarWidgetMusicTileBinding
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

/**
 * tileTapped receives the bound position and the tile's logging type; for the connect tile it runs
 * before the search starts.
 */
class RecentlyPlayedAdapter(private val tileTapped: (position: Int, loggingType: String?) -> Unit)
    : ListAdapter<CarMediaTile, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Only the two tile classes have view types, so any other item, such as CarMediaErrorTile,
     * throws IllegalStateException here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SpotifyConnectTile -> SPOTIFY_CONNECT_TILE_TYPE
        is CarPlayMediaTile -> CAR_MEDIA_TILE_TYPE
        else -> throw IllegalStateException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SPOTIFY_CONNECT_TILE_TYPE -> {
                val root = layoutInflater.inflate(R.layout.two_car_widget_media_connect, parent, false)
                ConnectMediaVh(root)
            }
            CAR_MEDIA_TILE_TYPE -> {
                val binding = TwoCarWidgetMusicTileBinding.inflate(layoutInflater, parent, false)
                TileViewHolder(binding)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SpotifyConnectTile -> {
                holder as ConnectMediaVh
                // A tap sends the fixed connect query as a manual text search through the shared
                // OmniSearchCallback.
                holder.itemView.setOnClickListener {
                    tileTapped(position, item.loggingType)
                    val textSearchPlan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, SpotifyConnectTile.CONNECT_QUERY).build()
                    OmniSearchCallback.get().performTextSearch(textSearchPlan)
                }
            }
            is CarPlayMediaTile -> {
                holder as TileViewHolder
                // reset runs before bind because RecyclerView reuses holders across positions.
                holder.reset()
                holder.bind(item)
                val roster = item.roster
                // Music rosters marked as playlists go through onRosterClicked. Every other roster
                // goes through onTrackClick with its attributes' startIndex. Both get the item
                // view and the tap callback.
                if (roster is MusicRoster && roster.isPlaylist) {
                    holder.binding.tilePlayerButton.onRosterClicked(
                        roster,
                        arrayOf(holder.itemView)) { tileTapped(position, item.loggingType) }
                } else {
                    holder.binding.tilePlayerButton.onTrackClick(item.roster.attributes.startIndex,
                        item.roster, arrayOf(holder.itemView)) { tileTapped(position, item.loggingType) }
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * onCreateViewHolder handles only these two values and throws for any other.
         */
        private const val SPOTIFY_CONNECT_TILE_TYPE = 0
        private const val CAR_MEDIA_TILE_TYPE = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CarMediaTile>() {
            // Identity uses equals, so a data-class tile with any changed field counts as a new
            // item, while the connect singleton always matches itself.
            override fun areItemsTheSame(oldItem: CarMediaTile, newItem: CarMediaTile): Boolean {
                return oldItem == newItem //data class .equals
            }

            // DiffUtil calls this only for pairs that areItemsTheSame matched. Two connect tiles
            // always match, and CarPlayMediaTile pairs compare their lineup identifiers.
            override fun areContentsTheSame(oldItem: CarMediaTile, newItem: CarMediaTile): Boolean {
                return if (oldItem is SpotifyConnectTile && newItem is SpotifyConnectTile) {
                    true
                } else {
                    (oldItem as CarPlayMediaTile).roster.lineup.identifier ==
                            (newItem as CarPlayMediaTile).roster.lineup.identifier
                }
            }
        }
    }
}
