/*
 * Maps a podcast report reply: hourly and daily skips left, plus active-streamer data.
 * isActiveStreamer has a Kotlin default of false, and activeStreamer may be null.
 */
package com.miderio.playerx.iheartuserreporter.podcast.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PodcastReportResponse(
        @Json(name = "hourSkipsRemaining") val hourSkipsRemaining: Int,
        @Json(name = "daySkipsRemaining") val daySkipsRemaining: Int,
        @Json(name = "isActiveStreamer") val isActiveStreamer: Boolean = false,
        @Json(name = "activeStreamer") val activeStreamer: String?
)
