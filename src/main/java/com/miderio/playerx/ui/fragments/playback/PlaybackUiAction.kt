/*
 * Actions sent to the playback UI host, either to create the UI or remove it.
 */
package com.miderio.playerx.ui.fragments.playback

import com.miderio.playerx.definitions.playback.PlaybackUiProvider

sealed class PlaybackUiAction {
    data class Initialize(val uiProvider: PlaybackUiProvider) : PlaybackUiAction()
    object Remove : PlaybackUiAction()
}
