/*
 * Halts playback for a stop command once a queue has been started, choosing between stopping and
 * pausing by what is currently playing.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import com.landarix.android.R
import com.landarix.android.two.playerx.extensions.isPlayingIHeartRadio
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse

class StopInstruction : MusicPlayerFactory.PlayerInstruction() {
    override val icon: Int
        get() = R.drawable.ic_alert_pause
    /**
     * Read on each access, so it reflects the queue size at the time execute runs.
     */
    override val isExecutable: Boolean
        get() = startedQueueSize > 0

    override fun execute(
        searchOptions: SearchOptions,
        response: MusicPlayerResponse,
        activityContext: Context
    ) {
        if (!isExecutable) {
            return
        }
        val currentMedia = nowPlayingMedia
        // iHeartRadio playback is stopped instead of paused
        if (currentMedia != null && currentMedia.isPlayingIHeartRadio()) {
            mediaControls.stop()
        } else {
            // Every other source is paused rather than stopped, including the case with no
            // now-playing media.
            mediaControls.pause()
        }
    }
}
