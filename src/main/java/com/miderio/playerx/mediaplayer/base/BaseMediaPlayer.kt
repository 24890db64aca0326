/*
 * Serves as the base for players that do not use ExoPlayer. It provides a main-dispatcher scope
 * under a SupervisorJob, reports no dynamic content, and lets release cancel the coroutines
 * launched under that job.
 */
package com.miderio.playerx.mediaplayer.base

import com.miderio.playerx.mediaplayer.MediaPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData

abstract class BaseMediaPlayer : MediaPlayer {
    private val job = SupervisorJob()
    protected open val mediaPlayerScope = CoroutineScope(job + Dispatchers.Main)
    override val isAudioFocusManagedByPlayerXCore: Boolean = true
    override val dynamicContentFlow: StateFlow<DynamicDisplayData?> =
        MutableStateFlow<DynamicDisplayData?>(null) // no dynamic content for now

    /**
     * Only children of this class's job are cancelled; if mediaPlayerScope is overridden with a
     * scope on another job, that scope is not affected.
     */
    override suspend fun release() {
        job.cancelChildren()
    }
}
