/*
 * Gives a HoundTrack's first non-null Spotify track id among its third-party ids.
 */
package com.landarix.android.two.playerx.music

import com.landarix.core.model.music.HoundTrack

internal val HoundTrack.thirdPartySpotifyId: String?
    get() =
        thirdPartyIds.find { it.spotifyTrackId != null }?.spotifyTrackId
