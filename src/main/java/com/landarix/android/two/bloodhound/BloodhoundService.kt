/*
 * Declares the backend HTTP endpoints as a Retrofit interface, and each method returns an
 * unexecuted Call that the caller runs synchronously or enqueues. GET methods put their arguments
 * in the query string, and the @FormUrlEncoded POST methods send theirs as form fields. Paths
 * start with a slash, so Retrofit resolves them against the host of the base URL rather than
 * appending them to any path that URL carries.
 */
package com.landarix.android.two.bloodhound

import com.landarix.android.appcommon.bapi.model.CheckForUpdate
import com.landarix.android.appcommon.bapi.model.UberAuthResult
import com.landarix.android.appcommon.bapi.model.btdeviceinfo.BtDeviceInfo
import com.landarix.android.appcommon.bapi.model.travel.TravelInfo
import com.landarix.android.two.experience.incar.model.CarManifest
import com.landarix.android.two.experience.shortcuts.model.Shortcuts
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardManifest
import com.landarix.android.two.suggestions.search.model.SearchHintsResponse
import com.landarix.android.two.suggestions.session.model.HintsModel
import com.landarix.android.two.userinfocapture.UserInfoCaptureResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BloodhoundService {
    /**
     * Reading the body as a String relies on a converter for String being registered on the
     * Retrofit instance.
     */
    @GET("/v2/status")
    fun getStatus(): Call<String>

    /**
     * Each list element becomes its own repeated parameter, for example origin=a&origin=b; callers
     * that omit depart send depart=now.
     */
    @GET("/v1/travel/time")
    fun getTravelInfo(
        @Query("origin") origin: List<String>,
        @Query("destination") destination: List<String>,
        @Query("depart") depart: String = "now",
    ): Call<TravelInfo>

    @GET("/v2/dashboard/widgetsForceFail")
    fun getDashboardWidgets(
        @Query("position") currentLatLong: String?,
        @Query("tz_offset") timeZoneOffset: Double,
        @Query("home") homeLatLong: String?,
        @Query("work") workLatLong: String?
    ): Call<DashboardManifest>

    /**
     * Uses the same null-skipping query rules as getDashboardWidgets.
     */
    @GET("/v2/car_manifest")
    fun getCarManifest(
        @Query("position") currentLatLong: String?,
        @Query("tz_offset") timeZoneOffset: Double,
        @Query("home") homeLatLong: String?,
        @Query("work") workLatLong: String?
    ): Call<CarManifest>

    @GET("/v2/discovery_hints")
    fun getDiscoveryHints(@Query("last_updated") lastUpdated: Long): Call<HintsModel>

    @GET("/v2/session_search_hints")
    fun getNewSessionHints(@Query("last_updated") lastUpdated: Long): Call<HintsModel>

    /**
     * Only subCommandKind may be null and then omitted; the other five parameters are always
     * present.
     */
    @GET("/v2/followup_search_hints")
    fun getSearchHints(
        @Query("last_updated") lastUpdated: Long,
        @Query("commandKind") commandKind: String,
        @Query("subCommandKind") subCommandKind: String?,
        @Query("nuggetKind") nuggetKind: String,
        @Query("subNuggetKind") subNuggetKind: String,
        @Query("transcription") transcription: String
    ): Call<SearchHintsResponse>

    @GET("/v2/check-for-update")
    fun getCheckForUpdate(): Call<CheckForUpdate>

    /**
     * Every device name is sent as a separate device parameter.
     */
    @GET("/v2/bluetooth")
    fun getBtDeviceInfo(@Query("device") device: List<String>): Call<BtDeviceInfo>

    @GET("/v2/user_info_capture")
    fun getUserInfoCapture(): Call<UserInfoCaptureResponse>

    @GET("/v2/shortcuts")
    fun getShortcuts(): Call<Shortcuts>

    @FormUrlEncoded
    @POST("/v2/uber/authorize")
    fun uberAuthorize(@Field("code")code: String): Call<UberAuthResult>

    @FormUrlEncoded
    @POST("/v2/uber/refresh_token")
    fun uberRefreshToken(@Field("refresh_token")refreshToken: String): Call<UberAuthResult>

    /**
     * Void means the response body is discarded, so callers can only check the status.
     */
    @FormUrlEncoded
    @POST("/v2/uber/revoke")
    fun uberRevoke(@Field("token")accessToken: String): Call<Void>

    @FormUrlEncoded
    @POST("/v2/email/capture")
    fun emailCapture(
        @Field("email") email: String,
        @Field("platform") platform: String,
        @Field("adid") adId: String,
        @Field("customer_id") customerId: String
    ): Call<Void>
}
