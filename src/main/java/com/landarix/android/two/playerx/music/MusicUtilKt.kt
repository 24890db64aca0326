/*
 * Helpers that wrap tracks for playback and pull out Spotify track ids.
 */
package com.landarix.android.two.playerx.music

import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.HoundTrack

fun List<HoundTrack>.asMusicTracks(identity: ResultIdentity) =
        map { track -> MusicTrack(track, resultIdentity = identity) }

/**
 * Returns the third colon-separated part, e.g. "a:b:c" gives "c"; null input gives null.
 */
fun parseSpotifyTrackIdFromSHTrackServiceId(shSpotifyTrackId: String?): String? =
        shSpotifyTrackId?.split(":")?.get(2)
