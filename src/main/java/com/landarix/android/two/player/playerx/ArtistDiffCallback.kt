/*
 * Tells a list diff that two Artist entries are one item when artistId matches, and unchanged when
 * artistName matches.
 */
package com.landarix.android.two.player.playerx

import androidx.recyclerview.widget.DiffUtil
import com.miderio.sdk.model.Artist

class ArtistDiffCallback : DiffUtil.ItemCallback<Artist>() {
    override fun areItemsTheSame(old: Artist, artist: Artist): Boolean {
        return old.artistId == artist.artistId
    }

    override fun areContentsTheSame(old: Artist, artist: Artist): Boolean {
        return old.artistName == artist.artistName
    }
}
