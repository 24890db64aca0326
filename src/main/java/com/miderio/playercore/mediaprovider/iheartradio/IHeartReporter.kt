/*
 * Reports the start of a live stream to the iHeart API and turns the outcome into a ReportStatus.
 * reportPlaybackStarted switches to the IO dispatcher and loads the saved profile from
 * PlatformConfig through IHeartUserProfile. It calls liveStreamStarted only when a profile exists.
 * That method posts the profile and session ids, a playedFrom value and a predefined host pair as
 * a form body, then reads the JSON reply into StreamStartedResponse. No first error maps to
 * Success, an error maps to IHeartError, and a missing body, a parse failure or a thrown exception
 * maps to UnknownError.
 */
package com.miderio.playercore.mediaprovider.iheartradio

import android.util.Log
import com.miderio.android.components.logging.DevLog
import com.miderio.platform.PlatformConfig
import com.miderio.playerx.iheartuserreporter.liveradio.model.ReportError
import com.miderio.playerx.iheartuserreporter.liveradio.model.StreamStartedResponse
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

// Reports the start of a playback stream to iHeart.
class IHeartReporter {

    /**
     * Outcome of a report; callers branch on the subclass instead of catching exceptions, because
     * liveStreamStarted converts every failure into a value.
     */
    sealed class ReportStatus {
        object Success : ReportStatus()
        object MissingProfile : ReportStatus()
        data class IHeartError(val reportError: ReportError) : ReportStatus()
        data class UnknownError(val message: String) : ReportStatus()
    }

    private val config: PlatformConfig = PlatformConfig.getInstance()
    /**
     * Key/value pair sent as an extra form field with every report and repeated in the debug log
     * on success.
     */
    private val predefHost = IHeartParams.Predefined.HOST_NAME

    /**
     * report to IHeart that playback started
     */
    suspend fun reportPlaybackStarted(): ReportStatus = withContext(Dispatchers.IO){
        // Runs on Dispatchers.IO because liveStreamStarted makes a blocking call; a profile that
        // is not saved and one that fails to parse both come back as null, so both end as
        // MissingProfile without any network request.
        val userProfile = IHeartUserProfile.getUserProfile(config)

        if (userProfile != null) {
            return@withContext liveStreamStarted(userProfile.profileId, userProfile.sessionId)
        } else {
            return@withContext ReportStatus.MissingProfile
        }
    }

    /**
     * Blocks the calling thread until the server replies or the call fails, so it is reached only
     * through the IO context of reportPlaybackStarted.
     */
    private fun liveStreamStarted(profileId: String, sessionId: String): ReportStatus {

        try {
            // x-www-form-urlencoded request body (name/value pairs)
            val formBodyBuilder = FormBody.Builder(Charset.defaultCharset())
            formBodyBuilder.add(PARAM_PROFILE_ID, profileId)
            formBodyBuilder.add(PARAM_SESSION_ID, sessionId)
            formBodyBuilder.add(PARAM_PLAYED_FROM, PARAM_PLAYED_FROM_VALUE)
            formBodyBuilder.add(predefHost.key, predefHost.value)
            val requestBody = formBodyBuilder.build()

            // build the HTTP POST request
            val endpoint = IHeartEndpoint.ReportStreamStarted
            val requestBuilder: Request.Builder = Request.Builder()
            requestBuilder.url(endpoint.url)
            requestBuilder.addHeader(HEADER_ACCEPT, HEADER_ACCEPT_VALUE)
            requestBuilder.post(requestBody)
            val httpRequest: Request = requestBuilder.build()

            // execute the http request
            val httpCall: Call = httpClient.newCall(httpRequest)
            // execute() throws IOException on network failure, and that exception lands in the
            // catch block below like a readValue parse failure does.
            val rawResponse: Response = httpCall.execute()

            // deserialize the json response body
            val responseBody: ResponseBody? = rawResponse.body
            val responseString: String? = responseBody?.string()
            // A missing body leaves responseString null, which makes response null and leads to
            // UnknownError just below.
            val response: StreamStartedResponse? = responseString?.let { objectMapper.readValue(it, StreamStartedResponse::class.java) }
            if (response == null) {
                Log.e(LOG_TAG, "Unable to parse StreamStartedResponse")
                return ReportStatus.UnknownError("Received a null response from iHeart API")
            }

            // Only firstError decides the outcome: null means success, otherwise that single error
            // is wrapped in IHeartError.
            val firstError = response.firstError
            if (firstError == null) {
                Log.i(LOG_TAG, "Playback stream started reported")
                devLog.logD("Reported playback for profileId=$profileId, playedFrom=$PARAM_PLAYED_FROM_VALUE, host=${predefHost.value}")
                return ReportStatus.Success

            } else {
                Log.e(LOG_TAG, "StreamStartedResponseError: $firstError")
                return ReportStatus.IHeartError(firstError)
            }

        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error reporting stream started", e)
            // Any exception, from building the request, the network or JSON parsing, becomes
            // UnknownError carrying the exception's message when it has one.
            return ReportStatus.UnknownError(e.message?:"")
        }
    }

    /**
     * Form field names, the Accept header and the fixed playedFrom value used for each request,
     * plus logging helpers tagged with the class name.
     */
    private companion object {
        @Deprecated("")
        private const val HEADER_ACCEPT = "Accept"
        @Deprecated("")
        private const val HEADER_ACCEPT_VALUE = "application/json"
        @Deprecated("")
        private const val PARAM_PROFILE_ID = "profileId"
        @Deprecated("")
        private const val PARAM_SESSION_ID = "sessionId"
        @Deprecated("")
        private const val PARAM_PLAYED_FROM = "playedFrom"
        @Deprecated("")
        private const val PARAM_PLAYED_FROM_VALUE = "300"

        @Deprecated("")
        private val LOG_TAG = IHeartReporter::class.java.simpleName
        @Deprecated("")
        private val devLog = DevLog(LOG_TAG)
    }
}
