/*
 * Common base of playlist fetch requests, each tied to one result identity.
 */
package com.landarix.android.domain.music.playlist.annexer

import com.landarix.android.two.resolver.identity.ResultIdentity

sealed class SpotifyRequest(open val identity: ResultIdentity)
