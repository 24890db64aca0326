/*
 * Seeks the current track backward by the number of seconds given in the response, unless no queue
 * is started or the current media is iHeartRadio.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import com.landarix.android.R
import com.landarix.android.two.playerx.controls.TrackSeek
import com.landarix.android.two.playerx.extensions.isPlayingIHeartRadio
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse
import java.util.concurrent.TimeUnit

class RewindInstruction : MusicPlayerFactory.PlayerInstruction() {

    override val icon: Int
        get() = R.drawable.ic_alert_previous_song

    override val isExecutable: Boolean

    /**
     * The flag is fixed here at construction; a started queue with no now-playing media still
     * counts as executable.
     */
    init {
        if (startedQueueSize > 0) {
            val currentMedia = nowPlayingMedia
            isExecutable = !(currentMedia != null && currentMedia.isPlayingIHeartRadio())
        } else {
            isExecutable = false
        }
    }

    override fun execute(
        searchOptions: SearchOptions,
        response: MusicPlayerResponse,
        activityContext: Context
    ) {
        if (!isExecutable) {
            return
        }
        // Seconds are converted to milliseconds, so a value of 15 seeks back 15000 ms.
        TrackSeek.Backward.goSeek(
            playerX,
            TimeUnit.SECONDS.toMillis(response.rewindFastForwardsSec.toLong())
        )
    }
}
