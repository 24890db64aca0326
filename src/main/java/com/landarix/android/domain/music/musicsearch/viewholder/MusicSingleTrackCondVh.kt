/*
 * Binds a single-track result card with a header image, title, artist and album lines, an optional
 * lyrics section and a preview play button. All of these come from one HoundTrack, resolved from
 * the HoundMusicBase model by a ResultIdentity. bind fills the image and header, then builds one
 * MusicRoster from the track, the identity and the model's provider id. The lyrics "view more"
 * action and the player button share that roster. Static parts are set once in init, while reset
 * clears the per-track image, header, lyrics and button behavior for reuse.
 */
package com.landarix.android.domain.music.musicsearch.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.domain.music.util.getProviderId
import com.landarix.android.domain.music.util.preferredImageUrl
import com.landarix.android.domain.music.viewholder.view.ArtistImageView
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.playerx.button.PlayerButtonStyle
import com.landarix.android.two.playerx.button.TwoPlayerButton
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.android.utils.view.font.HoundTextView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class MusicSingleTrackCondVh @JvmOverloads constructor(
    parent: ViewGroup,
    layoutRes: Int,
    wrapWithCardView: Boolean = true
) : ResponseVh<HoundMusicBase, ResultIdentity>(parent, layoutRes, wrapWithCardView) {

    companion object {
        // Builds "album - date", or whichever of the two is present, or null if neither is.
        private fun generateAlbumNameDateString(track: HoundTrack): String? {
            // The formatted date is the default result, so a track with only a date returns it
            // unchanged; the branches below only replace it. For example, name "Blue" with a date
            // gives "Blue - " followed by the formatted date, "Blue" without a date gives "Blue",
            // and neither gives null.
            var albumString = MusicUtil.getFormattedDateString(track.albumDate)

            val albumNameEmpty = TextUtils.isEmpty(track.albumName)
            val albumDateEmpty = TextUtils.isEmpty(track.albumDate)

            if (!albumNameEmpty && !albumDateEmpty) {
                albumString = "${track.albumName} - $albumString"
            } else if (albumDateEmpty) {
                albumString = if (!albumNameEmpty) track.albumName else null
            }

            return albumString
        }
    }

    private val headerImageView by lazy { itemView.findViewById<ArtistImageView>(R.id.header_image) }

    val headerView by lazy { itemView.findViewById<MusicHeaderView>(R.id.music_header) }
    val overlayView by lazy { itemView.findViewById<View>(R.id.overlay_view) }
    val playerButton by lazy { itemView.findViewById<TwoPlayerButton>(R.id.prb_preview) }

    private val lyricsContainer by lazy { itemView.findViewById<ViewGroup>(R.id.lyrics) }
    private val lyricsTitle by lazy { itemView.findViewById<HoundTextView>(R.id.section_title) }
    private val lyricsContent by lazy { itemView.findViewById<TextView>(R.id.tv_summary) }
    private val lyricsViewMore by lazy { itemView.findViewById<View>(R.id.tv_view_more) }

    /**
     * These run once per holder at construction and are not redone by bind, so the lyrics heading
     * and the button's overlay and style persist across reuse.
     */
    init {
        lyricsTitle.text = itemView.context.getString(R.string.music_lyrics_header)
        playerButton.setOnPlayOverlay(overlayView)
        playerButton.setButtonStyle(PlayerButtonStyle.WITH_AUDIO_BACKGROUND)
    }

    override fun reset() {
        super.reset()

        Glide.with(itemView.context).clear(headerImageView)
        headerImageView.setImageDrawable(null)

        headerView.reset()

        // Reset leaves the lyrics section shown but empty, with "view more" hidden. bindLyrics
        // then hides the section again for tracks without lyrics.
        lyricsContainer.show()
        lyricsContent.clear()
        lyricsViewMore.setOnClickListener(null)
        lyricsViewMore.gone()

        playerButton.clearClickBehavior()
    }

    override fun bind(model: HoundMusicBase?, identity: ResultIdentity?) {
        super.bind(model, identity)

        // A null identity skips the lookup. With no model or no track, the card keeps its reset
        // state and no roster is built.
        val track = identity?.let { MusicUtil.getTrack(model, it) }
        if (model == null || track == null) return

        bindImage(track)
        bindHeader(track)

        val providerId = model.getProviderId()
        // One roster serves both the lyrics action and the preview button, so both refer to the
        // same track, identity and provider.
        val musicRoster = MusicRoster.of(track, identity, providerId)

        bindLyrics(track, musicRoster)
        bindPreviewButton(musicRoster)
    }

    fun bindLyrics(track: HoundTrack, musicRoster: MusicRoster) {
        val lyrics = track.lyrics

        // TextUtils.isEmpty treats null and "" alike, and either one hides the whole section,
        // heading included.
        if (TextUtils.isEmpty(lyrics)) {
            lyricsContainer.visibility = View.GONE
            return
        }

        lyricsContainer.visibility = View.VISIBLE
        lyricsContent.text = lyrics

        lyricsViewMore.visibility = View.VISIBLE
        lyricsViewMore.setOnClickListener {
            HoundApplication.getGraph2().houndPlayerXNav.highlightLyrics(musicRoster)
        }
    }

    private fun bindHeader(track: HoundTrack) {
        headerView.bind(
            title = track.trackName,
            subtitleLine1 = track.artistName,
            subtitleLine2 = generateAlbumNameDateString(track)
        )
    }

    private fun bindImage(track: HoundTrack) {
        // An empty album image URL marks a track search, which switches the header view to its
        // custom artist scaling. The image actually loaded comes from preferredImageUrl.
        val isTrackSearch = TextUtils.isEmpty(track.albumImageURL)
        val imageUrl = track.preferredImageUrl()

        headerImageView.setUseCustomArtistScaling(isTrackSearch)

        Glide.with(itemView.context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(null)
            .into(headerImageView)
    }

    private fun bindPreviewButton(musicRoster: MusicRoster) {
        // The button plays from the roster's own start index rather than a fixed position.
        playerButton.onTrackClick(musicRoster.attributes.startIndex, musicRoster)
    }
}
