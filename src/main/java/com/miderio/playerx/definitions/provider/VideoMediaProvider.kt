package com.miderio.playerx.definitions.provider

import com.miderio.playerx.definitions.playback.PlaybackUiProvider

/**
 * Provider that also supplies video UI and must be told when its view is shown or hidden.
 */
interface VideoMediaProvider : MediaProvider {

    /**
     * Informs VideoMediaProvider we are about to display a view to this Provider
     */
    suspend fun attachPlayer()

    /**
     * Informs VideoMediaProvider we are no longer showing a view to this Provider
     */
    suspend fun detachPlayer()

    /**
     * @return specialized implementation of [PlaybackUiProvider] for video
     */
    val playbackUiProvider: PlaybackUiProvider
}
