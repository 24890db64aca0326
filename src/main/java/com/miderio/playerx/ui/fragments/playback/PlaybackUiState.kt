/*
 * States published when UI setup fails or succeeds, or when the UI is removed.
 */
package com.miderio.playerx.ui.fragments.playback

import com.miderio.playerx.definitions.playback.PlaybackUiProvider

sealed class PlaybackUiState {
    object InitError : PlaybackUiState()
    /**
     * restore is null when nothing was saved.
     */
    data class IsAvailable(val uiProvider: PlaybackUiProvider, val restore: PlaybackRestore?) :
        PlaybackUiState()

    data class UiRemoved(val uiProvider: PlaybackUiProvider) : PlaybackUiState()
}
