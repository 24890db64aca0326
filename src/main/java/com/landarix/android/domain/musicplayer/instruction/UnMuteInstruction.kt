/*
 * Unmutes sound for an unmute command and then resumes the player if it was paused or stopped. It
 * is always executable, so the guard never returns early.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.audio.volume.VolumeController
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse
import com.miderio.playerx.mediaplayer.MediaPlayerState

class UnMuteInstruction : MusicPlayerFactory.PlayerInstruction() {

    override val icon: Int
        get() = R.drawable.ic_alert_volume

    override val isExecutable: Boolean
        get() = true

    override fun execute(
        searchOptions: SearchOptions,
        response: MusicPlayerResponse,
        activityContext: Context
    ) {
        if (!isExecutable) {
            return
        }
        // Unmuting happens first and regardless of player state.
        VolumeController.muteSound(false, null)
        // Start playing after a UNMUTE and the music is currently paused
        val graph = HoundApplication.graph
        val state = playerX.currentPlayerState
        // Only these two states trigger a resume; a player that is already playing, or in any
        // other state, is left alone.
        if (state is MediaPlayerState.Paused || state is MediaPlayerState.Stopped) {
            mediaControls.resume()
        }
    }
}
