/*
 * Holds one music tile in a RecyclerView and fills it from a CarPlayMediaTile. bind writes the
 * headline, byline and source logo and starts a Glide artwork load. reset clears those views and
 * the Glide request so that a recycled holder shows nothing stale. bind returns Glide's
 * ViewTarget, or null when the tile has no artwork URL.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ViewTarget
import com.landarix.android.R
import com.landarix.android.databinding.TwoCarWidgetMusicTileBinding
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.extensions.setTextOrHide
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class TileViewHolder(val binding: TwoCarWidgetMusicTileBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.tilePlayerButton.let { playButton ->
            binding.overlayView.apply {
                // This runs once per holder, because the button and overlay come from the same
                // binding for the holder's whole life.
                playButton.setOnPlayOverlay(this)
            }
        }
    }

    fun reset() {
        binding.sourceLogo.gone()
        // Clearing the request first stops an in-flight load from landing on the image after the
        // drawable is nulled.
        Glide.with(itemView.context).clear(binding.tileImage)
        binding.tileImage.setImageDrawable(null)
        binding.tileHeadline.clear()
        binding.tileByline.clear()
        binding.tilePlayerButton.isEnabled = false
    }

    fun bind(carPlayMediaTile: CarPlayMediaTile): ViewTarget<*, *>? {
        val context = itemView.context

        binding.tileHeadline.apply {
            text = carPlayMediaTile.title
            // A non-empty subtitle limits the headline to one line; a null or empty subtitle gives
            // it two lines.
            setLines(if (carPlayMediaTile.subTitle?.isNotEmpty() == true) 1 else 2)
        }
        binding.tileByline.setTextOrHide(carPlayMediaTile.subTitle)

        // The logo is shown only when a resource id exists and is hidden otherwise, so a logo from
        // an earlier bind never lingers.
        carPlayMediaTile.sourceLogoResId?.let {
            binding.sourceLogo.setImageResource(it)
            binding.sourceLogo.show()
        } ?: binding.sourceLogo.gone()

        // A null artworkUrl starts no load and returns null, leaving the image as reset left it.
        return carPlayMediaTile.artworkUrl?.let {
            Glide.with(context)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.two_music_song_album_placeholder_bg)
                .into(binding.tileImage)
        }
    }
}
