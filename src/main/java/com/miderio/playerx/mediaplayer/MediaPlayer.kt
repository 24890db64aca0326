/*
 * Defines the contract for a playback backend: suspending calls load, play, pause, seek, stop,
 * unload and release a CoreTrack, while state flows out as MediaPlayerState values and display
 * data through dynamicContentFlow.
 */
package com.miderio.playerx.mediaplayer

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MediaPlayer {
    val dynamicContentFlow: StateFlow<DynamicDisplayData?>
    val playPosition: Long
    val playerStateFullFlow: SharedFlow<MediaPlayerState>
    val totalDurationMs: Long

    fun onLoadedTrackIsAugmented(augmentedTrack: CoreTrack)

    /**
     * playOnLoad defaults to false, so a plain load call does not request playback.
     */
    suspend fun load(track: CoreTrack, providerId: ProviderId, playOnLoad: Boolean = false)
    suspend fun unload(track: CoreTrack)
    suspend fun play()
    suspend fun pause(isTransient: Boolean)
    suspend fun seek(offset: Long)
    suspend fun stop()
    suspend fun release()
    val isAudioFocusManagedByPlayerXCore: Boolean
    val isInitialized: Boolean
}
