/*
 * Image reference with a URL and pixel size; every field may stay null.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Image {
    var height: Int? = null
    var url: String? = null
    var width: Int? = null
}
