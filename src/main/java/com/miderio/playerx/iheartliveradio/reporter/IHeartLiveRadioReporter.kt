/*
 * Reports to the IHeart live-radio service that a live stream started, and returns a Status
 * instead of throwing. reportPlaybackStarted switches to the IO dispatcher and reads the user
 * profile from the platform config. With no profile it returns MissingProfile. Otherwise it passes
 * the profile and session ids to liveStreamStarted, which maps the response or any exception to a
 * Status.
 */
package com.miderio.playerx.iheartliveradio.reporter

import android.util.Log

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.iheartuserreporter.IHeartApi
import com.miderio.playerx.iheartuserreporter.liveradio.model.ReportError
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.iheartuserreporter.user.getIHeartUserProfile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class IHeartLiveRadioReporter(val config: PlatformConfig) {

    companion object {
        const val LOG_TAG = "IHeartLiveRadioReporter"

        init {
            DevLog(IHeartLiveRadioReporter.LOG_TAG)
        }
    }

    sealed class Status() {
        object Success : Status()
        object MissingProfile : Status()
        data class IHeartError(val reportError: ReportError) : Status()
        data class UnknownError(val message: String) : Status()
    }

    private suspend fun liveStreamStarted(profileId: String, sessionId: String): Status {
        return try {

            val service = IHeartApi.liveRadioService
            var iHeartResponse = service.reportStreamStarted(profileId, sessionId)

            // firstError wins; the errors list is read only when it is null, and an empty or
            // absent list counts as success.
            val responseError =
                iHeartResponse.firstError ?: iHeartResponse.errors?.firstOrNull()

            if (responseError == null) {
                Status.Success
            } else {
                Log.e(LOG_TAG, "StreamStartedResponseError: $responseError")
                Status.IHeartError(responseError)
            }
        } catch (e: HttpException) {
            Log.e(LOG_TAG, e.message(), e)
            // HTTP failures keep their status code, for example "404::Not Found".
            Status.UnknownError("${e.code()}::${e.message()}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error reporting stream started", e)
            // An exception with no message gives an empty message.
            Status.UnknownError(e.message ?: "")
        }
    }

    suspend fun reportPlaybackStarted(
    ): Status = withContext(Dispatchers.IO) {
        val iHeartProfile = config.getIHeartUserProfile()
        if (iHeartProfile == null) {
            return@withContext Status.MissingProfile
        }

        val profileId = iHeartProfile.profileId
        val sessionId = iHeartProfile.sessionId

        return@withContext liveStreamStarted(profileId, sessionId)
    }
}
