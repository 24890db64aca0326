package com.miderio.userauth.definitions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Definition of a token response in the 'Authorization Code Grant' auth flow
 */
@JsonClass(generateAdapter = true)
data class AuthCodeTokenResponse(
    /** token to call any server API */
    @Json(name = "access_token") val accessToken: String,
    /** type of the access token */
    @Json(name = "token_type") val tokenType: String,
    /** token expiry, in seconds from now; -1 when not given */
    @Json(name = "expires_in") val expiresInSec: Long = -1L,
    /** token that can be used to fetch a new access token */
    @Json(name = "refresh_token") val refreshToken: String? = null,
    /** scope of access */
    @Json(name = "scope") val scope: String? = null,
    /** opaque value originally passed into the authorization request */
    @Json(name = "state") val state: String? = null
)
