/*
 * Seeks forward within the current track by the response's seconds, converted to milliseconds. It
 * acts only when the player has a non-empty started queue and isPlayingIHeartRadio is not true for
 * the now-playing media.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import com.landarix.android.R
import com.landarix.android.domain.musicplayer.instruction.MusicPlayerFactory.PlayerInstruction
import com.landarix.android.two.playerx.controls.TrackSeek
import com.landarix.android.two.playerx.extensions.isPlayingIHeartRadio
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse
import java.util.concurrent.TimeUnit

internal class ForwardInstruction : PlayerInstruction() {
    override val icon: Int = R.drawable.ic_alert_next_song
    /**
     * Computed once when the instance is built, not on each read. A missing started queue gives
     * -1, which makes this false.
     */
    override val isExecutable: Boolean = startedQueueSize > 0 && nowPlayingMedia?.isPlayingIHeartRadio() != true

    override fun execute(searchOptions: SearchOptions, response: MusicPlayerResponse, activityContext: Context) {
        // For example, 30 seconds becomes 30000 ms before it reaches the seek.
        if (isExecutable) TrackSeek.Forward.goSeek(playerX, TimeUnit.SECONDS.toMillis(response.rewindFastForwardsSec.toLong()))
    }
}
