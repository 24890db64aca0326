package com.landarix.android.domain.music.playlist.annexer

import com.landarix.android.two.resolver.identity.ResultIdentity
import com.miderio.playerx.spotify.api.model.PlaylistSimple

/**
 * Spotify web API results, each tagged with the identity of the request that asked for them.
 */
sealed class SpotifyApiData(open val identity: ResultIdentity) {
    data class Collection(override val identity: ResultIdentity, val playlists: List<PlaylistSimple>) : SpotifyApiData(identity)
    data class APlaylist(override val identity: ResultIdentity, val playlist: com.miderio.playerx.spotify.api.model.Playlist) : SpotifyApiData(identity)

    /**
     * A playlist fetched through the older player core, as the back end's playlist model. It is
     * carried on its own (chat view model, track lists) and is not one of the web API results
     * above, so the annexers' checks over those stay complete.
     */
    data class Playlist(val identity: ResultIdentity?, val shPlaylist: com.miderio.serviceapi.model.Playlist)
}
