/*
 * Binds artists to rows that show the name, an optional style tag and a circular image, and
 * reports row taps to whatever ArtistsCallback is set. Item identity and change checks come from
 * ArtistDiffCallback.
 */
package com.landarix.android.two.playerx.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.landarix.android.R
import com.landarix.android.databinding.TwoPlayerArtistItemRowBinding
import com.landarix.android.two.extensions.loadCircle
import com.landarix.core.model.music.HoundArtist
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class ArtistsAdapter : ListAdapter<HoundArtist, ArtistViewHolder>(ArtistDiffCallback()) {

    var callback: ArtistsCallback? = null

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ArtistViewHolder {
        val binding = TwoPlayerArtistItemRowBinding.inflate(LayoutInflater.from(container.context), container, false)
        return ArtistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        binding.artistName.text = item.artistName

        // Rows are recycled, so both branches are needed: without gone(), a row reused for an
        // artist with no tag would keep showing the previous tag.
        if (item.styleTag != null) {
            binding.artistTag.text = item.styleTag!!.text
            binding.artistTag.show()
        } else {
            binding.artistTag.gone()
        }

        binding.artistImage.loadCircle(holder.itemView.context, item.artistImageURL, R.drawable.two_ic_artist_placeholder_circle)

        // The callback is read at tap time, so it may be set after binding; while it is null, taps
        // do nothing.
        binding.root.setOnClickListener { callback?.onArtistRowClicked(item) }
    }

    /**
     * Callback to handle clicks on an artist row
     */
    interface ArtistsCallback {
        fun onArtistRowClicked(artist: HoundArtist)
    }
}
