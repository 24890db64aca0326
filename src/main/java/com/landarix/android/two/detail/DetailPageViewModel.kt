/*
 * Routes search host callbacks to the live-search view model's processing steps for a detail page.
 * Steps that need it receive the convo director taken from the application graph. On start errors
 * and aborts, audio focus is re-evaluated with false before the error or abort is processed. A
 * completed search is processed against previousHoundifyResult. The page reports that the domain
 * specifies convo navigation and never forces processing in chat.
 */
package com.landarix.android.two.detail

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.convo.viewmodel.ConvoLiveSearchViewModel
import com.landarix.android.two.search.host.SimpleSearchHostCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult

open class DetailPageViewModel: ConvoLiveSearchViewModel(), SimpleSearchHostCallback {

    /**
     * This class never assigns this value, so it stays null unless set from outside, and it is
     * passed as the previous result when a search completes.
     */
    var previousHoundifyResult: HoundifyResult? = null
    protected val convoDirector = HoundApplication.graph2.convoDirector

    override fun onVoiceSearchStarted(startSearchMethod: Int) { processVoiceSearch(convoDirector) }
    override fun onTextSearchStarted(textSearchPlan: TextSearchPlan) { processTextSearch(convoDirector, textSearchPlan) }
    override fun onSearchCompleted(currentResult: HoundifyResult, processNow: Boolean) { processSearchCompleted(convoDirector, currentResult, previousHoundifyResult) }
    override fun onSearchStartError(error: Int, details: String?) {
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        processSearchError(error, details)
    }
    override fun onSearchAborted() {
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        processSearchAborted()
    }
    override fun onPartialTranscript(partialTranscription: String?, finalPartialTranscription: String?) { processPartialTranscription(partialTranscription) }
    override fun onFinalTranscription(searchQuery: String?) { processFullTranscription(convoDirector, searchQuery) }

    override fun domainSpecifiesConvoNavigation(): Boolean = true
    override fun forceProcessInChat(
        previous: HoundCommandResult?,
        current: HoundCommandResult?
    ): Boolean = false
}
