/*
 * Search response that holds only the playlist results, as a paged list.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class SearchResult {
    @Json(name = "playlists")
    var playlists: Pager<PlaylistSimple>? = null
}
