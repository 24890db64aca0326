/*
 * Shows a capped list of playlist tiles in a RecyclerView. Playlists fill the first positions, and
 * once the list reaches CarWidgetVh.MAX_TILE_COUNT one see-all position follows them. getItemCount
 * and getItemViewType set the layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills playlist tiles or wires the see-all click. Taps on either kind report
 * their position through tileTapped.
 */
package com.landarix.android.two.experience.incar.widget.spotify.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.spotify.viewholder.PlaylistViewHolder
import com.landarix.android.two.experience.incar.widget.spotify.viewholder.SeeAllViewHolder
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.core.model.music.playlist.HoundPlaylist

class SpotifyAdapter(
    private val tileTapped: (Int) -> Unit
): ListAdapter<HoundPlaylist, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * DiffUtil uses this on each new list: identity is full equality of the playlist objects,
         * while content equality compares only id and imageUrl.
         */
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<HoundPlaylist>() {
            override fun areItemsTheSame(oldItem: HoundPlaylist, newItem: HoundPlaylist): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HoundPlaylist, newItem: HoundPlaylist): Boolean {
                return oldItem.id == newItem.id && oldItem.imageUrl == newItem.imageUrl
            }

        }

        private enum class ItemViewType { PLAYLIST, SEE_ALL }
    }

    /**
     * itemCount can exceed currentList by the see-all slot, so minOf keeps getItem in range. For
     * example, 2 playlists copy both, and a longer list copies only the first MAX_TILE_COUNT.
     */
    fun getItems(): List<HoundPlaylist> {
        val list: MutableList<HoundPlaylist> = mutableListOf()
        for (i in 0 until minOf(itemCount, currentList.size)) {
            list.add(getItem(i))
        }
        return list
    }

    // At most MAX_TILE_COUNT playlist tiles, followed by one "see all" tile
    override fun getItemCount(): Int {
        val lazyDataLoadCount = super.getItemCount()
        // If MAX_TILE_COUNT were 4, then 7 or 4 playlists give 5 positions (0 to 3 playlists, 4
        // see-all), and 3 playlists give 3 positions with no see-all tile.
        return if (lazyDataLoadCount < 0 || lazyDataLoadCount >= CarWidgetVh.MAX_TILE_COUNT) {
            CarWidgetVh.MAX_TILE_COUNT + 1
        } else {
            lazyDataLoadCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions below MAX_TILE_COUNT are playlists and any other position is see-all; the
        // ordinal is the int that onCreateViewHolder matches on.
        val type =
            if (position >= 0 && position < CarWidgetVh.MAX_TILE_COUNT) ItemViewType.PLAYLIST
            else ItemViewType.SEE_ALL
        return type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ItemViewType.PLAYLIST.ordinal -> {
                val view = inflater.inflate(R.layout.two_car_widget_music_playlist, parent, false)
                PlaylistViewHolder(view)
            }
            ItemViewType.SEE_ALL.ordinal -> {
                val view = inflater.inflate(R.layout.two_car_widget_music_see_all, parent, false)
                SeeAllViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(0, parent, false)
                object: RecyclerView.ViewHolder(view) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlaylistViewHolder -> {
                val houndPlaylist = getItem(position)
                // Clearing first drops the image load and text left over from the holder's
                // previous playlist.
                holder.reset()
                holder.bind(houndPlaylist, position, tileTapped)
            }
            is SeeAllViewHolder -> {
                // This replaces the listener that SeeAllViewHolder sets in init, so a tap runs the
                // same search and also reports the position; it is reattached on every bind.
                holder.itemView.setOnClickListener {
                    OmniSearchCallback.get().performTextSearch(
                        TextSearchPlan.Builder(TextSearchPlan.MANUAL, "Show me my Spotify playlists").build()
                    )

                    tileTapped.invoke(position)
                }
            }
        }
    }
}
