package com.landarix.android.domain.music.playlist.annexer

import com.landarix.android.two.resolver.identity.ResultIdentity
import com.miderio.playerx.spotify.api.model.Playlist
import com.miderio.playerx.spotify.api.model.PlaylistSimple

/**
 * Spotify web API results, each tagged with the identity of the request that asked for them.
 */
sealed class SpotifyApiData(open val identity: ResultIdentity) {
    data class Collection(override val identity: ResultIdentity, val playlists: List<PlaylistSimple>) : SpotifyApiData(identity)
    data class APlaylist(override val identity: ResultIdentity, val playlist: Playlist) : SpotifyApiData(identity)
}
