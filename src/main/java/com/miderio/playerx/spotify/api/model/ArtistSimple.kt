/*
 * Moshi model of a simplified Spotify artist, read by reflection. Absent keys leave these nullable
 * properties at null.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class ArtistSimple {
    @Json(name = "external_urls")
    var externalUrls: Map<String, String>? = null
    var href: String? = null
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var uri: String? = null
}
