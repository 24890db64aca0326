package com.miderio.playerx.iheartuserreporter.liveradio

import com.miderio.playerx.iheartuserreporter.liveradio.model.ApiMetadata
import com.miderio.playerx.iheartuserreporter.liveradio.model.StreamStartedResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service for the live radio, fetches current track metadata from and reports stream starts to the iHeart service
 */
interface IHeartLiveRadioService {

    /**
     * Returns the raw Response so callers can inspect the HTTP status and treat a missing or
     * failed body themselves. The streamId is inserted without URL encoding, so it must already be
     * path-safe. The defaultMetadata query defaults to the string "false", not a boolean.
     */
    @GET("/api/v3/live-meta/stream/{streamId}/currentTrackMeta")
    suspend fun fetchMetadata(
        @Path(value = "streamId", encoded = true) streamId: String,
        @Query("defaultMetadata") defaultMeta: String = "false"
    ): Response<ApiMetadata>

    /**
     * Call to inform the iHeart service that a live stream has been started.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("/api/v1/liveRadio/reportStreamStarted")
    suspend fun reportStreamStarted(
        @Field("profileId") profileId: String,
        @Field("sessionId") sessionId: String,
        @Field("playedFrom") playedFrom: String = "300",
        @Field("host") hostName: String = LiveRadioParams.Predefined.HOST_NAME.value
    ): StreamStartedResponse
}
