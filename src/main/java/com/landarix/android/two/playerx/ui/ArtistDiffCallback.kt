/*
 * Lets a ListAdapter treat two artists as one item when they are equal by ==, and as unchanged
 * when their artistName values match.
 */
package com.landarix.android.two.playerx.ui

import androidx.recyclerview.widget.DiffUtil
import com.landarix.core.model.music.HoundArtist

class ArtistDiffCallback : DiffUtil.ItemCallback<HoundArtist>() {

    override fun areItemsTheSame(old: HoundArtist, artist: HoundArtist): Boolean {
        return old == artist
    }

    override fun areContentsTheSame(old: HoundArtist, artist: HoundArtist): Boolean {
        return old.artistName == artist.artistName
    }
}
