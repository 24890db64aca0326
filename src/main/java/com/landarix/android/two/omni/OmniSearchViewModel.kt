/*
 * Connects search host callbacks to the live search steps inherited from ConvoLiveSearchViewModel,
 * passing the shared ConvoDirector to the steps that need it. The error and abort paths first call
 * evaluateAudioFocus(false) on AudioFocusCoordinator, then delegate. It never forces processing in
 * chat and reports that the domain does not specify convo navigation.
 */
package com.landarix.android.two.omni

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.convo.viewmodel.ConvoLiveSearchViewModel
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.search.host.SimpleSearchHostCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult

class OmniSearchViewModel: ConvoLiveSearchViewModel(), SimpleSearchHostCallback {
    /**
     * Fetched once when the view model is built and reused for every search it handles.
     */
    private val convoDirector: ConvoDirector = HoundApplication.getGraph2().convoDirector

    override fun onVoiceSearchStarted(startSearchMethod: Int) {
        processVoiceSearch(convoDirector)
    }

    override fun onTextSearchStarted(textSearchPlan: TextSearchPlan) {
        processTextSearch(convoDirector, textSearchPlan)
    }

    override fun onSearchStartError(error: Int, details: String?) {
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        processSearchError(error, details)
    }

    override fun onSearchAborted() {
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        processSearchAborted()
    }

    /**
     * Only the partial transcription is forwarded; the final partial value is ignored.
     */
    override fun onPartialTranscript(partialTranscription: String?, finalPartialTranscription: String?) {
        processPartialTranscription(partialTranscription)
    }

    override fun onFinalTranscription(searchQuery: String?) {
        processFullTranscription(convoDirector, searchQuery)
    }

    /**
     * processNow is ignored, and null is always passed as the third argument.
     */
    override fun onSearchCompleted(currentResult: HoundifyResult, processNow: Boolean) {
        processSearchCompleted(convoDirector, currentResult, null)
    }

    override fun forceProcessInChat(
        previous: HoundCommandResult?,
        current: HoundCommandResult?
    ): Boolean {
        return false
    }

    override fun domainSpecifiesConvoNavigation(): Boolean {
        return false
    }
}
