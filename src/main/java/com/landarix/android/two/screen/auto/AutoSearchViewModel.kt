/*
 * Relays search host callbacks to the conversation live-search base class, passing in a
 * ConvoDirector where the base step needs one. Voice or text start, search completion and final
 * transcription all go through that director. Errors and aborts first release audio focus through
 * evaluateAudioFocus(false) and then run the base handling. Both chat-routing checks return false.
 */
package com.landarix.android.two.screen.auto

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.convo.viewmodel.ConvoLiveSearchViewModel
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.search.host.SimpleSearchHostCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult

class AutoSearchViewModel : ConvoLiveSearchViewModel(), SimpleSearchHostCallback {

    private val convoDirector: ConvoDirector

    /**
     * The director is read once from the application graph here, so the graph must be ready before
     * this view model is built.
     */
    init {
        val graph = HoundApplication.Companion.getGraph2()
        convoDirector = graph.convoDirector
    }

    override fun onVoiceSearchStarted(startSearchMethod: Int) {
        processVoiceSearch(convoDirector)
    }

    override fun onTextSearchStarted(textSearchPlan: TextSearchPlan) {
        processTextSearch(convoDirector, textSearchPlan)
    }

    override fun onSearchCompleted(
        currentResult: HoundifyResult,
        processNow: Boolean
    ) {
        // processNow is ignored, and the third argument is always null.
        processSearchCompleted(convoDirector, currentResult, null)
    }

    override fun onSearchStartError(error: Int, details: String?) {
        // Audio focus is re-evaluated before the error is processed, and the same order is used
        // for aborts.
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
        // Only the first transcript is passed on, and finalPartialTranscription is dropped.
        processPartialTranscription(partialTranscription)
    }

    override fun onFinalTranscription(searchQuery: String?) {
        processFullTranscription(convoDirector, searchQuery)
    }


    override fun forceProcessInChat(previous: HoundCommandResult?,
                                    current: HoundCommandResult?): Boolean {
        return false
    }

    override fun domainSpecifiesConvoNavigation(): Boolean {
        return false
    }
}
