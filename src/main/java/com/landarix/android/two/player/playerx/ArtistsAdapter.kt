/*
 * Shows artists in a RecyclerView, each with a name, an optional tag and a circular image, and
 * reports row taps to an optional callback. ArtistDiffCallback decides which rows change when a
 * new list is submitted.
 */
package com.landarix.android.two.player.playerx

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.landarix.android.app.R
import com.landarix.android.appcommon.databinding.TwoPlayerArtistItemRowBinding
import com.landarix.android.two.extensions.loadCircle
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show
import com.miderio.sdk.model.Artist

class ArtistsAdapter: ListAdapter<Artist, ArtistViewHolder>(ArtistDiffCallback()) {
    var callback: ArtistsCallback? = null

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int) = ArtistViewHolder(TwoPlayerArtistItemRowBinding.inflate(LayoutInflater.from(container.context), container, false))

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        with(binding) {
            artistName.text = item.artistName

            // The tag is shown or hidden on every bind because recycled holders may keep the state
            // of an earlier artist.
            if (item.tag != null) {
                artistTag.show()
                artistTag.text = item.tag.text
            } else {
                artistTag.hide()
            }

            // A missing image URL is passed as null, with a placeholder circle drawable.
            artistImage.loadCircle(holder.itemView.context,
                item.artistPrimaryImageUrl?.toString(), R.drawable.two_ic_artist_placeholder_circle)

            // The listener keeps the item bound here and reads callback at tap time, so a callback
            // set after binding still gets clicks.
            root.setOnClickListener {
                callback?.onArtistRowClicked(item)
            }
        }
    }

    interface ArtistsCallback {
        fun onArtistRowClicked(artist: Artist)
    }
}
