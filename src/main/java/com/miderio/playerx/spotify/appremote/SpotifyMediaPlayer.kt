/*
 * Plays tracks by remote-controlling the Spotify app over its app remote connection, publishing
 * every change as a MediaPlayerState on playerStateFullFlow. load records the track, then in a
 * coroutine obtains the connection, subscribes to Spotify player state snapshots, starts a polling
 * job that watches for the track's end, and asks Spotify to play the track's Spotify record id.
 * Each snapshot is stored and mapped onto the player state by onSpotifySnapshotReceived;
 * playPosition and totalDurationMs are read from the latest stored snapshot. The loaded track, the
 * two jobs and the snapshot are shared mutable fields; unload and terminate cancel the jobs.
 */
package com.miderio.playerx.spotify.appremote

import android.content.Context
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.mediaplayer.base.BaseMediaPlayer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.spotify.android.appremote.api.SpotifyAppRemote
import com.spotify.protocol.client.Subscription
import com.spotify.protocol.types.PlayerState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SpotifyMediaPlayer(
    val context: Context,
    val connection: SpotifyAppRemoteConnection,
) : BaseMediaPlayer() {

    /**
     * Starts Uninitialized; each transition in this class goes through setMediaPlayerState.
     */
    override val playerStateFullFlow: MutableStateFlow<MediaPlayerState> = MutableStateFlow(MediaPlayerState.Uninitialized)
    /**
     * Always true, so no separate initialisation step is needed before load.
     */
    override val isInitialized: Boolean = true

    /** The state last published on [playerStateFullFlow]. */
    private val playerState: MediaPlayerState
        get() = playerStateFullFlow.value

    /**
     * Track most recently passed to load; cleared by unload and terminate. Snapshots are matched
     * against it to decide whether Spotify is playing our track.
     */
    private var playerLoadedTrack: CoreTrack? = null
    /**
     * Collects Spotify state snapshots; replaced on each load and cancelled by unload and
     * terminate.
     */
    private var spotifyAppStateJob: Job? = null
    /**
     * Polling loop started by load that triggers end-of-track handling; replaced on each load and
     * cancelled by unload, terminate and a failed connection in load.
     */
    private var spotifyEndOfTrackJob: Job? = null
    /**
     * Latest snapshot from the subscription; set to null when load cannot obtain a connection.
     */
    private var spotifyAppStateSnapshot: SpotifyAppStateSnapshot? = null

    /**
     * Returns 0 when there is no snapshot or Spotify's current track is not the loaded one.
     */
    override val playPosition: Long
        get() = spotifyAppStateSnapshot?.let { snapshot ->
            if (snapshot.isRelatedTo(playerLoadedTrack)) {
                snapshot.spotifyState.let { spotifyState ->
                    if (spotifyState.isPaused) {
                        spotifyState.playbackPosition
                    } else {
                        // While playing, the snapshot position is extrapolated by the wall time
                        // since it was observed, e.g. 30_000 ms reported 2_000 ms ago gives
                        // 32_000; the coercion keeps a backwards clock from subtracting time.
                        spotifyState.playbackPosition + (System.currentTimeMillis() - snapshot.observedAt).coerceAtLeast(0)
                    }
                }
            } else {
                null
            }
        } ?: 0

    /**
     * Duration of Spotify's current track, or 0 when there is no snapshot, no current track, or a
     * different track.
     */
    override val totalDurationMs: Long
        get() = spotifyAppStateSnapshot?.let { snapshot ->
            snapshot.spotifyState.track?.let { t ->
                if (snapshot.isRelatedTo(playerLoadedTrack))
                    t.duration
                else
                    null
            }
        } ?: 0

    override suspend fun load(track: CoreTrack, providerId: ProviderId, playOnLoad: Boolean) {
        // State and track are set before any suspension, so callers see Loading at once; the rest
        // runs in a launched coroutine and its outcome arrives only through the state flow.
        setMediaPlayerState(MediaPlayerState.Loading(track))
        playerLoadedTrack = track

        mediaPlayerScope.launch(Dispatchers.Main) {
            val remote = connection.obtain().let { remote ->
                if (remote == null) {
                    devLog.logW("Failed to load track. Spotify app remote connection could not be obtained.")
                    setMediaPlayerState(
                        MediaPlayerState.Error("Unable to establish Spotify app remote connection.")
                    )
                    spotifyAppStateSnapshot = null
                    spotifyEndOfTrackJob?.cancel()
                    spotifyEndOfTrackJob = null
                    return@launch
                }

                remote
            }

            // Cancelling first keeps a single collector writing spotifyAppStateSnapshot across
            // repeated loads.
            spotifyAppStateJob?.cancel()
            spotifyAppStateJob = remote.stateSnapshotFlow
                .onEach {
                    spotifyAppStateSnapshot = it
                    onSpotifySnapshotReceived(it)
                }
                .launchIn(mediaPlayerScope)
            spotifyEndOfTrackJob?.cancel()
            // Polls the latest snapshot to detect when the loaded track is about to end.
            spotifyEndOfTrackJob = mediaPlayerScope.launch {
                while (isActive) {
                    val loadedTrack = playerLoadedTrack
                    if (loadedTrack != null) {
                        val snapshot = spotifyAppStateSnapshot
                        if (snapshot != null && snapshot.isRelatedTo(loadedTrack)) {
                            // A missing or zero duration becomes Long.MAX_VALUE so the remaining
                            // time never falls within the threshold.
                            val durationMs = snapshot.spotifyState.track?.duration?.takeIf { it > 0 } ?: Long.MAX_VALUE
                            val playbackPositionMs = if (snapshot.spotifyState.isPaused) {
                                snapshot.spotifyState.playbackPosition
                            } else {
                                snapshot.spotifyState.playbackPosition + (System.currentTimeMillis() - snapshot.observedAt).coerceAtLeast(0)
                            }
                            // Example: duration 200_000, extrapolated position 198_800 gives 1_200
                            // remaining, which is within 1_500 and triggers end handling.
                            val remainingMs = (durationMs - playbackPositionMs).coerceAtLeast(0)
                            val d = 1500L
                            if (remainingMs <= d) {
                                onEndOfTrackDetected()
                                devLog.logD("Finished handling end of track detection.")
                            }
                        }
                    }
                    // Checks run every 500 ms, so detection lags the threshold by at most about
                    // that much.
                    delay(500)
                }
            }

            // The capability check runs after the subscription and polling jobs are started, so
            // they keep running when on-demand playback is refused.
            if (!remote.isOnDemandPlaybackCapable()) {
                devLog.logW("Failed to load track. Spotify on demand playback is not allowed.")
                setMediaPlayerState(
                    MediaPlayerState.Error("Spotify on demand playback is not allowed.")
                )
            } else {
                remote.playerApi
                    .play(track.spotifyTrackId)
                    .setResultCallback {
                        // Loaded and Playing are published back to back on success so observers
                        // can see both transitions.
                        setMediaPlayerState(MediaPlayerState.Loaded(track))
                        setMediaPlayerState(MediaPlayerState.Playing(track))
                        devLog.logD("Finished loading track $track.")
                    }
                    .setErrorCallback { e ->
                        setMediaPlayerState(MediaPlayerState.Error(e.toString()))
                        devLog.logE("Failed to load track $track.", e)
                    }
            }
        }
    }

    override fun onLoadedTrackIsAugmented(augmentedTrack: CoreTrack) {
        // Do nothing.
    }

    /**
     * isTransient is not used; Paused is published with false and only after Spotify confirms the
     * pause.
     */
    override suspend fun pause(isTransient: Boolean) {
        val track = playerLoadedTrack
        if (track == null) {
            devLog.logE("Failed to pause playback. No track loaded.")
            return
        }

        if (tryPause()) {
            setMediaPlayerState(
                MediaPlayerState.Paused(track, false)
            )
        }
    }

    override suspend fun play() {
        // A load in progress will start playback itself, so play is ignored until it settles.
        if (playerState is MediaPlayerState.Loading) {
            return
        }

        val track = playerLoadedTrack
        if (track == null) {
            devLog.logE("Failed to start playback. No track loaded.")
            return
        }

        // Spotify still holds the loaded track: resume it, except after stop, where the track is
        // played again through load. Any other Spotify track means the loaded one is played
        // afresh.
        if (spotifyAppStateSnapshot?.isRelatedTo(track) == true) {
            if (playerState is MediaPlayerState.Stopped) {
                load(track, ProviderId.Spotify, true)
            } else {
                (connection.obtain() ?: run {
                    setMediaPlayerState(
                        MediaPlayerState.Error("Unable to establish Spotify app remote connection.")
                    )
                    return
                }).playerApi
                    .resume()
                    ?.setResultCallback {
                        // Playing is published only when Spotify confirms the resume; a failure is
                        // only logged and leaves the state unchanged.
                        setMediaPlayerState(MediaPlayerState.Playing(track))
                    }
                    ?.setErrorCallback { e ->
                        devLog.logE("Failed to resume playback.", e)
                    }
            }
        } else {
            load(track, ProviderId.Spotify, true)
        }
    }

    override suspend fun release() {
        // Base cleanup runs first, then the Spotify jobs, connection and track are torn down.
        super.release()
        terminate()
        devLog.logD("Finished releasing player.")
    }

    override suspend fun seek(offset: Long) {
        val track = playerLoadedTrack
        if (track == null) {
            devLog.logE("Failed to seek playback. No track loaded.")
            return
        }

        (connection.obtain() ?: run {
            devLog.logW("Failed to seek track. Spotify app remote connection could not be obtained.")
            setMediaPlayerState(
                MediaPlayerState.Error("Unable to establish Spotify app remote connection.")
            )
            return@seek
        }).playerApi.apply {
            // Seek is published before the request and whatever its outcome; the offset is
            // narrowed to Int. The next snapshot moves the state back to Playing or Paused.
            setMediaPlayerState(
                MediaPlayerState.Seek(track, offset.toInt())
            )
            seekTo(offset)
                ?.setResultCallback {
                    devLog.logD("Finished seeking to $offset.")
                }
                ?.setErrorCallback { e ->
                    devLog.logE("Failed to seek to $offset.", e)
                }
        }
    }

    /**
     * Stopping only pauses Spotify; the Stopped state is what makes play reload the track instead
     * of resuming.
     */
    override suspend fun stop() {
        val track = playerLoadedTrack
        if (track == null) {
            devLog.logE("Failed to stop playback. No track loaded.")
            return
        }

        if (tryPause()) {
            setMediaPlayerState(
                MediaPlayerState.Stopped(track)
            )
        }
    }

    override suspend fun unload(track: CoreTrack) {
        // Requests for a track other than the current one are dropped, so a stale unload cannot
        // tear down a newer load.
        if (track != playerLoadedTrack) {
            devLog.logD("Ignored unloading track. Another track is already loading.")
            return
        }

        // The stored snapshot is kept; with playerLoadedTrack cleared below it no longer matches,
        // so position and duration read 0.
        spotifyAppStateJob?.cancel()
        spotifyAppStateJob = null
        spotifyEndOfTrackJob?.cancel()
        spotifyEndOfTrackJob = null

        setMediaPlayerState(MediaPlayerState.Uninitialized)
        playerLoadedTrack = null
        devLog.logD("Finished unloading track.")
    }

    /**
     * Called from the polling job once the loaded track is within the end threshold; pauses
     * Spotify so it does not move on, then reports Completed.
     */
    private suspend fun onEndOfTrackDetected() {
        val track = playerLoadedTrack
        if (track == null) {
            devLog.logW("Failed to handle end of track detection. No track loaded.")
            setMediaPlayerState(MediaPlayerState.Uninitialized)
            return
        }

        if (tryPause()) {
            setMediaPlayerState(
                MediaPlayerState.Completed(track)
            )
            devLog.logD("Finished notifying end of track.")
        } else {
            setMediaPlayerState(
                MediaPlayerState.Error("Failed to handle end of track. Unable to pause playback.")
            )
            devLog.logE("Failed to handle end of track.")
        }
    }

    /**
     * Maps each snapshot onto the player state. The loop steps until a stable state: from Stopped
     * with Spotify playing it goes Loading, then Loaded, then Playing over three passes; a paused
     * snapshot or Completed ends after one pass.
     */
    private fun onSpotifySnapshotReceived(
        snapshot: SpotifyAppStateSnapshot
    ) {
        val track = playerLoadedTrack
        if (track == null) {
            setMediaPlayerState(MediaPlayerState.Uninitialized)
            return
        }

        if (snapshot.isRelatedTo(track)) {
            while (true) {
                val newPlayerState = when (playerState) {
                    is MediaPlayerState.Playing, is MediaPlayerState.Paused, is MediaPlayerState.Loaded, is MediaPlayerState.Seek -> {
                        if (snapshot.spotifyState.isPaused) {
                            MediaPlayerState.Paused(track, isTransient = false)
                        } else {
                            MediaPlayerState.Playing(track)
                        }
                    }
                    is MediaPlayerState.Completed -> playerState
                    is MediaPlayerState.Loading -> {
                        if (snapshot.spotifyState.isPaused) {
                            playerState
                        } else {
                            MediaPlayerState.Loaded(track)
                        }
                    }
                    MediaPlayerState.Uninitialized, is MediaPlayerState.Unloaded, is MediaPlayerState.Error, is MediaPlayerState.Stopped -> {
                        if (snapshot.spotifyState.isPaused) {
                            playerState
                        } else {
                            MediaPlayerState.Loading(track)
                        }
                    }
                }
                setMediaPlayerState(newPlayerState)
                if (playerState is MediaPlayerState.Completed) {
                    return
                }

                if (snapshot.spotifyState.isPaused) {
                    return
                }

                if (playerState is MediaPlayerState.Playing) {
                    return
                }
            }
        } else {
            // Spotify reports some other track; during Loading that is expected until the play
            // request takes effect, otherwise the player is treated as stopped.
            if (playerState !is MediaPlayerState.Loading) {
                setMediaPlayerState(MediaPlayerState.Stopped(track))
            }
        }
    }

    /**
     * Writes the value even when unchanged; the log line is written only on an actual transition.
     */
    fun setMediaPlayerState(state: MediaPlayerState) {
        val prevPlayerState = playerState

        playerStateFullFlow.value = state
        if (prevPlayerState != state) {
            devLog.logD("Transitioned from $prevPlayerState to $state.")
        }
    }

    suspend fun terminate() {
        spotifyAppStateJob?.cancel()
        spotifyAppStateJob = null
        spotifyEndOfTrackJob?.cancel()
        spotifyEndOfTrackJob = null

        // Pausing only when already connected keeps teardown from requesting a connection just to
        // pause.
        if (connection.isConnected()) {
            tryPause()
        }

        // The connection is released before state and track are reset, after both jobs were
        // cancelled above.
        connection.release()
        setMediaPlayerState(MediaPlayerState.Uninitialized)
        playerLoadedTrack = null
        devLog.logD("Finished terminating player.")
    }

    /**
     * This member extension takes precedence over the top-level one inside the class; it compares
     * Spotify's current track uri with the track's Spotify record id via toRichString.
     */
    private fun SpotifyAppStateSnapshot.isRelatedTo(track: CoreTrack?): Boolean {
        return track != null && spotifyState.track?.toRichString() == track.toRichString()
    }

    /**
     * Bridges the callback pause request into a suspend call; without a connection it publishes
     * Error and returns false immediately, otherwise it suspends until Spotify reports success or
     * failure.
     */
    suspend fun tryPause(): Boolean {
        val remote = connection.obtain().let { remote ->
            if (remote == null) {
                devLog.logW("Failed to pause track. Spotify app remote connection could not be obtained.")
                setMediaPlayerState(
                    MediaPlayerState.Error("Unable to establish Spotify app remote connection.")
                )
                return false
            }

            remote
        }

        return suspendCoroutine { cont ->
            remote.playerApi
                .pause()
                .setResultCallback {
                    devLog.logD("Finished pausing playback.")
                    cont.resume(true)
                }
                .setErrorCallback { e ->
                    devLog.logE("Failed to pause playback.", e)
                    cont.resume(false)
                }
        }
    }

    companion object {
        /**
         * Shared with the top-level helpers below so their messages carry the same tag.
         */
        internal val devLog = DevLog("SpotifyMediaPlayer")
    }
}

