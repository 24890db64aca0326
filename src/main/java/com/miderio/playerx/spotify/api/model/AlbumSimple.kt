/*
 * Moshi model of a simplified Spotify album. Every property is nullable and starts as null, so any
 * key absent from the JSON leaves its property null.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No adapter is generated, so Moshi builds one for this class by reflection.
 */
@JsonClass(generateAdapter = false)
class AlbumSimple {
    @Json(name = "album_group")
    var albumGroup: String? = null

    @Json(name = "album_type")
    var albumType: String? = null

    @Json(name = "available_markets")
    var availableMarkets: List<String>? = null

    @Json(name = "external_urls")
    var externalUrls: Map<String, String>? = null
    var href: String? = null
    var id: String? = null
    var images: List<Image>? = null
    var name: String? = null

    @Json(name = "release_date")
    var releaseDate: String? = null

    @Json(name = "release_date_precision")
    var releaseDatePrecision: String? = null
    var restrictions: Map<String, String>? = null
    var type: String? = null
    var uri: String? = null
}
