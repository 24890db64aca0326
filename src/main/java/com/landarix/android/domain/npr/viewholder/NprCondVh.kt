/*
 * Recycled view holder that shows an NPR model as a card with a header, a blurred image and a
 * player button. Each bind fills all three parts. Reset clears them first, so a reused holder
 * never keeps data from an earlier item.
 */
package com.landarix.android.domain.npr.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.databinding.TwoNprCondVhBinding
import com.landarix.android.two.playerx.button.PlayerButtonStyle
import com.landarix.android.two.playerx.npr.NprRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.npr.NprModel
import com.miderio.android.components.extensions.getDimenPx

class NprCondVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ResponseVh<NprModel, ResultIdentity>(parent, layoutRes, true) {

    companion object {
        /**
         * Blur radius and opacity passed to the album-style blur transformation in bindImage.
         */
        private const val IMAGE_TRANSFORMATION_BLUR_RADIUS = 20f
        private const val IMAGE_TRANSFORMATION_OPACITY = 0.8f
    }

    /**
     * Computed once, on first image load, from the ratio of two dimension resources in pixels. The
     * transformation then uses it to size the blurred crop.
     */
    private val squareRatio by lazy {
        itemView.context.getDimenPx(R.dimen.music_album_card_header_image_height)
            .div(itemView.context.getDimenPx(R.dimen.music_card_image_height))
    }

    var binding = TwoNprCondVhBinding.bind(contentView)

    /**
     * Cancels any pending Glide load on the image. Without this, a slow request from the previous
     * item could finish into this recycled view.
     */
    override fun reset() {
        super.reset()
        with(binding) {
            nprHeader.reset()
            Glide.with(itemView.context).clear(nprImage)
            nprImage.setImageDrawable(null)
            // Drops the old click handler, which held the previous item's roster.
            nprPlayerButton.clearClickBehavior()
        }
    }

    /**
     * Child views are bound only when both model and identity are present. Otherwise they stay as
     * reset left them.
     */
    override fun bind(model: NprModel?, identity: ResultIdentity?) {
        super.bind(model, identity)
        if (model != null && identity != null) {
            bindHeader(model)
            bindImage(model)
            bindPlayer(model, identity)
        }
    }

    private fun bindHeader(m: NprModel) =
        with(binding) {
            nprHeader.bind(
                title = m.title,
                subtitleLine1 = m.subtitle,
                subtitleLine2 = null
            )
        }

    /**
     * Null or empty URLs skip loading entirely, leaving the image cleared by reset.
     */
    private fun bindImage(m: NprModel) =
        m.imageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
            with(itemView.context) {
                GlideApp.with(this)
                    .load(imageUrl)
                    .placeholder(android.R.color.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .blurAlbumImage(
                        this,
                        IMAGE_TRANSFORMATION_BLUR_RADIUS,
                        IMAGE_TRANSFORMATION_OPACITY,
                        squareRatio
                    )
                    .into(binding.nprImage)
            }
        }

    private fun bindPlayer(m: NprModel, identity: ResultIdentity): Unit = with(binding) {
        // If no roster can be built for this model and identity, the button is left without click
        // behavior.
        val roster = NprRoster.of(m, identity) ?: return
        with(nprPlayerButton) {
            setOnPlayOverlay(overlayView)
            setButtonStyle(PlayerButtonStyle.WITH_AUDIO_BACKGROUND)
            // Playback starts at the roster's own start index, not at the first track.
            onTrackClick(roster.attributes.startIndex, roster)
        }
    }
}
