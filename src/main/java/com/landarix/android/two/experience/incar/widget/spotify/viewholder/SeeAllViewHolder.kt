/*
 * Makes the whole tile start a manual text search for the user's Spotify playlists when tapped.
 * SpotifyAdapter replaces this listener on bind with one that also reports the tile position.
 */
package com.landarix.android.two.experience.incar.widget.spotify.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

class SeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener {
            OmniSearchCallback.get().performTextSearch(
                TextSearchPlan.Builder(TextSearchPlan.MANUAL, "Show me my Spotify playlists").build()
            )
        }
    }
}
