/*
 * Body for changing playlist attributes; every field defaults to null, so callers can set only
 * what should change.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PlaylistDetails constructor(
   @Json(name = "name") val name: String? = null,
   @Json(name = "description") val description: String? = null,
   @Json(name = "public") val isPublic: Boolean? = null,
   @Json(name = "collaborative") val isCollaborative: Boolean? = null
)
