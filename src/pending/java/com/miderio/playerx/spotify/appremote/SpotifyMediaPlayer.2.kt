package com.miderio.playerx.spotify.appremote

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.spotify.android.appremote.api.SpotifyAppRemote
import com.spotify.protocol.client.Subscription
import com.spotify.protocol.types.PlayerState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Checks whether the connected Spotify user can play media on demand.
 * Resolves to false if the capabilities request fails.
 */
suspend fun SpotifyAppRemote.isOnDemandPlaybackCapable(): Boolean {
    // Suspends until one callback fires; the error path resumes with false, so a failed request
    // reads as not capable rather than throwing.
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
    // No current Spotify track means the snapshot cannot relate to any track.
    val uri = spotifyState.track?.uri ?: return false
    // A null track, or one without a Spotify record, compares the uri to null and yields false.
    return uri == track?.mediaProviderRecords
        ?.firstOrNull { it.providerId == ProviderId.Spotify }
        ?.recordId
}

/**
 * Cold flow: each collector opens its own player state subscription, closed when that collector
 * stops.
 */
private val SpotifyAppRemote.stateSnapshotFlow: Flow<SpotifyAppStateSnapshot>
    get() = callbackFlow {
        val stateSubscription = playerApi.subscribeToPlayerState()
            .setEventCallback {
                // trySend does not suspend; if the channel cannot accept the snapshot, it is
                // dropped.
                trySend(SpotifyAppStateSnapshot(it))
                SpotifyMediaPlayer.devLog.logV("Finished emitting Spotify player state $it.")
            }
            .setErrorCallback {
                // Errors are only logged; the flow stays open and emits nothing further from this
                // callback.
                SpotifyMediaPlayer.devLog.logE(
                    "Failed to retrieve Spotify player state from subscription.",
                    it
                )
            } as Subscription<PlayerState>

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
