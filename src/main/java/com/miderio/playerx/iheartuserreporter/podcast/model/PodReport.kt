/*
 * Builds podcast play reports whose JSON names differ from the Kotlin names; podcastId is written
 * as stationId. Companion factories fill the status and seconds for start, fifteen-second and
 * completion events.
 */
package com.miderio.playerx.iheartuserreporter.podcast.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The playedDate default is evaluated per construction, so each factory call stamps the current
 * epoch milliseconds; stationType stays PODCAST unless passed.
 */
@JsonClass(generateAdapter = false)
data class PodReport(@Json(name = "stationId") val podcastId: String,
                     @Json(name = "reportPayload") val reportPayload: String,
                     @Json(name = "status") val status: String,
                     @Json(name = "secondsPlayed") val secondsPlayed: Long,
                     @Json(name = "stationType") val stationType: String = "PODCAST",
                     @Json(name = "playedDate") val playedDate: Long = System.currentTimeMillis())
{
    companion object {

        /**
         * Seconds are fixed at 15 whatever the actual position.
         */
        fun played15(podcastId: String, reportPayload: String) =
            PodReport(podcastId, reportPayload, "REPORT_15", 15)

        /**
         * The action text becomes the status unchecked.
         */
        fun completed(podcastId: String, reportPayload:String, action: String, secondsPlayed: Long) =
            PodReport(podcastId, reportPayload, action, secondsPlayed)

        /**
         * Reports status START with zero seconds.
         */
        fun start(podcastId: String, reportPayload:String) =
            PodReport(podcastId, reportPayload, "START", 0)
    }
}
