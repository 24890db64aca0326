/*
 * Row view for one recently played media tile that inflates its binding into itself and exposes
 * the image, the player button and two text views. bind fills the text, loads the artwork with
 * Glide and arms the player button for the tile's roster. reset cancels the image load, clears the
 * image and text, and disables the button so a reused row shows nothing stale.
 */
package com.landarix.android.domain.clientmatch.vh

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.databinding.TwoChatRecentlyPlayedItemRowBinding
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarPlayMediaTile
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.miderio.dogpark.treats.extensions.gone

internal class ChatRecentlyPlayedItemRow(context: Context) : FrameLayout(context) {

    private val binding =
        TwoChatRecentlyPlayedItemRowBinding.inflate(LayoutInflater.from(context), this, true)

    val imageView: ImageView = binding.tileImage
    val playerButton: TwoPlayerButton = binding.tilePlayerButton
    val headline: TextView = binding.tileHeadline
    val byline: TextView = binding.tileByline

    /**
     * Cancels any pending Glide load first, so a late result cannot land in the image after it is
     * cleared.
     */
    fun reset() {
        Glide.with(context).clear(imageView)

        imageView.setImageDrawable(null)
        headline.clear()
        byline.clear()

        playerButton.isEnabled = false
    }

    fun bind(carPlayMediaTile: CarPlayMediaTile) {
        headline.text = carPlayMediaTile.title
        byline.text = carPlayMediaTile.subTitle

        // Hides the byline when the subtitle is null or empty.
        if (carPlayMediaTile.subTitle.isNullOrEmpty()) {
            byline.gone()
        }

        // Artwork loads only when a URL is present; otherwise the image stays as reset left it.
        carPlayMediaTile.artworkUrl?.let {
            GlideApp.with(context)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(android.R.color.transparent)
                .roundedCornersCenterCrop(resources.getDimensionPixelSize(R.dimen.two_thumbnail_corner_radius))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView)
        }

        // Re-enables the button that reset disabled and hands it the roster, its start index and
        // the image view.
        playerButton.isEnabled = true
        playerButton.onTrackClick(
            carPlayMediaTile.roster.attributes.startIndex,
            carPlayMediaTile.roster,
            imageView
        )
    }

}
