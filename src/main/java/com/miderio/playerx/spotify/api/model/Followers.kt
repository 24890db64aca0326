/*
 * Holds a follower link and count, each starting as null.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Followers {
    var href: String? = null
    var total: Int? = null
}
