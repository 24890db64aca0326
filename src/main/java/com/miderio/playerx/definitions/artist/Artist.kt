/*
 * Plain value type for an artist's ID, image URL and name, all nullable.
 */
package com.miderio.playerx.definitions.artist

data class Artist (
    val artistId: String?,
    val artistPrimaryImageUrl: String?,
    val artistName: String?
)
