/*
 * Public user profile: id and displayName come through the constructor, and the other fields are
 * mutable and start as null.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class UserPublic constructor(val id: String, @Json(name = "display_name") val displayName: String?){
    @Json(name="external_urls")
    var externalUrls: Map<String, String>? = null
    var followers: Followers? = null
    var href: String? = null
    var images: List<Image>? = null
    var type: String? = null
    var uri: String? = null
}
