/*
 * Turns a SharedFlow of media player states into callbacks on registered listeners.
 * initFlowCollection starts one collector on the default dispatcher. For each emitted state, it
 * launches a coroutine on the main thread that calls the matching callback on a copy of the
 * listener set. clear cancels the collector and any pending deliveries but keeps the scope usable,
 * so initFlowCollection can run again. Calling it twice without clear starts two collectors, and
 * each state is then delivered twice.
 */
package com.miderio.playerx.playback

import com.miderio.playerx.mediaplayer.MediaPlayerState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class MediaPlayerStateAdapter(private val mediaPlayerStateFullFlow: SharedFlow<MediaPlayerState>) :
    CoroutineScope {
    /**
     * With a SupervisorJob, one failing child does not cancel the scope or the other children.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    private val listeners: MutableSet<MediaPlayerStateListener> = mutableSetOf()

    fun addListener(listener: MediaPlayerStateListener) {
        synchronized(this) {
            // Because listeners is a set, adding the same listener again has no effect, and it
            // still gets one callback per state.
            listeners.add(listener)
        }
    }

    fun removeListener(listener: MediaPlayerStateListener) {
        synchronized(this) {
            listeners.remove(listener)
        }
    }

    fun clear() {
        // Only the children are cancelled, not job itself, so later launches in this scope still
        // run.
        job.cancelChildren()
    }

    fun initFlowCollection() {
        launch {
            mediaPlayerStateFullFlow.collect { state ->

                // Don't inform listeners here, as onUnload should come in before the next onLoading
                // Inform on main thread
                launch(Dispatchers.Main) {
                    // The loop works on a copy, so a listener can add or remove listeners inside
                    // its callback without disturbing the iteration.
                    val listenersList = listeners.toList()
                    listenersList.forEach { listener ->
                        when (state) {
                            is MediaPlayerState.Uninitialized -> listener.onUninitialized()
                            is MediaPlayerState.Loading -> listener.onLoading(state.coreTrack)
                            is MediaPlayerState.Loaded -> listener.onLoaded(state.coreTrack)
                            is MediaPlayerState.Playing -> listener.onPlaying(state.coreTrack)
                            is MediaPlayerState.Paused -> listener.onPaused(state.coreTrack)
                            is MediaPlayerState.Seek -> listener.onSeeking(state.coreTrack)
                            is MediaPlayerState.Stopped -> listener.onStopped(state.coreTrack)
                            is MediaPlayerState.Completed -> listener.onCompleted(state.coreTrack)
                            is MediaPlayerState.Unloaded -> listener.onUnload(state.coreTrack)
                            is MediaPlayerState.Error -> listener.onError(state.cause)
                        }
                    }
                }
            }
        }
    }
}
