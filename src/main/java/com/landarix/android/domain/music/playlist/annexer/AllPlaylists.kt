/*
 * Request for the whole playlist collection, tied to one result identity.
 */
package com.landarix.android.domain.music.playlist.annexer

import com.landarix.android.two.resolver.identity.ResultIdentity

data class AllPlaylists(
        override val identity: ResultIdentity
) : SpotifyRequest(identity)
