/*
 * Shows the dashboard's music card. The public bind clears the list of logged UI elements, then
 * dispatches on the model's subtype to fill the headline, byline, artwork and play button. Each
 * subtype path turns its data into a PlayerXRoster and wires the text tap through bindText. It
 * records one recently played UI element under a logging name. Lineups either play from their
 * stored position or, for music search types, go through the model's playViaSearch callback. Each
 * helper rebinds the same layout from itemView, so the views act as state shared across the
 * private methods.
 */
package com.landarix.android.two.screen.dashboard.widget.music

import android.content.ContentValues
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.DashboardMusicWidgetBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.setTextOrHide
import com.landarix.android.two.playerx.HoundPlayerXNav
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.button.PlayerButtonStyle
import com.landarix.android.two.playerx.extensions.getEvaluatedArtworkUrl
import com.landarix.android.two.playerx.extensions.getEvaluatedSubTitle
import com.landarix.android.two.playerx.extensions.getEvaluatedTitle
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.recentlyplayed.LineupType
import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup
import com.landarix.android.two.playerx.spotify.SpotifyMediaProvider
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetVh
import com.landarix.android.two.screen.dashboard.widget.createRecentlyPlayedExtras
import com.landarix.android.two.screen.dashboard.widget.getRecentlyPlayedUiElement
import com.landarix.android.two.screen.dashboard.widget.logRecentlyPlayedTap
import com.landarix.android.two.screen.dashboard.widget.makeUiElementExtrasPair
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import com.miderio.dogpark.treats.extensions.showOrGone
import com.miderio.playerx.ui.model.LyricsMode
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode

/**
 * Inflates the layout with the parent's context but does not attach it, leaving the parent to add
 * the view.
 */
