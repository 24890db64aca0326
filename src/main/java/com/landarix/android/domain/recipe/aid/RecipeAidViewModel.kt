/*
 * Connects the recipe-aid screen's search callbacks to the conversation search flow. Each callback
 * calls the matching process method inherited from ConvoLiveSearchViewModel, and passes the shared
 * convo director wherever the base method takes one. Start errors and aborts first re-evaluate
 * audio focus with false.
 */
package com.landarix.android.domain.recipe.aid

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.convo.viewmodel.ConvoLiveSearchViewModel
import com.landarix.android.two.search.host.SimpleSearchHostCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult

class RecipeAidViewModel : ConvoLiveSearchViewModel(), SimpleSearchHostCallback {

    /**
     * Fetched once from the application graph when the view model is built, then reused for every
     * voice, text, completion and final-transcription call.
     */
    private val convoDirector = HoundApplication.getGraph2().getConvoDirector()

    /**
     * Passed as the previous result when a search completes; nothing in this class assigns it, so
     * it stays null unless it is set from outside.
     */
    var houndifyResult: HoundifyResult? = null

    override fun domainSpecifiesConvoNavigation(): Boolean {
        return true
    }

    override fun forceProcessInChat(
        previous: HoundCommandResult?,
        current: HoundCommandResult?
    ): Boolean {
        return false
    }

    override fun onVoiceSearchStarted(startSearchMethod: Int) {
        processVoiceSearch(convoDirector)
    }

    override fun onTextSearchStarted(textSearchPlan: TextSearchPlan) {
        processTextSearch(convoDirector, textSearchPlan)
    }

    override fun onSearchCompleted(currentResult: HoundifyResult, processNow: Boolean) {
        processSearchCompleted(convoDirector, currentResult, houndifyResult)
    }

    override fun onSearchStartError(error: Int, details: String?) {
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        processSearchError(error, details)
    }

    override fun onSearchAborted() {
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        processSearchAborted()
    }

    override fun onPartialTranscript(
        partialTranscription: String?,
        finalPartialTranscription: String?
    ) {
        // Only the partial transcription is forwarded; the final partial value is dropped.
        processPartialTranscription(partialTranscription)
    }

    override fun onFinalTranscription(searchQuery: String?) {
        processFullTranscription(convoDirector, searchQuery)
    }
}
