/*
 * Pairs a Spotify player state with the millisecond time it was captured.
 */
package com.miderio.playerx.spotify.appremote

import com.spotify.protocol.types.PlayerState

data class SpotifyAppStateSnapshot(
    val spotifyState: PlayerState,
    val observedAt: Long = System.currentTimeMillis()
)
