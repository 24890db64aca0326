/*
 * Pairs a playlist name with its display index. startPlayback asks the music helper to find the
 * playlist by text search and play it, and only the name is passed.
 */
package com.landarix.android.two.experience.incar

import android.content.Context

import com.landarix.android.domain.music.util.playPlaylistViaTextSearch

data class SpotifyTile(
    val displayIndex: Int,

    val playlistName: String
) {
    fun startPlayback(context: Context) {
        playPlaylistViaTextSearch(context, playlistName, play = true)
    }
}
