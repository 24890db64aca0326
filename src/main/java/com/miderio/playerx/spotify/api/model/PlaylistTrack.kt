/*
 * One playlist entry: the track, plus who added it, when, and whether it is local.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class PlaylistTrack {
    @Json(name = "added_by")
    var addedBy: UserPublic? = null
    /**
     * Timestamp is kept as raw text; no date parsing happens here.
     */
    @Json(name = "added_at")
    var added_at: String? = null
    @Json(name = "is_local")
    var isLocal: Boolean? = null
    var track: Track? = null
}
