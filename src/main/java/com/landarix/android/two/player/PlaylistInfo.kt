/*
 * Pairs a playlist name with its optional track list.
 */
package com.landarix.android.two.player

data class PlaylistInfo(
        val playlistName: String,
        val trackList: TrackInfoList?
)
