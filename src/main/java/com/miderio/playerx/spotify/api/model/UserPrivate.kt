/*
 * Moshi model of the current user's profile, read by reflection.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in user's own profile. Id and display name are required; the rest is optional and
 * depends on the granted scopes (email, birthdate, product).
 */
@JsonClass(generateAdapter = false)
data class UserPrivate constructor(val id: String, @Json(name = "display_name") val displayName: String) {
    /**
     * These properties sit outside the data-class constructor. So equals, hashCode, toString and
     * copy cover only id and displayName, and a copy leaves these properties at null.
     */
    var birthdate: String? = null
    var country: String? = null
    var email: String? = null

    @Json(name = "external_urls")
    var externalUrls: Map<String, String>? = null
    var followers: Followers? = null
    var href: String? = null
    var images: List<Image>? = null
    /**
     * Subscription level, e.g. "premium" or "free".
     */
    var product: String? = null
    var type: String? = null
    var uri: String? = null
}
