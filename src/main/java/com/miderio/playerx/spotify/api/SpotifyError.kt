/*
 * Holds a status code and message decoded from an error body.
 */
package com.miderio.playerx.spotify.api

data class SpotifyError(
    val status: Int = 0,
    val message: String? = null
)
