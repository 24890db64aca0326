/*
 * Moshi model of a full Spotify playlist, read by reflection. All properties are nullable and stay
 * null when their key is missing.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Full playlist object; unlike [PlaylistSimple] its [tracks] holds a page of the track items.
 */
@JsonClass(generateAdapter = false)
class Playlist {
    var collaborative: Boolean? = null
    var description: String? = null

    @Json(name = "external_urls")
    var externalUrls: Map<String, String>? = null
    var followers: Followers? = null
    var href: String? = null
    var id: String? = null
    var images: List<Image>? = null

    /**
     * Reads the JSON key "public" into a property with a different name.
     */
    @Json(name = "public")
    var isPublic: Boolean? = null
    var name: String? = null
    var owner: UserPublic? = null

    @Json(name = "snapshot_id")
    var snapshotId: String? = null
    /**
     * Holds one page of items. Its next link and total tell whether more pages exist.
     */
    var tracks: Pager<PlaylistTrack>? = null
    var type: String? = null
    var uri: String? = null
}
