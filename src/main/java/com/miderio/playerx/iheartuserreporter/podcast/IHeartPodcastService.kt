package com.miderio.playerx.iheartuserreporter.podcast

import com.miderio.playerx.iheartuserreporter.podcast.model.PodProgress
import com.miderio.playerx.iheartuserreporter.podcast.model.PodReport
import com.miderio.playerx.iheartuserreporter.podcast.model.PodcastReportResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Service for the podcast subsystem, reports podcast playback and progress to the iHeart service
 */
interface IHeartPodcastService {
    /**
     * Call to inform the iHeart service about podcast analytics information.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Profile and session go in X-IHR headers rather than in the body. The PodReport is serialized
     * as JSON, matching the Content-Type header.
     */
    @POST("/api/v3/playback/reporting")
    suspend fun reportPlayback(
        @Header("X-IHR-Profile-ID") profileId: String,
        @Header("X-IHR-Session-ID") sessionId: String,
        @Body params: PodReport,
    ): PodcastReportResponse

    /**
     * Call to provide podcast playback progress to the iHeart service for a given podcast/episode given a
     * unique profile/session combination
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Both path ids are inserted without URL encoding, so callers must pass path-safe values.
     * There is no return type, so a non-2xx response surfaces as an exception from Retrofit rather
     * than as a value. The body carries a PodProgress object, not a bare number.
     */
    @PUT("/api/v3/podcast/podcasts/{podcastId}/progress/{episodeId}")
    suspend fun updateProgress(
        @Header("X-IHR-Profile-ID") profileId: String,
        @Header("X-IHR-Session-ID") sessionId: String,
        @Path(value = "podcastId", encoded = true) podcastId: String,
        @Path(value = "episodeId", encoded = true) episodeId: String,
        @Body secondsPlayed: PodProgress,
    )

    /**
     * Call to reset the podcast playback progress to the iHeart service for a given podcast/episode given a
     * unique profile/session combination
     */
    @DELETE("/api/v3/podcast/podcasts/{podcastId}/progress/{episodeId}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun resetProgress(
        @Header("X-IHR-Profile-ID") profileId: String,
        @Header("X-IHR-Session-ID") sessionId: String,
        @Path(value = "podcastId", encoded = true) podcastId: String,
        @Path(value = "episodeId", encoded = true) episodeId: String,
    )
}
