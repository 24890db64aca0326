/*
 * Pairs a playlist name with its HoundPlaylistState as a value.
 */
package com.landarix.android.two.experience.incar.widget.spotify.model

import com.landarix.core.model.music.playlist.HoundPlaylistState

data class PlaylistStatus(
        val name: String,
        val state: HoundPlaylistState)