/**
 * Checks whether the connected Spotify user can play media on demand.
 * Resolves to false if the capabilities request fails.
 */
suspend fun SpotifyAppRemote.isOnDemandPlaybackCapable(): Boolean {
    return suspendCoroutine { continuation ->
        userApi.capabilities
            .setResultCallback {
                continuation.resume(it.canPlayOnDemand)
            }
            .setErrorCallback {
                continuation.resume(false)
            }
    }
}

// Record id of the track's Spotify media provider record, if any.
private val CoreTrack.spotifyTrackId: String?
    get() = mediaProviderRecords?.firstOrNull { it.providerId == ProviderId.Spotify }?.recordId

// True when the snapshot's current Spotify track uri equals the given track's Spotify record id.
private fun SpotifyAppStateSnapshot.isRelatedTo(track: CoreTrack?): Boolean {
    // A snapshot with no current track or no uri never matches.
    val uri = spotifyState.track?.uri ?: return false
    return uri == track?.mediaProviderRecords
        ?.firstOrNull { it.providerId == ProviderId.Spotify }
        ?.recordId
}

/**
 * Cold flow: each collection opens its own player state subscription, and it stays open until that
 * collection is cancelled. trySend does not suspend, so an event is dropped if the channel buffer
 * is full; subscription errors are only logged and do not close the flow.
 */
