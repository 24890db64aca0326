/*
 * Full track record decoded from JSON, linking to album, artists and an optional linked track,
 * with snake_case keys mapped to properties through @Json.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Track {
    var album: AlbumSimple? = null
    var artists: List<ArtistSimple>? = null
    @Json(name = "available_markets")
    var availableMarkets: List<String>? = null
    /**
     * discNumber, durationMs and trackNumber are non-null and start at 0, unlike the other
     * nullable fields.
     */
    @Json(name = "disc_number")
    var discNumber: Int = 0
    /**
     * Length in milliseconds as a Long, so a three-minute track is 180000.
     */
    @Json(name = "duration_ms")
    var durationMs: Long = 0
    var explicit: Boolean? = null
    @Json(name = "external_ids")
    var externalIds: Map<String, String>? = null
    @Json(name = "external_urls")
    var external_urls: Map<String, String>? = null

    var href: String? = null

    var id: String? = null
    @Json(name = "is_playable")
    var isPlayable: Boolean? = null
    @Json(name = "linked_from")
    var linkedFrom: LinkedTrack? = null

    var name: String? = null

    var popularity: Int?  = null

    @Json(name = "preview_url")
    var previewUrl: String? = null
    /**
     * Raw key-value pairs; the keys are not interpreted here.
     */
    var restrictions: Map<String, String>? = null
    @Json(name = "track_number")
    var trackNumber: Int = 0
    var type: String? = null
    var uri: String? = null
}
