/*
 * Probes the text-search endpoint by running a GhostSearcher text query and treating any response
 * as healthy. checkHealth runs on the IO dispatcher and suspends in doCheckup until a listener
 * callback resumes it with Good, Bad or Aborted. It stores that result in checkupResult and
 * returns true only for Good. actOnVitals then copies the stored result into
 * HoundifyHealth.checkupResult, so it needs checkHealth to have run first.
 */
package com.landarix.android.two.dev.health.endpoints

import android.util.Log

import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.miderio.android.components.health.HealthEndpoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HoundifyHealthEndpoint(
    private val endpointManager: EndpointManager
) : HealthEndpoint {

    private val LOG_TAG = HoundifyHealthEndpoint::class.java.simpleName

    override val rootUrl: String
        get() = endpointManager.getValue(Endpoints.TEXT_SEARCH)

    /**
     * No separate health route exists, so qualifiedUrl is just the text-search root URL.
     */
    override val healthRoute: String? = null

    override val qualifiedUrl: String
        get() = rootUrl

    /**
     * Stays NotYetDone until the first checkup finishes; an exception thrown during a check keeps
     * the previous value.
     */
    var checkupResult: CheckupResult = CheckupResult.NotYetDone

    override suspend fun checkHealth() = withContext(Dispatchers.IO) {
        try {
            checkupResult = doCheckup("health_check")
            checkupResult is CheckupResult.Good
        } catch (ex: Exception) {
            // Any exception counts as unhealthy, and checkupResult is not updated.
            false
        }
    }

    /**
     * Suspends until onError, onAbort or onResponse resumes the continuation with the matching
     * result.
     */
    private suspend fun doCheckup(query: String): CheckupResult = suspendCoroutine { cont ->
        Log.d(LOG_TAG, "started check for Houndify")
        GhostSearcher.Framework(source = "health_endpoint_check")
            .setQuery(query)
            .setListener(object : AsyncTextSearch.RawResponseListener {

                override fun onError(ex: Exception, info: VoiceSearchInfo?) {
                    Log.e(LOG_TAG, "Ghost framework search error", ex)
                    // If no search info is supplied, the failure is recorded with the UNKNOWN
                    // error type.
                    val errorType = info?.errorType ?: VoiceSearchInfo.ErrorType.UNKNOWN
                    cont.resume(CheckupResult.Bad(errorType))
                }

                override fun onAbort(info: VoiceSearchInfo) {
                    Log.e(LOG_TAG, "Ghost framework search aborted")
                    cont.resume(CheckupResult.Aborted)
                }

                override fun onResponse(rawResponse: String, info: VoiceSearchInfo) {
                    // The raw body is never inspected; receiving any response is enough to count
                    // as Good.
                    cont.resume(CheckupResult.Good)
                }
            })
            .build()
            .start()
    }

    override suspend fun actOnVitals(isHealthy: Boolean) { HoundifyHealth.checkupResult = checkupResult }

}