private val SpotifyAppRemote.stateSnapshotFlow: Flow<SpotifyAppStateSnapshot>
    get() = callbackFlow {
        val stateSubscription = playerApi.subscribeToPlayerState()
            .setEventCallback {
                trySend(SpotifyAppStateSnapshot(it))
                SpotifyMediaPlayer.devLog.logV("Finished emitting Spotify player state $it.")
            }
            .setErrorCallback {
                SpotifyMediaPlayer.devLog.logE(
                    "Failed to retrieve Spotify player state from subscription.",
                    it
                )
            } as Subscription<PlayerState>

        // Runs when the collecting job is cancelled; cancelling is skipped on a dropped
        // connection, and any exception is logged rather than rethrown from the close handler.
        awaitClose {
            try {
                // Unsubscribe when collection stops
                if (isConnected) {
                    stateSubscription.cancel()
                }
                SpotifyMediaPlayer.devLog.logD("Finished cancelling Spotify player state subscription.")
            } catch (e: Exception) {
                SpotifyMediaPlayer.devLog.logE(
                    "Failed to cancel Spotify player state subscription.",
                    e
                )
            }
        }
    }

// Identity used to match Spotify's current track with a queued track: the Spotify track URI.
private fun com.spotify.protocol.types.Track.toRichString(): String? = uri

/**
 * Delegates to spotifyTrackId so both sides of the comparison are Spotify URI strings.
 */
private fun CoreTrack.toRichString(): String? = spotifyTrackId
