/*
 * Holds a number of seconds played, mapped to JSON by Moshi.
 */
package com.miderio.playerx.iheartuserreporter.podcast.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PodProgress(
    val secondsPlayed: Long,
)
