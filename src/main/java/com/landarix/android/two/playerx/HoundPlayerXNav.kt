/*
 * Turns highlight requests into PlayerManager start or play calls, then asks the current PlayerNav
 * to show the player in a chosen mode. playerNav starts as NullImpl; register swaps in a real nav
 * and unregister restores NullImpl. Show calls made outside that window therefore reach NullImpl.
 * highlightTrack picks between leaving playback alone, starting the lineup with or without
 * autoplay, and jumping within the already started queue.
 */
package com.landarix.android.two.playerx

import android.util.Log
import com.landarix.android.two.playerx.extensions.isActivePlayback
import com.landarix.android.two.playerx.music.MusicRoster
import com.miderio.dogpark.treats.extensions.isOutOfBounds
import com.miderio.playerx.manager.MediaControls
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.ui.PlayerNav
import com.miderio.playerx.ui.model.LyricsMode
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode

class HoundPlayerXNav(
    private val playerManager: PlayerManager
) {
    companion object {
        private val LOG_TAG = HoundPlayerXNav::class.java.simpleName
    }

    private val mediaControls: MediaControls get() = playerManager.mediaControls

    /**
     * This is never null: a null register argument is skipped and unregister resets it to
     * NullImpl.
     */
    var playerNav: PlayerNav = PlayerNav.NullImpl

    /**
     * A null argument keeps the current nav rather than clearing it.
     */
    fun register(playerNav: PlayerNav?) {
        playerNav?.let {
            this.playerNav = it
        }
    }

    fun unregister() {
        playerNav = PlayerNav.NullImpl
    }

    fun highlightTrack(atIndex: Int, roster: PlayerXRoster, playerConfig: PlayerConfig = PlayerConfig(PlayerMode.FULL)) {
        val lineup = roster.lineup

        // An out-of-range index returns before anything is started or shown.
        if (lineup.playbackOrder.isOutOfBounds(atIndex)) return
        // This attribute copy, built with atIndex, is what every start call below receives.
        val lineupAttributes = roster.attributes.copy(atIndex)

        val track = lineup.playbackOrder[atIndex]

        val nowPlayingIndex = playerManager.nowPlayingMedia.value?.index
        // With no now-playing media, the comparison uses Int.MIN_VALUE, which an index that passed
        // the bounds check can never equal.
        val isTrackPlaying = atIndex == (nowPlayingIndex ?: Int.MIN_VALUE)

        // The index is -1 when no queue was started or the track is not in it.
        val qTrackIndex = playerManager.startedQueue?.info?.indexOf(track) ?: -1

        Log.d(LOG_TAG, "isTrackPlaying=$isTrackPlaying ::qTrackIndex=$qTrackIndex")
        // If index 2 is highlighted while index 2 plays, nothing restarts. A track missing from
        // the started queue restarts the lineup, autoplaying only during active playback. A track
        // in the queue during active playback is played at its queue index, and otherwise the
        // lineup loads without playing.
        if (isTrackPlaying) {
            Log.i(LOG_TAG, "this is already playing")
        } else if (qTrackIndex == -1) {
            if (playerManager.isActivePlayback()) {
                Log.d(LOG_TAG, "already playing; now play: ${track.trackName}")
                playerManager.start(lineup, lineupAttributes, true)
            } else {
                Log.d(LOG_TAG, "nothing playing; load w/o play: ${track.trackName}")
                playerManager.start(lineup, lineupAttributes, false)
            }
        } else if (playerManager.isActivePlayback()) {
            Log.d(LOG_TAG, "playing other track within lineup; play instead: ${track.trackName}")
            mediaControls.play(qTrackIndex)
        } else {
            Log.d(LOG_TAG, "just highlight w/o playback: ${track.trackName}")
            playerManager.start(lineup, lineupAttributes, false)
        }

        // Every branch reaches this line, so the player is shown even when the track was already
        // playing.
        playerNav.showPlayer(playerConfig)
    }

    /**
     * The lineup loads without autoplay and the player opens in queue mode.
     */
    fun highlight(roster: PlayerXRoster) {
        playerManager.start(roster.lineup, roster.attributes, false)
        playerNav.showPlayer(PlayerConfig(PlayerMode.QUEUE))
    }

    /**
     * The lineup loads without autoplay and the player opens full-size with lyrics maximized.
     */
    fun highlightLyrics(musicRoster: MusicRoster) {
        playerManager.start(musicRoster.lineup, musicRoster.attributes, false)
        playerNav.showPlayer(PlayerConfig(PlayerMode.FULL, LyricsMode.MAXIMIZED))
    }
}
