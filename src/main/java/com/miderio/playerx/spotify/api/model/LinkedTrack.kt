/*
 * Holds only the identifying fields of the originally requested track, read by Moshi reflection.
 * Each field stays null when its key is absent.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The track originally asked for, when relinking served a different one ([Track.linkedFrom]).
 */
@JsonClass(generateAdapter = false)
class LinkedTrack {
    @Json(name = "external_urls")
    var externalUrls: Map<String, String>? = null
    var href: String? = null
    var id: String? = null
    var type: String? = null
    var uri: String? = null
}
