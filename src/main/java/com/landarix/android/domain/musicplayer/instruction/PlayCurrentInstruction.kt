/*
 * Starts or resumes playback. With the in-car playlist active it plays that playlist from index 0.
 * Otherwise a request for everything starts the staged queue. Any other request switches to the
 * response's provider when it differs from the one now playing, and resumes if it does not.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.musicplayer.MusicPlayerUtil
import com.landarix.android.domain.musicplayer.instruction.MusicPlayerFactory.PlayerInstruction
import com.landarix.android.two.playerx.extensions.getProviderId
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse

internal class PlayCurrentInstruction : PlayerInstruction() {
    override val icon: Int = R.drawable.ic_alert_play
    override val isExecutable: Boolean = true
    override fun execute(searchOptions: SearchOptions, response: MusicPlayerResponse, activityContext: Context) {
        when {
            isReferringToInCarPlaylist() -> HoundApplication.graph2.inCarContext.playSpotifyPlaylist(activityContext, 0)
            else -> playTracks(response)
        }
    }

    private fun playTracks(response: MusicPlayerResponse) =
        if (response.isUserRequestedAll) {
            playerX.startStaged()
        } else {
            MusicPlayerUtil.getProviderId(response.musicThirdParty).let {
                // A null provider from musicThirdParty, or the provider already playing, leads to
                // a plain resume instead of a switch.
                if (it != null && nowPlayingMedia?.getProviderId() != it) {
                    mediaControls.switchPlayingProvider(it)
                } else {
                    mediaControls.resume()
                }
            }
        }
}
