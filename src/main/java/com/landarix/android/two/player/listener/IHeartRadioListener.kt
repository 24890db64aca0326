/*
 * Reports playback starts to the reporter when a loaded track of the matching provider type plays,
 * and recovers when the user profile is missing or logged out. Load and unload callbacks keep the
 * last loaded track, and onPlay launches a report coroutine on the main thread. When a profile is
 * needed, a ghost text search with a fixed query fetches fresh user data. Its raw response is
 * parsed into a profile, stored in PlatformConfig, and the report is tried once more.
 */
package com.landarix.android.two.player.listener

import android.util.Log
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.iheartradio.getIHeartUserData
import com.landarix.android.two.player.isIHeartRadioType
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.adhoc.parseHoundifyResult
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.builder.RequestInfoExtrasBuilder
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.core.model.sdk.HoundRequestInfo
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.iheartradio.IHeartReporter
import com.miderio.playercore.mediaprovider.iheartradio.IHeartUserProfile
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.serviceapi.model.Track
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class IHeartRadioListener : PlayerMgrListener(), CoroutineScope {
    companion object {
        /**
         * Source tag and fixed query text for the ghost search that asks for regenerated user
         * identification data.
         */
        private const val GHOST_SOURCE = "iheartmedia"
        private const val USER_PROFILE_RENEWAL_QUERY = "iheartmedia_regenerate_user_identification_data"
        internal val LOG_TAG = IHeartRadioListener::class.java.simpleName
    }

    /**
     * Overwritten on every onLoad, even with null; onPlay reads it.
     */
    private var loadedTrack: Track? = null
    private val reporter: IHeartReporter by lazy { IHeartReporter() }
    private val platformConfig: PlatformConfig get() = PlatformConfig.getInstance()
    /**
     * Custom getter, so each renewal builds a new request info from the app context and enriches
     * it with current playback extras.
     */
    private val frameworkRequestInfo: HoundRequestInfo get() {
        return AppRequestInfoFactory
            .create(HoundApplication.graph.context)
            .also {
                RequestInfoExtrasBuilder(ConfigInterProc.get()).apply {
                    applyPlayback(this) }.build()
                    .enrichRequestInfo(it, JsonNodeFactory.instance)
            } }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the shared job and later launches.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onLoad(track: Track?) {
        loadedTrack = track
    }

    /**
     * Clears the stored track whatever is passed; a mismatch is only logged.
     */
    override fun onUnload(track: Track?) {
        loadedTrack?.run {
            if (this != track) {
                Log.e(LOG_TAG, "The loaded track was NOT unloaded; Should investigate how/why")
            }
            loadedTrack = null
        }
    }

    /**
     * Nothing is reported when no track is loaded or it is of another provider type.
     */
    override fun onPlay() {
        loadedTrack?.run {
            if (isIHeartRadioType()) {
                reportPlayback()
            }
        }
    }

    /**
     * The returned Job is ignored by callers. A logged-out error clears the stored profile before
     * renewal, a missing profile goes straight to renewal, and other errors are only logged.
     */
    private fun reportPlayback() = launch {
        when (val reportStatus = reporter.reportPlaybackStarted()) {
            is IHeartReporter.ReportStatus.IHeartError ->
                if (reportStatus.reportError.isUserLoggedOut) {
                    Log.i(LOG_TAG, "User is logged out - refresh profile info")
                    platformConfig.setIHeartUserProfile(null)
                    renewProfileInfoAndReport()
                } else {
                    Log.e(LOG_TAG, "Error reporting playback: ${reportStatus.reportError.description}")
                }

            IHeartReporter.ReportStatus.MissingProfile -> {
                renewProfileInfoAndReport()
            }
            IHeartReporter.ReportStatus.Success -> {
                // super success
            }
            is IHeartReporter.ReportStatus.UnknownError -> {
                Log.e(LOG_TAG, "Unknown Error while reporting playback")
            }
        }
    }

    /**
     * Launches its own coroutine on the listener's scope, so the calling coroutine does not wait.
     * A null profile stores nothing and skips the report.
     */
    private fun renewProfileInfoAndReport() = launch {
        getRenewedUserProfile()?.let { userProfile ->
            platformConfig.setIHeartUserProfile(userProfile)
            // Only one retry: a second failure is logged, not renewed again, so report and renewal
            // cannot loop.
            if (reporter.reportPlaybackStarted() != IHeartReporter.ReportStatus.Success) {
                Log.e(LOG_TAG, "Failed to report playback AFTER RENEWAL of IHeart user info")
            }
        } ?: run {
            Log.e(LOG_TAG, "Renewal of IHeart user info failed; unable to report")
        }
    }

    /**
     * Turns the callback-based search into a suspend call; each callback resumes with the parsed
     * profile, or with null on error or abort.
     */
    private suspend fun getRenewedUserProfile(): IHeartUserProfile? = suspendCoroutine { cont ->
        GhostSearcher.Framework(frameworkRequestInfo, GHOST_SOURCE)
            .setQuery(USER_PROFILE_RENEWAL_QUERY)
            .setListener(object: AsyncTextSearch.RawResponseListener {
                override fun onResponse(rawResponse: String, voiceSearchInfo: VoiceSearchInfo) {
                    val profile = parseIHeartUserProfile(rawResponse)
                    cont.resume(profile)
                }

                override fun onError(e: Exception, voiceSearchInfo: VoiceSearchInfo) {
                    Log.e(LOG_TAG, "Unable to renew IHeartMedia user profile info", e)
                    cont.resume(null)
                }

                override fun onAbort(voiceSearchInfo: VoiceSearchInfo) {
                    Log.w(LOG_TAG, "Aborted IHeartMedia user profile renewal")
                    cont.resume(null)
                }

            })
            .build()
            .start()
    }

    /**
     * Returns null, after logging, when the response does not parse, holds no user data, or lacks
     * the profile or session id.
     */
    internal fun parseIHeartUserProfile(rawHoundifyResponse: String): IHeartUserProfile? {
        val houndifyResult = parseHoundifyResult(rawHoundifyResponse) ?: run {
            Log.e(LOG_TAG, "IHeartMedia user profile renewal failed - null result")
            return null
        }
        // One timestamp serves both as the command identity date and as the profile's
        // savedTimestamp.
        val queryDate = Date()
        val iHeartUserData = houndifyResult.getIHeartUserData(CommandIdentity(houndifyResult.uuid, queryDate)) ?: run {
            Log.e(LOG_TAG, "IHeartMedia user profile renewal failed - no data")
            return null
        }
        val profileId = iHeartUserData.profileId
        val sessionId = iHeartUserData.sessionId
        return if (profileId == null || sessionId == null) {
            Log.e(LOG_TAG, "IHeartMedia user profile renewal failed - null values")
            null
        } else {
            IHeartUserProfile(
                savedTimestamp = queryDate,
                profileId = profileId,
                sessionId = sessionId
            )
        }
    }
}
