/*
 * Fetches new session hints from Bloodhound, passing null for the cache path and file name.
 * Whether test JSON is used, and which id it has, both come from app config.
 * FetchNewSessionHintsFromBh builds one of these per request, passing the stored last-updated
 * time.
 */
package com.landarix.android.two.suggestions.session.async

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.suggestions.session.model.HintsModel
import java.io.IOException
import retrofit2.Call

/**
 * Fetches new session hints from bloodhound, without caching.
 */

internal class NewSessionHintsFetcher(private val lastUpdatedTimestamp: Long = 0) :
    BloodhoundFetcher<HintsModel>(HintsModel::class.java, null, null, NO_FALLBACK_RESOURCE) {

    override fun testJsonId(): String = HoundApplication.getGraph().config.testNewSessionHintsJsonId

    override fun shouldUseTestJson() = HoundApplication.getGraph().config.isTestNewSessionHintsEnabled

    override fun getCallEndpoint(): Call<HintsModel> {
        // The timestamp is sent with the request. FetchNewSessionHintsFromBh logs a null model as
        // possibly meaning that nothing changed since that time.
        return HoundApplication.getGraph2().bloodHoundService.getNewSessionHints(lastUpdatedTimestamp)
    }

    /**
     * Blocks until the call finishes. An unsuccessful response, an IOException or a
     * NullPointerException all return null rather than throwing.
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

    companion object {
        private val LOG_TAG = NewSessionHintsFetcher::class.java.simpleName
    }
}
