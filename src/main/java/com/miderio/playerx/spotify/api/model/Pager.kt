/*
 * Generic page holder. The element type comes from the type argument of the property that declares
 * it, for example Pager<PlaylistTrack> in Playlist.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonClass

/**
 * One page of a Spotify Web API listing: [items] of the page, with [offset] and [limit] of the
 * request, the [total] across all pages and links to the [next] and [previous] page.
 */
@JsonClass(generateAdapter = false)
class Pager<T> {
    var href: String? = null
    /**
     * Starts empty rather than null, so a page without an items key iterates as zero elements.
     */
    var items: List<T> = emptyList()
    /**
     * Like offset and total, this stays 0 when its key is absent.
     */
    var limit: Int = 0
    var next: String? = null
    var offset: Int = 0
    var previous: String? = null
    var total: Int = 0
}
