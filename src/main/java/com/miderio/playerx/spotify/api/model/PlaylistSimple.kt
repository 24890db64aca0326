/*
 * Summary of a playlist as read from JSON, with its owner, cover images and a track count
 * reference instead of the full track list.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class PlaylistSimple {
    var collaborative: Boolean? = null

    @Json(name = "external_urls")
    var externalUrls: Map<String, String>? = null
    var href: String? = null
    var id: String? = null
    var images: List<Image>? = null

    @Json(name = "public")
    var isPublic: Boolean? = null
    var name: String? = null
    var owner: UserPublic? = null
    @Json(name = "snapshot_id")
    var snapshotId: String? = null
    /**
     * Only a link and a total count, not the tracks themselves.
     */
    var tracks: PlaylistTracksInfo? = null
    var type: String? = null
    var uri: String? = null


}
