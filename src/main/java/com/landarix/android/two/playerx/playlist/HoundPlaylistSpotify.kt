package com.landarix.android.two.playerx.playlist

import com.landarix.core.model.music.playlist.HoundPlaylist

/**
 * The Spotify playlist id of a Spotify playlist, else null; the call form of [spotifyId].
 */
fun HoundPlaylist.getSpotifyId(): String? = spotifyId
