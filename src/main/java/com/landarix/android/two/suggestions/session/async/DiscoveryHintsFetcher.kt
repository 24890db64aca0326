/*
 * Fetches discovery hints from the Bloodhound service through BloodhoundFetcher, with a response
 * file in the app cache directory and no fallback resource. The request carries
 * lastUpdatedTimestamp, which defaults to 0 when not given. Test JSON is switched off here.
 */
package com.landarix.android.two.suggestions.session.async

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.suggestions.session.model.HintsModel
import java.io.IOException
import retrofit2.Call

/**
 * An implementation of [BloodhoundFetcher] for discovery hints.
 */
class DiscoveryHintsFetcher(private val lastUpdatedTimestamp: Long = 0) : BloodhoundFetcher<HintsModel>(
    bhClazz = HintsModel::class.java,
    filePath = CACHE_DIR,
    fileName = FILENAME,
    fallbackResource = NO_FALLBACK_RESOURCE
) {

    override fun testJsonId(): String {
        return ""
    }

    override fun getCallEndpoint(): Call<HintsModel> {
        return HoundApplication.getGraph2().bloodHoundService.getDiscoveryHints(lastUpdatedTimestamp)
    }

    /**
     * Runs the Retrofit call synchronously on the calling thread. body() is null when the response
     * is unsuccessful, and IOException or NullPointerException is logged and also yields null, so
     * callers must treat null as "no hints".
     */
    override fun executeBhCall(bhCall: Call<HintsModel>): HintsModel? {
        var hintsModel: HintsModel? = null
        try {
            hintsModel = bhCall.execute().body()
        } catch (ex: IOException) {
            Log.e(LOG_TAG, ex.toString())
        } catch (ex: NullPointerException) {
            Log.e(LOG_TAG, ex.toString())
        }
        return hintsModel
    }

    override fun shouldUseTestJson(): Boolean {
        return false
    }

    companion object {
        private const val FILENAME = "bloodhound_discovery_hints_response"
        private val LOG_TAG = DiscoveryHintsFetcher::class.java.simpleName
        /**
         * Resolved once, when the companion object is first initialised.
         */
        private val CACHE_DIR = HoundApplication.getGraph().context.cacheDir
    }
}
