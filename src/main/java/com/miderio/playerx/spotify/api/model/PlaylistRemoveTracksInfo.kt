/*
 * Request body that wraps the track entries to remove under the JSON key tracks.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PlaylistRemoveTracksInfo constructor(@Json(name = "tracks") val tracks: List<PlaylistRemoveTrack>)
