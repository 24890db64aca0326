/*
 * Holds the current-track metadata that the live radio service's fetchMetadata call returns; every
 * field is nullable and starts as null, so any key missing from the response stays null.
 */
package com.miderio.playerx.iheartuserreporter.liveradio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Metadata from live-meta service
 */
@JsonClass(generateAdapter = false)
class ApiMetadata {

    @Json(name = "artistId")
    var artistId: Long? = null

    @Json(name = "artist")
    var artist: String? = null

    @Json(name = "title")
    var title: String? = null

    @Json(name = "imagePath")
    var imagePath: String? = null

    @Json(name = "albumId")
    var albumId: Long? = null

    @Json(name = "offset")
    var offset: Long? = null

    @Json(name = "startTime")
    var startTime: Long? = null

    @Json(name = "endTime")
    var endTime: Long? = null

    @Json(name = "lyricsId")
    var lyricsId: Int? = null

    @Json(name = "dataSource")
    var dataSource: String? = null

    @Json(name = "trackId")
    var trackId: Long? = null

    /**
     * Null means the response gave no value, which differs from an explicit false.
     */
    @Json(name = "explicitLyrics")
    var explicitLyrics: Boolean? = null

    @Json(name = "trackDuration")
    var trackDuration: Int? = null
}
