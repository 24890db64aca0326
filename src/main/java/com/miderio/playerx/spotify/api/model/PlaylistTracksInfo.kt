/*
 * Link to a playlist's tracks with their count; total starts at 0, not null.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class PlaylistTracksInfo {
    var href: String? = null
    var total: Int = 0
}
