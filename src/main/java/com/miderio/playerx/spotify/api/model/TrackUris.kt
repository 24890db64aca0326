/*
 * Request body that sends a list of track URIs under the JSON key uris.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class TrackUris constructor(val uris: List<String>)
