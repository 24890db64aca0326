package com.landarix.android.two.search.host

import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchController
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.search.result.HoundifyResult

/**
 * --- SIMPLE SEARCH HOST ---
 * A base class that supports simple search hosting.
 * This host is designed to support text/mic searches as an snapshot (this does not render full [com.landarix.android.two.convo.ConvoRenderer] output).
 *
 * It is assumed that this host will not deal with more drastic search behavior such as clearing the convo models or opening the auto listen page.
 */
open class SimpleSearchHost : SearchHostAdapter(), SearchHost.LiveTranscription {

    protected val searchController = SearchController()

    var callback: SimpleSearchHostCallback? = null

    protected open fun createVoiceSearchBuilder(startSearchMethod: Int) : VoiceSearchPlan.Builder {
        return VoiceSearchPlan.Builder(startSearchMethod)
    }

    /**
     * Must be paired with unregisterAsHost, otherwise OmniSearchCallback keeps a reference to this
     * host.
     */
    fun registerAsHost() {
        OmniSearchCallback
                .get()
                .registerSearchHost(this)
    }

    fun unregisterAsHost() {
        OmniSearchCallback
                .get()
                .unregisterSearchHost(this)
    }

    override fun startVoiceSearch(startSearchMethod: Int) {
        // Check permissions...
        if (Permission.RECORD_AUDIO.isGranted) {
            // Without audio permission no search starts, yet the callback below still fires, so
            // listeners must not assume recording began.
            searchController.startVoiceSearch(createVoiceSearchBuilder(startSearchMethod))
        }

        callback?.onVoiceSearchStarted(startSearchMethod)
    }

    override fun startTextSearch(textSearchPlan: TextSearchPlan) {
        // Populate-and-pause plans and blank queries only notify the callback; no search is sent.
        if (!textSearchPlan.isPopulateAndPause &&
                null != textSearchPlan.query && textSearchPlan.query.isNotEmpty()) {
            //text search...
            searchController.startTextSearch(textSearchPlan)
        }

        callback?.onTextSearchStarted(textSearchPlan)
    }

    override fun abortSearch(reason: Int) {
        searchController.abortSearch(reason)
    }

    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {
        // Uses the base builder, not createVoiceSearchBuilder, so subclass customisation does not
        // apply to hotword-started searches.
        val voiceSearchBuilder = VoiceSearchPlan.Builder(startSearchMethod)
        searchController.startVoiceSearch(voiceSearchBuilder)
    }

    override fun onSearchStartError(error: Int, errorDetails: String?) {
        callback?.onSearchStartError(error, errorDetails)
    }

    override fun onSearchAborted() {
        callback?.onSearchAborted()
    }

    override fun onSearchCompleted(result: HoundifyResult, convoRenderer: ConvoRenderer, processNow: Boolean) {
        // The convo renderer is dropped; this host passes only the result onward.
        callback?.onSearchCompleted(result, processNow)
    }

    override fun onPartialTranscript(partialTranscription: String?, finalPartialTranscription: String?) {
        callback?.onPartialTranscript(partialTranscription, finalPartialTranscription)
    }

    override fun onFinalTranscription(searchQuery: String) {
        callback?.onFinalTranscription(searchQuery)
    }

    companion object {

        private val LOG_TAG = SimpleSearchHost::class.java.simpleName
    }
}
