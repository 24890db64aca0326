package com.miderio.playerx.mediaplayer.base

import com.miderio.playerx.mediaplayer.VideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData

/**
 * Base class for utility methods and variables that all [VideoPlayer] classes needs.
 */
abstract class BaseVideoPlayer<P : Any> : VideoPlayer<P> {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * itself.
     */
    val job = SupervisorJob()
    val mediaPlayerScope = CoroutineScope(job + Dispatchers.Main)

    override val isAudioFocusManagedByPlayerXCore: Boolean = true

    override val dynamicContentFlow: MutableStateFlow<DynamicDisplayData?> = MutableStateFlow(null)

    /**
     * Instead of canceling the local [mediaPlayerScope], we can choose to cancel its children.
     */
    override suspend fun release() {
        // Only the children are cancelled, so the scope stays usable and the player can launch
        // work again after release.
        job.cancelChildren()
    }
}
