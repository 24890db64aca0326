/*
 * Sends podcast playback events and episode progress for the current iHeart user profile to the
 * remote podcast service. Each method runs on the IO dispatcher and reads the profile from the
 * shared PlatformConfig when it is called, so a profile must be set there before reporting. The
 * report methods build a PodReport and turn the outcome into a Status. trackProgress instead
 * returns whatever its last expression produces. Failures are caught inside each method and logged
 * under LOG_TAG.
 */
package com.miderio.playerx.iheartpodcast.reporter

import android.util.Log
import com.miderio.playerx.iheartuserreporter.IHeartApi
import com.miderio.playerx.iheartuserreporter.podcast.PodcastParams
import com.miderio.playerx.iheartuserreporter.podcast.model.PodProgress
import com.miderio.playerx.iheartuserreporter.podcast.model.PodReport
import com.miderio.playerx.iheartuserreporter.user.iHeartUserProfile
import com.miderio.playerx.platform.PlatformConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class IHeartPodcastReporter internal constructor(val config : PlatformConfig) {

    /**
     * The outcome of a report call; UnknownError carries a text description of a failed request or
     * other exception.
     */
    sealed class Status {
        object Success : Status()
        object MissingProfile : Status()
        data class UnknownError(val message : String) : Status()
    }

    companion object {
        /**
         * Exposes the tag as a plain static field for Java callers.
         */
        @JvmField
        val LOG_TAG = "IHeartPodcastReporter"
    }

    /**
     * Public API for reporting podcast playback completed
     */
    suspend fun reportPlaybackCompleted(podcastId: String, reportPayload: String, action: String, secondsPlayed : Long) : Status {

        // Moves the network call off the caller's thread; the value of the last expression in the
        // block, a Status, becomes the return value.
        return withContext(Dispatchers.IO) {
            try {
                // The profile is read again on every call, so changes to config take effect on the
                // next report.
                val userProfile = config.iHeartUserProfile ?: throw IllegalArgumentException("No iHeartUserProfile found")

                // A rejected action throws the same exception type as a missing profile, so it
                // also ends as MissingProfile.
                if ( !PodcastParams.isPlaybackCompleted(action)) {
                    throw IllegalArgumentException("Not a valid completion action")
                }
                // Any IllegalArgumentException raised while building the report or calling the
                // service is also mapped to MissingProfile.
                IHeartApi.podcastService.reportPlayback(userProfile.profileId, userProfile.sessionId, PodReport.completed(podcastId, reportPayload, action, secondsPlayed))

                Status.Success
            }
            catch (e : IllegalArgumentException) {
                Log.e(LOG_TAG, "The action/user profile  is invalid", e)
                Status.MissingProfile
            }
            catch (e : HttpException) {
                Log.e(LOG_TAG, e.message(), e)
                // Joins the code, message and error body with "::"; for example, code 500, message
                // "Internal Server Error" and no body give "500::Internal Server Error::null".
                Status.UnknownError("${e.code()}::${e.message()}::${e.response()?.errorBody()?.string()}")
            }
            catch (e : Exception) {
                Log.e(LOG_TAG, "Error reporting podcast playback started", e)
                // Non-HTTP failures, such as I/O errors, land here, and a null message becomes an
                // empty string.
                Status.UnknownError(e.message ?: "")
            }
        }
    }

    /**
     * Public API for reporting podcast playback started
     */
    suspend fun reportPlaybackStarted(podcastId: String, reportPayload: String) : Status {

        return withContext(Dispatchers.IO) {
            try {
                val userProfile = config.iHeartUserProfile ?: throw IllegalArgumentException("No iHeartUserProfile found")
                IHeartApi.podcastService.reportPlayback(userProfile.profileId, userProfile.sessionId, PodReport.start(podcastId, reportPayload))

                 Status.Success
            }
            catch (e : IllegalArgumentException) {
                Log.e(LOG_TAG, "iHeartUserProfile is needed for reporting", e)
                Status.MissingProfile
            }
            catch (e : HttpException) {
                Log.e(LOG_TAG, e.message(), e)
                Status.UnknownError("${e.code()}::${e.message()}::${e.response()?.errorBody()?.string()}")
            }
            catch (e : Exception) {
                Log.e(LOG_TAG, "Error reporting podcast playback started", e)
                Status.UnknownError(e.message ?: "")
            }
        }
    }

    /**
     * Follows the same flow as reportPlaybackStarted but builds the report with
     * PodReport.played15.
     */
    suspend fun reportPlayed15(podcastId: String, reportPayload: String) : Status {

        return withContext(Dispatchers.IO) {
            try {
                val userProfile = config.iHeartUserProfile ?: throw IllegalArgumentException("No iHeartUserProfile found")
                IHeartApi.podcastService.reportPlayback(userProfile.profileId, userProfile.sessionId, PodReport.played15(podcastId, reportPayload))

                Status.Success
            }
            catch (e : IllegalArgumentException) {
                Log.e(LOG_TAG, "iHeartUserProfile is needed for reporting", e)
                Status.MissingProfile
            }
            catch (e : HttpException) {
                Log.e(LOG_TAG, e.message(), e)
                Status.UnknownError("${e.code()}::${e.message()}::${e.response()?.errorBody()?.string()}")
            }
            catch (e : Exception) {
                Log.e(LOG_TAG, "Error reporting podcast playback started", e)
                Status.UnknownError(e.message ?: "")
            }
        }
    }

    /**
     * Public API for tracking podcast episode progress
     */
    suspend fun trackProgress(podcastId: String, episodeId: String, secondsPlayed : Long) : Any {

        // On success the result is whatever updateProgress returns. Each catch block ends with
        // Log.e, which returns an Int, so the return type is Any.
        return withContext(Dispatchers.IO) {
            try {
                val userProfile = config.iHeartUserProfile ?: throw IllegalArgumentException("No iHeartUserProfile found")
                // Only secondsPlayed is wrapped in PodProgress; the podcast and episode ids are
                // passed to the service as separate arguments.
                IHeartApi.podcastService.updateProgress(userProfile.profileId, userProfile.sessionId, podcastId, episodeId, PodProgress(secondsPlayed))
            }
            catch (e : IllegalArgumentException) {
                Log.e(LOG_TAG, "The user profile  is invalid", e)
            }
            catch (e : HttpException) {
                Log.e(LOG_TAG, e.message(), e)
            }
            catch (e : Exception) {
                Log.e(LOG_TAG, "Error reporting podcast playback started", e)
            }
        }
    }
}
