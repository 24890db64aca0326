/*
 * Builds and sends Houndify text queries that carry Uber state to the server, and reads the sync
 * status back. syncUberAccessToken wraps a callback-based ghost search in a suspend function. The
 * token goes into a ClientState extra field, and the listener resumes the coroutine with the
 * parsed result or null; isAccessDataSynced then checks that result. Each execute method turns a
 * fixed command string into a manual TextSearchPlan that shows the caller's transcription, and
 * hands it to the given OmniSearchCallback. applyUberSandbox adds a dev-settings entry to a
 * conversation snapshot, but only when the app config enables the sandbox API.
 */
package com.landarix.android.domain.uber.util

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.search.AppDefaultRequestInfoFactory
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.sdk.ClientState
import com.landarix.core.model.uber.UberAccessData
import com.landarix.core.model.uber.UberClientDevSettings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Handles Hound app specific utilities for executing Hound queries/search requests as 
 * they relate to Uber data which are assembled within the graph and returned on results
 */
object UberHoundifyUtil {
    /**
     * Key and expected value that isAccessDataSynced looks up inside the result's NativeData map;
     * the comparison is exact, so "Synced" or a missing key counts as not synced.
     */
    private const val UBER_STATUS_KEY = "Status"
    private const val UBER_STATUS_SYNCED = "synced"

    /**
     * Passed as the source label of the ghost search built in syncUberAccessToken.
     */
    const val SURROGATE_SOURCE = "uber"

    /**
     * Suspends until the ghost search reports back, then resumes with the parsed HoundifyResult on
     * a response or with null on error or abort. A null accessToken is stored unchanged in the
     * bearer field.
     */
    suspend fun syncUberAccessToken(accessToken: String?): HoundifyResult? = suspendCoroutine { cont ->
        // Send the Bearer token to the server through a ghost search
        val uberAccessData = UberAccessData()
        uberAccessData.bearerToken = accessToken

        val clientState = ClientState()
        // The access data is serialized to a JSON node and attached under the "UberAccessData"
        // extra field, so it travels with the request's client state rather than in the query
        // text.
        clientState.setExtraField("UberAccessData", HoundifyMapper.get().writeValueAsNode(uberAccessData))

        // Starts from the default request info for the application context, then replaces its
        // client state with the one holding the token.
        val houndRequestInfo = AppDefaultRequestInfoFactory.create(HoundApplication.getGraph().context)
        houndRequestInfo.clientState = clientState

        val searcher = GhostSearcher.Framework(houndRequestInfo, SURROGATE_SOURCE)
                .setQuery("sync_user_uber_access_data")
                .setListener(object : AsyncTextSearch.RawResponseListener {
                    override fun onResponse(rawResponse: String?, voiceSearchInfo: VoiceSearchInfo?) {
                        // The raw response string is parsed into a HoundifyResult, and the
                        // coroutine receives that object rather than the raw text.
                        val houndifyResult = HoundifyMapper.get().read(rawResponse, HoundifyResult::class.java)
                        cont.resume(houndifyResult)
                    }

                    override fun onError(e: Exception?, info: VoiceSearchInfo?) {
                        cont.resume(null)
                    }

                    override fun onAbort(info: VoiceSearchInfo?) {
                        cont.resume(null)
                    }
                }).build()

        searcher.start()
    }

    /**
     * Returns true only when the first result exists, has a NativeData extra, and that map's
     * Status equals "synced". A null result, a missing NativeData, or a missing Status all give
     * false; for example, NativeData {Status: "pending"} returns false.
     */
    fun isAccessDataSynced(houndifyResult: HoundifyResult?): Boolean {
        val result = houndifyResult?.getResult(0)
        if (result != null && result.extraFields.containsKey("NativeData")) {
            val data = result.extraFields["NativeData"] as Map<*, *>
            if (data.containsKey(UBER_STATUS_KEY)) {
                return data[UBER_STATUS_KEY] == UBER_STATUS_SYNCED
            }
        }

        return false
    }

    /**
     * Like the other execute methods, this searches a fixed command string while the user sees
     * displayTranscription. For example, "Book again" is displayed while "uber_request_start" is
     * what gets searched.
     */
    fun executeRestartUberBooking(omniSearchCallback: OmniSearchCallback, displayTranscription: String) {
        val searchPlan = constructSearchPlan("uber_request_start", displayTranscription)
        omniSearchCallback.performTextSearch(searchPlan)
    }

    fun executeUserLoggedInQuery(omniSearchCallback: OmniSearchCallback, displayTranscription: String) {
        val searchPlan = constructSearchPlan("uber_request_logged_in", displayTranscription)
        omniSearchCallback.performTextSearch(searchPlan)
    }

    fun executeUberConfirmedQuery(omniSearchCallback: OmniSearchCallback, displayTranscription: String) {
        val searchPlan = constructSearchPlan("uber_request_confirmed", displayTranscription)
        omniSearchCallback.performTextSearch(searchPlan)
    }

    fun executeSurgeConfirmedQuery(omniSearchCallback: OmniSearchCallback, displayTranscription: String) {
        val searchPlan = constructSearchPlan("uber_request_surge_confirmed", displayTranscription)
        omniSearchCallback.performTextSearch(searchPlan)
    }

    fun executeUberRequestOngoingQuery(omniSearchCallback: OmniSearchCallback, displayTranscription: String) {
        val searchPlan = constructSearchPlan("uber_request_in_progress", displayTranscription)
        omniSearchCallback.performTextSearch(searchPlan)
    }

    /**
     * When the sandbox flag is off, the snapshot is left untouched.
     */
    fun applyUberSandbox(convoRenderer: ConvoRenderer) {
        // take ClientDevSettings extras, update snapshot
        if (HoundApplication.getGraph().config.isUsingUberSandboxApi) {
            val clientDevSettings = UberClientDevSettings()
            clientDevSettings.useSandboxApi = true
            convoRenderer.updateConversationSnapshot("UberClientDevSettings", HoundifyMapper.get().writeValueAsNode(clientDevSettings))
        }
    }

    /**
     * Builds a MANUAL text plan whose query is the command string and whose shown transcription is
     * displayQuery.
     */
    private fun constructSearchPlan(searchQuery: String, displayQuery: String): TextSearchPlan {
        return TextSearchPlan.Builder(TextSearchPlan.MANUAL, searchQuery)
                .setOverrideTranscription(displayQuery)
                .build()
    }
}
