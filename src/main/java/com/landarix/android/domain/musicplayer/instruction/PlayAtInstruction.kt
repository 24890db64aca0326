/*
 * Plays the track the response asks for, either from the in-car playlist or from the player's
 * queue. Track numbers are one-based, and negative numbers count from the end of the queue. A
 * staged but unstarted queue is started at the resolved index; otherwise the started queue jumps
 * to it through playTrackAt.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.musicplayer.MusicPlayerUtil
import com.landarix.android.domain.musicplayer.instruction.MusicPlayerFactory.PlayerInstruction
import com.landarix.android.two.playerx.extensions.isStagedWithoutStarting
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse
import com.miderio.playerx.definitions.queue.QueueInfo

internal class PlayAtInstruction : PlayerInstruction() {
    override val icon: Int = R.drawable.ic_alert_play
    override val isExecutable: Boolean = true
    override fun execute(searchOptions: SearchOptions, response: MusicPlayerResponse, activityContext: Context) =
        when {
            isReferringToInCarPlaylist() -> HoundApplication.graph2.inCarContext.playSpotifyPlaylist(
                activityContext,
                response.targetTrackIndex - 1
            )
            else -> playTracks(response)
        }

    private fun playTracks(response: MusicPlayerResponse) {
        if (playerX.isStagedWithoutStarting()) {
            playerX.stagedQueue?.info?.also { qInfo ->
                playerX.startStaged(
                    qInfo.attributes.copy(startIndex = getQTrackIndex(qInfo, response))
                )
            }
        } else {
            playerX.startedQueue?.info?.also { qInfo ->
                playTrackAt(response, getQTrackIndex(qInfo, response))
            }
        }
    }

    private fun getQTrackIndex(qInfo: QueueInfo, response: MusicPlayerResponse): Int {
        var index = response.targetTrackIndex
        val queueSize = qInfo.size
        // With 5 tracks, 2 gives 1 and -1 gives 4. When trackExistsInPosition rejects the result,
        // a negative index becomes 0 and any other index becomes the last one.
        index = if (index < 0) queueSize + index else index - 1
        if (!MusicPlayerUtil.trackExistsInPosition(queueSize, index)) {
            index = if (index < 0) 0 else queueSize - 1
        }
        return index
    }
}
