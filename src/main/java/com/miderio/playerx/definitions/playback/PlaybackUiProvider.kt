package com.miderio.playerx.definitions.playback

/**
 * Supplies the playback UI for a provider and reports its availability; listeners registered here
 * receive availability changes.
 */
interface PlaybackUiProvider {

    /**
     * Is playback UI available?
     */
    val isPlaybackUiAvailable: Boolean

    /**
     * @return false for audio-only implementations, true for video
     */
    val supportsLandscape: Boolean

    /**
     * @return availability reporter for playback Ui
     */
    val uiAvailability: UiAvailability

    /**
     * Dispose of internal UI resources.
     */
    fun unloadUi()

    /**
     * See [PlaybackUi]
     * @see [PlaybackUi]
     */
    val playbackUi: PlaybackUi

    /**
     * Register and unregister listeners in pairs so the provider holds no stale listener.
     */
    fun addListener(availabilityListener: UiAvailability.Listener)

    fun removeListener(availabilityListener: UiAvailability.Listener)
}
