/*
 * Connects the global search callback to one optional SimpleSearchHostCallback. registerAsHost
 * adds this host to the OmniSearchCallback singleton. Start requests then go to a private
 * SearchController, while results, errors, aborts and transcripts are passed on to callback. While
 * callback is null, those events are dropped. unregisterAsHost undoes the registration.
 */
package com.landarix.android.two.search

import com.landarix.android.two.permission.Permission
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.search.result.HoundifyResult

class SimpleSearchHost() : SearchHostAdapter(), SearchHost.LiveTranscription {

    companion object {
        private val LOG_TAG = SimpleSearchHost::class.java.simpleName
    }

    /**
     * Each host owns its own controller. An abort through this host reaches only this controller.
     */
    private val searchController = SearchController()
    var callback: SimpleSearchHostCallback? = null

    fun registerAsHost() {
        OmniSearchCallback.get().registerSearchHost(this)
    }

    fun unregisterAsHost() {
        OmniSearchCallback.get().unregisterSearchHost(this)
    }

    //********************************************************************
    //BEGIN SearchHostAdapter methods
    //********************************************************************
    override fun startVoiceSearch(startSearchMethod: Int) {
        // The voice search runs only with RECORD_AUDIO granted, yet the callback below is told it
        // started in either case.
        if (Permission.RECORD_AUDIO.isGranted())
            searchController.startVoiceSearch(VoiceSearchPlan.Builder(startSearchMethod))
        callback?.onVoiceSearchStarted(startSearchMethod)
    }

    override fun startTextSearch(textSearchPlan: TextSearchPlan) {
        // A populate-and-pause plan, or a null or empty query such as "", runs no search. The
        // callback is still notified with the plan.
        if (!textSearchPlan.isPopulateAndPause && !textSearchPlan.query.isNullOrEmpty()) {
            searchController.startTextSearch(textSearchPlan)
        }
        callback?.onTextSearchStarted(textSearchPlan)
    }

    override fun abortSearch(reason: Int) {
        searchController.abortSearch(reason)
    }

    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {
        // The spotted-phrase path starts a voice search directly. It has no permission check, does
        // not call onVoiceSearchStarted, and does not use speakerId.
        searchController.startVoiceSearch(VoiceSearchPlan.Builder(startSearchMethod))
    }

    override fun onSearchStartError(error: Int, errorDetails: String?) {
        // errorDetails is not forwarded.
        callback?.onSearchStartError(error)
    }

    override fun onSearchAborted() {
        callback?.onSearchAborted()
    }

    override fun onSearchCompleted(result: HoundifyResult, processNow: Boolean) {
        callback?.onSearchCompleted(result, processNow)
    }
    //********************************************************************
    //END SearchHostAdapter methods
    //********************************************************************

    //********************************************************************
    //BEGIN SearchHost.LiveTranscription methods
    //********************************************************************
    override fun onPartialTranscript(partialTranscription: String?) {
        // Partial transcripts may be null and are passed on unchanged.
        callback?.onPartialTranscript(partialTranscription)
    }

    override fun onFinalTranscription(searchQuery: String) {
        callback?.onFinalTranscription(searchQuery)
    }
    //********************************************************************
    //END SearchHost.LiveTranscription methods
    //********************************************************************
}
