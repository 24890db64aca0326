/*
 * A contract for getting a YouTube player out of the playback UI, where a null result means none,
 * plus an observer of playback UI state.
 */
package com.landarix.android.two.playerx.youtube

import androidx.lifecycle.Observer
import com.miderio.playerx.definitions.playback.PlaybackUiProvider
import com.miderio.playerx.ui.fragments.playback.PlaybackUiState
import com.miderio.playerx.youtube.YoutubePlayer

interface YoutubeMediaController {
    suspend fun getInitializedPlayer(playbackUiProvider: PlaybackUiProvider): YoutubePlayer?
    val playbackUiStateObserver: Observer<PlaybackUiState>
}
