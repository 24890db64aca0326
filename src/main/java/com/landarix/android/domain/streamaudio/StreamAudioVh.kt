/*
 * Renders a live stream-audio station card: a header with the station name, a blurred station logo
 * and a player button wired to a roster built from that station. reset clears the header, cancels
 * any pending image load, empties the image and drops the button's click behaviour. bind then
 * rebuilds those views from the model. The attribution fixture draws its label and logo URL from
 * the station's attribution data.
 */
package com.landarix.android.domain.streamaudio

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView
import com.landarix.android.two.playerx.button.PlayerButtonStyle
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.landarix.android.two.playerx.radio.RadioRoster
import com.landarix.android.two.playerx.radio.iheart.AudacyTrack
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.streamaudio.StreamAudioLiveStation
import com.miderio.android.components.extensions.getDimenPx

class StreamAudioVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<StreamAudioLiveStation, ResultIdentity>(parent, layoutRes),
    Attribution<StreamAudioLiveStation> {

    private val headerView = itemView.findViewById<MusicHeaderView>(R.id.music_header)
    private val imageView = itemView.findViewById<ImageView>(R.id.radio_image)
    private val overlayView = itemView.findViewById<View>(R.id.overlay_view)
    private val playerButton = itemView.findViewById<TwoPlayerButton>(R.id.prb_preview)
    /**
     * Ratio of the album-card header image height to the card image height, both read as pixel
     * dimensions and passed to the blur transform; lazy, so the resources are read on the first
     * logo load only.
     */
    private val squareRatio by lazy {
        itemView.context.getDimenPx(R.dimen.music_album_card_header_image_height) / itemView.context.getDimenPx(R.dimen.music_card_image_height)
    }


    override fun reset() {
        super.reset()
        headerView.reset()
        // Cancels any in-flight Glide request for this view before the drawable is nulled, so a
        // late load for an earlier model cannot repaint the image.
        Glide.with(itemView.context).clear(imageView)
        imageView.setImageDrawable(null)
        playerButton.apply {
            clearClickBehavior()
        }
    }

    override fun bind(model: StreamAudioLiveStation?, identity: ResultIdentity) {
        super.bind(model, identity)
        // With no station, nothing below runs, and the views keep whatever state reset left them
        // in.
        if (model == null) return

        val audioTrack = AudacyTrack(model, identity)
        // The station and its identity are wrapped as one track, and the roster is built from that
        // track for the button to play.
        val roster = RadioRoster.of(audioTrack)

        // Click handling is attached here on each bind, since reset clears it.
        playerButton.apply {
            setOnPlayOverlay(overlayView)
            setButtonStyle(PlayerButtonStyle.WITH_AUDIO_BACKGROUND)
            onRosterClicked(roster)
        }

        bindHeader(model)
        bindImage(model)
    }

    private fun bindHeader(model: StreamAudioLiveStation) {
        headerView.bind(model.tuningTarget.stationName, null, null)
    }

    private fun bindImage(model: StreamAudioLiveStation) {
        val logoImageUrl = model.logoImage
        // A null or empty logo URL starts no load, so the image stays cleared. Otherwise the logo
        // is blurred with radius 20 and opacity 0.8 before display.
        if (!logoImageUrl.isNullOrEmpty()) {
            GlideApp.with(itemView.context)
                .load(logoImageUrl)
                .blurAlbumImage(itemView.context, IMAGE_TRANSFORMATION_BLUR_RADIUS, IMAGE_TRANSFORMATION_OPACITY, squareRatio)
                .into(imageView)
        }
    }

    /**
     * Only the attribution fixture is shown; its two getters below return null when the model or
     * its attribution is null.
     */
    override fun getFixtures(): Array<FixtureType> = arrayOf(FixtureType.Attribution)

    override fun getAttributionImgLabel(viewModel: StreamAudioLiveStation?): String? {
        return viewModel?.attribution?.logoLabel
    }

    override fun getAttributionImgUrl(viewModel: StreamAudioLiveStation?): String? {
        return viewModel?.attribution?.logoUrl
    }

    companion object {
        private const val IMAGE_TRANSFORMATION_OPACITY = 0.8f
        private const val IMAGE_TRANSFORMATION_BLUR_RADIUS = 20f
    }

}
