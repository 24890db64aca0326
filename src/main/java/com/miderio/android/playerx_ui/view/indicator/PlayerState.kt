/*
 * Turns the player manager's listener callbacks into a cold stream of PlayerState values that the
 * player state indicators collect. Each collection adds its own listener and maps every callback
 * to exactly one state. Load, unload and loading events carry the track concerned, which may be
 * null. Playback events are shared singleton objects. The listener is removed when the collector
 * is cancelled.
 */
package com.miderio.android.playerx_ui.view.indicator

import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.serviceapi.model.Track
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * What the [PlayerMgr] last did, as the player state indicators follow it. The track events carry
 * the track concerned; the playback events concern the loaded track.
 */
sealed class PlayerState

class TrackLoading(val track: Track?) : PlayerState()

class TrackLoaded(val track: Track?) : PlayerState()

class TrackUnloaded(val track: Track?) : PlayerState()

object TrackEnded : PlayerState()

object PlayerPlaying : PlayerState()

object PlayerPaused : PlayerState()

object PlayerSeeking : PlayerState()

object PlayerStopped : PlayerState()

object PlayerErrored : PlayerState()

/**
 * The player's state changes as they happen, heard through a [PlayerMgrListener] that is added
 * while the flow is collected.
 */
val PlayerMgr.playerStateFlow: Flow<PlayerState>
    get() = callbackFlow {
        val listener = object : PlayerMgrListener() {
            override fun onLoading(track: Track?) {
                // trySend never suspends the player's callback. If the flow's buffer is full or
                // the channel is already closed, the event is dropped instead of waiting.
                trySend(TrackLoading(track))
            }

            override fun onLoad(track: Track?) {
                trySend(TrackLoaded(track))
            }

            override fun onUnload(track: Track?) {
                trySend(TrackUnloaded(track))
            }

            override fun onPlay() {
                trySend(PlayerPlaying)
            }

            override fun onPause() {
                trySend(PlayerPaused)
            }

            override fun onSeek() {
                trySend(PlayerSeeking)
            }

            override fun onStop() {
                trySend(PlayerStopped)
            }

            override fun onEndOfTrack() {
                trySend(TrackEnded)
            }

            override fun onError() {
                trySend(PlayerErrored)
            }
        }
        addListener(listener)
        /**
         * Without awaitClose, callbackFlow fails once this block returns. It also keeps the
         * listener registered exactly as long as someone collects, then detaches it so the player
         * manager doesn't keep a dead collector.
         */
        awaitClose { removeListener(listener) }
    }
