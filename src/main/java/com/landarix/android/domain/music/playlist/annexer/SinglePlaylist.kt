/*
 * Request for one Spotify playlist, carrying its Spotify id and result identity.
 */
package com.landarix.android.domain.music.playlist.annexer

import com.landarix.android.two.resolver.identity.ResultIdentity

data class SinglePlaylist(
        override val identity: ResultIdentity,
        val spotifyPlaylistId: String
) : SpotifyRequest(identity)
