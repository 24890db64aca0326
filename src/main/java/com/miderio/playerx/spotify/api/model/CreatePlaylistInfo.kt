/*
 * Request body with a new playlist's name and visibility, serialized by Moshi.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class CreatePlaylistInfo constructor(
   val name: String,
   @Json(name = "public") val isPublic: Boolean
)
