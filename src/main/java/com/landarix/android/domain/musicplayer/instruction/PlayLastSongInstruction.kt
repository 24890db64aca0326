/*
 * Handles a play-last-song command by stepping back one track in the started queue, or by
 * restarting the most recently played lineup when nothing is playing or the queue is empty.
 * execute checks isExecutable first, then picks a path from the now-playing media and the playback
 * state. Both paths end in a call on playerX.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import android.util.Log
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.musicplayer.MusicPlayerUtil
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.extensions.hasControllableTracks
import com.landarix.android.two.playerx.extensions.isActivePlayback
import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse

class PlayLastSongInstruction : MusicPlayerFactory.PlayerInstruction() {
    override val icon: Int
        get() = R.drawable.ic_alert_play

    /**
     * Read fresh from the recently-played store on each access, and null when nothing is recorded
     * there.
     */
    private val mostRecentlyPlayedLineup: PlayedLineup?
        get() = HoundApplication.graph2.getRecentlyPlayed().mostRecentLd.value as PlayedLineup?

    override val isExecutable: Boolean
        get() = playerX.hasControllableTracks() || mostRecentlyPlayedLineup != null

    override fun execute(
        searchOptions: SearchOptions,
        response: MusicPlayerResponse,
        activityContext: Context
    ) {
        if (!isExecutable) {
            return
        }
        // When no media is reported as now playing, the most recently played lineup is
        // restarted instead.
        val currentMedia = nowPlayingMedia
        if (currentMedia != null) {
            val currentTrackIndex = currentMedia.index
            // Stepping back needs active playback and a non-empty queue; otherwise the recent
            // lineup is restarted, even when media is reported.
            if (playerX.isActivePlayback && startedQueueSize > 0) {
                playPreviousTrack(currentTrackIndex, response)
            } else {
                tryPlayMostRecentlyPlayedItem()
            }
        } else {
            tryPlayMostRecentlyPlayedItem()
        }
    }

    private fun playPreviousTrack(
        currentTrackIndex: Int,
        response: MusicPlayerResponse
    ) {
        // Out-of-range targets are clamped: from index 0 the target -1 becomes 0 and replays the
        // first track, while a missing target past the end becomes startedQueueSize - 1.
        var newIndexPosition = currentTrackIndex - 1
        if (!MusicPlayerUtil.trackExistsInPosition(startedQueueSize, newIndexPosition)) {
            newIndexPosition = if (newIndexPosition < 0)
                0
            else
                startedQueueSize - 1
        }
        playTrackAt(response, newIndexPosition)
    }

    private fun tryPlayMostRecentlyPlayedItem() {
        val mostRecentlyPlayedItem = mostRecentlyPlayedLineup
        if (mostRecentlyPlayedItem != null) {
            // A null roster means the lineup could not be converted; that case is only logged and
            // no playback starts.
            val rosters: PlayerXRoster? = mostRecentlyPlayedItem.toPlayerXRoster()
            if (rosters != null) {
                playerX.startPlaybackAfterTts(rosters)
                devLogCat.logD(
                    "Started most recent playback: "
                        + mostRecentlyPlayedItem.lineupType
                )
                return
            } else {
                Log.e(
                    LOG_TAG, "Failed to generate roster from Lineup: "
                        + mostRecentlyPlayedItem.lineupIdentifier
                )
            }
        } else {
            Log.e(
                LOG_TAG,
                "Expecting to found recently played items, but found nothing"
            )
        }
    }

    companion object {

        private val LOG_TAG = PlayLastSongInstruction::class.java.simpleName

        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
