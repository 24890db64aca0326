/*
 * Shows one music track as a row: two text lines, an optional rounded thumbnail with an overlay,
 * and one of two player buttons. bind takes the HoundTrack from a MusicRoster, fills the text,
 * loads or hides the graphic according to TrackStyle, and connects the visible player button to
 * the roster index. The single-track bind wraps the track in a one-item roster at index 0 and
 * calls the roster version. reset clears the text, the image load, the buy button and the buttons'
 * click wiring, so a recycled row keeps no link to its previous track.
 */
package com.landarix.android.domain.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.databinding.TwoMusicTrackBinding
import com.landarix.android.two.playerx.button.PlayerButtonStyle
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.util.ImageUtil
import com.landarix.core.model.music.HoundTrack
import com.miderio.android.utils.view.ViewUtil
import com.miderio.android.utils.view.font.HoundTextView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.definitions.provider.ProviderId

/**
 * View for displaying a [MusicTrack] with a thumbnail and play button.
 *
 * [bind] must be called in order to show content in the view
 * [reset] should be called at minimum when recycling  list view items
 *
 */
class MusicTrackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val imageView: ImageView
    val overlayView: View
    val playerButton: TwoPlayerButton
    private val playerButtonCenter: TwoPlayerButton
    private val buyButton: ImageView
    private val tvLine1: HoundTextView
    private val tvLine2: HoundTextView

    init {
        // Passing this as the parent puts the inflated layout's children directly inside this
        // ConstraintLayout.
        val binding = TwoMusicTrackBinding.inflate(LayoutInflater.from(context), this)
        imageView = binding.imageView
        overlayView = binding.overlayView
        playerButton = binding.prbPreview
        playerButtonCenter = binding.prbPreviewCenter
        buyButton = binding.btnBuy
        tvLine1 = binding.tvLine1
        tvLine2 = binding.tvLine2
        // Both buttons drive the same overlay view, so whichever button is shown controls it.
        playerButton.setOnPlayOverlay(overlayView)
        playerButtonCenter.setOnPlayOverlay(overlayView)

    }



    /**
     * Clears loaded image from the [imageView] and removes all view references to
     * the view model from which the view was last bound
     */
    fun reset() {
        tvLine1.text = ""
        tvLine2.text = ""

        imageView.run {
            setImageDrawable(null)
            // Clearing through Glide cancels any pending load into this view. Otherwise an earlier
            // request could still fill a recycled row with the wrong image.
            Glide.with(context).clear(this)
        }

        buyButton.run {
            setOnClickListener(null)
            gone()
        }

        // Clear the player buttons' references to the last bound track.
        playerButton.clearClickBehavior()
        playerButtonCenter.clearClickBehavior()
    }

    /**
     * Bind a view to a MusicTrack item, using the [style] to determine how the graphics will
     * be displayed in the view
     */
    fun bind(musicTrack: MusicTrack, mediaProvider: ProviderId?, style: TrackStyle) {
        bind(MusicRoster.of(musicTrack, mediaProvider), 0, style)
    }

    /**
     * Bind a view to the track at [index] in [musicRoster], using the [style] to determine how
     * the graphics will be displayed in the view
     */
    fun bind(musicRoster: MusicRoster, index: Int, style: TrackStyle) {
        // The index must be within coreTracks and that entry must be a MusicTrack. Otherwise this
        // line throws an index or cast exception.
        val track = (musicRoster.musicPlayable.coreTracks[index] as MusicTrack).houndTrack

        ViewUtil.setTextViewText(tvLine1, track.trackName, 8)
        ViewUtil.setTextViewText(tvLine2, getTrackArtistAlbumLine(track), 8)

        bindGraphic(style, track)
        bindPlayerButtons(style, index, musicRoster)
    }

    private fun bindPlayerButtons(
        style: TrackStyle,
        trackIndex: Int,
        musicRoster: MusicRoster
    ) {

        // Each style shows one button and hides the other. Only the shown button gets
        // onTrackClick, so the hidden one keeps whatever click wiring it had before.
        when (style) {
            TrackStyle.WITH_GRAPHIC -> {
                playerButton.run {
                    setButtonStyle(PlayerButtonStyle.WITH_AUDIO_BACKGROUND)
                    onTrackClick(trackIndex, musicRoster, arrayOf(imageView))
                    show()
                }
                playerButtonCenter.run {
                    setButtonStyle(PlayerButtonStyle.WITH_AUDIO_BACKGROUND)
                    gone()
                }
            }

            TrackStyle.NO_GRAPHIC -> {
                playerButton.run {
                    setButtonStyle(PlayerButtonStyle.NO_BACKGROUND)
                    gone()
                }
                playerButtonCenter.run {
                    setButtonStyle(PlayerButtonStyle.NO_BACKGROUND)
                    show()
                    onTrackClick(trackIndex, musicRoster, arrayOf(imageView))
                }
            }
        }
    }

    fun bindGraphic(
        style: TrackStyle,
        houndTrack: HoundTrack
    ) {
        val ctx = context ?: return
        when (style) {
            TrackStyle.WITH_GRAPHIC -> {
                // If the track has neither an album nor an artist image URL, nothing is loaded
                // here. The background and overlay then stay as they were before this call.
                getTrackImageUrl(houndTrack)?.let {
                    Glide.with(ctx).load(it).transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(android.R.color.transparent)
                            .transform(ImageUtil.getRoundedCornerCenterCropTransformation(ctx))
                            .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)

                    imageView.setBackgroundResource(R.drawable.two_music_thumbnail_bg)
                    overlayView.show()

                }
            }

            TrackStyle.NO_GRAPHIC -> {
                imageView.setBackgroundResource(android.R.color.transparent)
                overlayView.gone()
            }
        }

    }

    /**
     * Joins the artist and album names with " - ". For example, artist "A" and album "B" give "A -
     * B", an album alone gives "B", and neither gives an empty string.
     */
    private fun getTrackArtistAlbumLine(model: HoundTrack): String {
        val result = StringBuilder()
        model.artistName?.let {
            result.append(it)
        }
        model.albumName?.let {
            if (result.isNotEmpty()) {
                result.append(" - ")
            }
            result.append(it)
        }
        return result.toString()
    }

    /**
     * Uses the album art first and the artist image second. Returns null when both are missing.
     */
    private fun getTrackImageUrl(model: HoundTrack) = model.albumImageURL ?: model.artistImageURL

}