class DashboardMusicWidgetVh(
    parent: ViewGroup
) : DashboardWidgetVh(DashboardMusicWidgetBinding.inflate(LayoutInflater.from(parent.context),
        parent, false).root) {
    /**
     * Holds what this card reports through getDisplayedElements. It is emptied at the start of
     * every bind, so a recycled holder never reports the previous model's element, and each
     * successful subtype bind adds exactly one pair.
     */
    private val uiElementsDisplayed: MutableList<Pair<Logger.HoundEventGroup.UiElement, ContentValues?>> = mutableListOf()

    companion object {
        private val LOG_TAG = DashboardMusicWidgetVh::class.java.simpleName
    }

    /**
     * Taken from the app graph on first use, not at construction.
     */
    private val houndPlayerXNav: HoundPlayerXNav by lazy {
        HoundApplication.graph2.houndPlayerXNav
    }

    /**
     * Read only when a Spotify playlist lineup is bound, so the provider is looked up just for
     * that case.
     */
    private val spotifyMediaProvider: SpotifyMediaProvider by lazy {
        val houndPlayerX = HoundApplication.graph2.houndPlayerX

        houndPlayerX.getSpotifyMediaProvider()
    }
    override fun getDisplayedElements() = uiElementsDisplayed

    /**
     * For a null model this only clears the displayed elements and changes no views. For any other
     * model it sets the button style, hides the loading text and shows the header unless the model
     * is NoPlays.
     */
    fun bind(dashboardMusicModel: DashboardMusicModel?): Unit = DashboardMusicWidgetBinding.bind(itemView)
            .run {
                uiElementsDisplayed.clear()

                if (null == dashboardMusicModel) return

                widgetPlayButton.setButtonStyle(PlayerButtonStyle.WITH_AUDIO_BACKGROUND)

                loadingText.gone()
                recentlyPlayedHeader.showOrGone(dashboardMusicModel !is NoPlays)

                when (dashboardMusicModel) {
                    is NoPlays -> bind(dashboardMusicModel)
                    is DashboardLineup -> bind(dashboardMusicModel)
                    is DashboardPlaying -> bind(dashboardMusicModel)
                }
            }

    /**
     * NoPlays carries its own roster, so no conversion can fail here. The text is bound as
     * Unknown, so a text tap highlights the whole roster, while plays and UI elements are logged
     * under the list-of-tracks name.
     */
    private fun bind(
            musicModel: NoPlays
    ) = DashboardMusicWidgetBinding.bind(itemView)
            .run {
                with (musicModel.roster) {
                    val position = attributes.startIndex
                    val loggingName = LineupType.MusicListOfTracks.loggingName

                    bindText(musicModel.headline, musicModel.byline, LineupType.Unknown,
                            this)

                    // An out-of-range start index gives no track and so clears the artwork. For
                    // example, index 5 on a three-track playback order yields null.
                    val track = lineup.playbackOrder.getOrNull(position)

                    bindImage(track?.imageUrl)

                    widgetPlayButton.show()
                    // The play button starts at the roster's start index, the same track whose
                    // image is shown.
                    widgetPlayButton.onTrackClick(position, this,
                            widgetImageContainer) {
                        logRecentlyPlayedTap(loggingName)
                    }

                    uiElementsDisplayed.add(
                            makeUiElementExtrasPair(getRecentlyPlayedUiElement(),
                                    createRecentlyPlayedExtras(loggingName)))
                }
            }

    /**
     * The now playing media supplies the text, artwork and start index, while the recently played
     * lineup supplies the roster and type. A null roster is logged and leaves the text, image and
     * button as they were.
     */
    private fun bind(musicModel: DashboardPlaying): Unit = DashboardMusicWidgetBinding.bind(itemView)
            .run {
                val trackInfo = musicModel.nowPlayingMedia
                val recentlyPlayedLineup = musicModel.recentlyPlayedLineup
                val roster = recentlyPlayedLineup.toPlayerXRoster()

                if (null == roster) {
                    Log.e(LOG_TAG, "NULL roster from lineup id: " +
                            recentlyPlayedLineup.lineupIdentifier)
                } else {
                    val lineupType = musicModel.recentlyPlayedLineup.lineupType
                    val loggingName = lineupType.loggingName

                    // A missing title becomes an empty headline. With no byline as well, that
                    // headline is allowed two lines.
                    bindText(trackInfo.getEvaluatedTitle() ?: "",
                            trackInfo.getEvaluatedSubTitle(), lineupType, roster)

                    bindImage(trackInfo.getEvaluatedArtworkUrl())

                    widgetPlayButton.show()
                    // Playback starts at the now playing item's index within the lineup's roster,
                    // not at the lineup's stored position.
                    widgetPlayButton.onTrackClick(trackInfo.index, roster,
                            widgetImageContainer) {
                        logRecentlyPlayedTap(loggingName)
                    }

                    uiElementsDisplayed.add(
                            makeUiElementExtrasPair(getRecentlyPlayedUiElement(),
                                    createRecentlyPlayedExtras(loggingName)))
                }
            }

    /**
     * The lineup is turned into a roster first. If that conversion fails, the error is logged and
     * the text, image and button are left unchanged, and no UI element is recorded.
     */
    private fun bind(musicModel: DashboardLineup): Unit = DashboardMusicWidgetBinding.bind(itemView)
            .run {
                val recentlyPlayedLineup = musicModel.recentlyPlayedLineup
                val roster = recentlyPlayedLineup.toPlayerXRoster()

                if (null == roster) {
                    Log.e(LOG_TAG, "NULL roster from lineup id: " +
                            recentlyPlayedLineup.lineupIdentifier)
                } else {
                    val lineupType = recentlyPlayedLineup.lineupType
                    val loggingName = lineupType.loggingName

                    bindText(recentlyPlayedLineup.headline, recentlyPlayedLineup.byline,
                            lineupType, roster)

                    bindImage(recentlyPlayedLineup.artworkUrl)

                    // List, genre, artist and album lineups replay by search through
                    // playViaSearch, with the roster as fallback. A Spotify playlist does so only
                    // while the user is logged in and otherwise plays the stored roster. Radio,
                    // podcast, NPR and single-track lineups play the roster directly, and any
                    // other type hides the play button.
                    when (lineupType) {
                        LineupType.MusicListOfTracks, LineupType.MusicGenre,
                        LineupType.MusicArtist, LineupType.MusicAlbum ->
                            bindPlayButtonGhostSearchClickBehavior(recentlyPlayedLineup, musicModel,
                                    lineupType, roster, loggingName)
                        LineupType.MusicSpotifyPlaylist ->
                            if (spotifyMediaProvider.providerUserReq.isLoggedIn) {
                                bindPlayButtonGhostSearchClickBehavior(recentlyPlayedLineup,
                                        musicModel, lineupType, roster, loggingName)
                            } else {
                                bindPlayButtonDefaultClickBehavior(recentlyPlayedLineup, roster,
                                        loggingName)
                            }
                        LineupType.AudacyRadio, LineupType.IHeartPodcast,
                        LineupType.IHeartRadio, LineupType.Npr, LineupType.MusicSingleTrack ->
                            bindPlayButtonDefaultClickBehavior(recentlyPlayedLineup, roster,
                                    loggingName)
                        else -> widgetPlayButton.gone()
                    }

                    // The element is recorded even when the play button was hidden, since the card
                    // itself is still shown.
                    uiElementsDisplayed.add(
                            makeUiElementExtrasPair(getRecentlyPlayedUiElement(),
                                    createRecentlyPlayedExtras(loggingName)))
                }
            }

    /**
     * Shows the button and hands onTrackClick the lineup's current position, the roster and the
     * image container, with a callback that logs the tap.
     */
    private fun bindPlayButtonDefaultClickBehavior(
            recentLineup: PlayedLineup,
            roster: PlayerXRoster,
            loggingText: String?
    ) {
        DashboardMusicWidgetBinding.bind(itemView)
                .run {
                    widgetPlayButton.show()
                    widgetPlayButton.onTrackClick(recentLineup.currentPosition, roster,
                            widgetImageContainer) {
                        logRecentlyPlayedTap(loggingText)
                    }
                }
    }

    /**
     * Replays the lineup by search rather than from the roster, which is only passed on as the
     * fallback.
     */
    private fun bindPlayButtonGhostSearchClickBehavior(
            recentLineup: PlayedLineup,
            dashboardLineup: DashboardLineup,
            lineupType: LineupType,
            fallback: PlayerXRoster,
            loggingText: String?
    ) {
        // One listener serves both the play button and the artwork. It logs the tap first, then
        // passes the lineup type, the lineup's query transcription and the fallback roster to the
        // model's callback.
        val clickListener = View.OnClickListener {
            logRecentlyPlayedTap(loggingText)

            dashboardLineup.playViaSearch(
                    lineupType,
                    recentLineup.queryTranscription,
                    fallback
            )
        }

        DashboardMusicWidgetBinding.bind(itemView)
                .run {
                    widgetPlayButton.show()
                    widgetPlayButton.setOnClickListener(clickListener)
                    widgetImageContainer.setOnClickListener(clickListener)
                }
    }

    /**
     * A null url clears the image, so a recycled card never keeps the previous lineup's artwork.
     */
    private fun bindImage(url: String?) = DashboardMusicWidgetBinding.bind(itemView)
            .run {
                url?.let {
                    Glide.with(itemView.context).asBitmap().load(url).into(widgetImage)
                } ?: kotlin.run {
                    widgetImage.setImageDrawable(null)
                }
            }

    /**
     * Sets the headline's line limit from the byline: a null or empty byline gives two lines, and
     * any byline text gives one. The byline itself goes through setTextOrHide.
     */
    private fun bindText(
            headlineMsg: String,
            bylineMsg: String?,
            lineup: LineupType,
            roster: PlayerXRoster
    ) = DashboardMusicWidgetBinding.bind(itemView).run {
        playedHeadline.apply {
            maxLines = if (bylineMsg.isNullOrEmpty()) {
                2
            } else {
                1
            }
            text = headlineMsg
        }

        playedByline.setTextOrHide(bylineMsg)

        // A text tap opens the player on this roster. Radio, podcast and single-track types
        // highlight the track at the start index, with Audacy and NPR also forcing full mode with
        // lyrics hidden. List types and Unknown highlight the whole roster.
        textTapTarget.setOnClickListener {
            when (lineup) {
                LineupType.IHeartRadio, LineupType.IHeartPodcast, LineupType.MusicSingleTrack ->
                    houndPlayerXNav.highlightTrack(roster.attributes.startIndex, roster)
                LineupType.AudacyRadio, LineupType.Npr -> {
                    houndPlayerXNav.highlightTrack(roster.attributes.startIndex, roster,
                            PlayerConfig(PlayerMode.FULL, LyricsMode.HIDDEN))
                }
                LineupType.MusicListOfTracks, LineupType.MusicGenre,
                LineupType.MusicArtist, LineupType.MusicAlbum,
                LineupType.MusicSpotifyPlaylist, LineupType.Unknown ->
                    houndPlayerXNav.highlight(roster)
            }

            // The text tap is logged under the lineup type's own name. For NoPlays that is
            // Unknown's name, unlike its play button.
            logRecentlyPlayedTap(lineup.loggingName)
        }
    }
}
