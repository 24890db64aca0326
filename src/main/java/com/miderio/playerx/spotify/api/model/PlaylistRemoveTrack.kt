/*
 * One track to remove, named by URI and optionally limited to given positions.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PlaylistRemoveTrack constructor(
   @Json(name = "positions") val positions: Set<Int>?,
   @Json(name = "uri") val uri: String
)
