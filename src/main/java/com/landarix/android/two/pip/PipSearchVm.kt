/*
 * Tracks whether a search is running on the picture-in-picture screen and passes search host
 * events to the inherited live-search processing. searchHostCallback is the entry point. Each
 * event first sets the in-progress flag and then calls the matching process method, passing
 * convoDirector where that method takes it. Conversation navigation and forced chat processing are
 * both turned off by returning false.
 */
package com.landarix.android.two.pip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landarix.android.two.convo.viewmodel.ConvoLiveSearchViewModel
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.search.host.SimpleSearchHostCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult

class PipSearchVm(
  private val convoDirector: ConvoDirector
) : ConvoLiveSearchViewModel() {
  /**
   * Exposed read-only through searchInProgressLd, and it holds no value until the first callback
   * sets it.
   */
  private val _searchInProgress = MutableLiveData<Boolean>()
  val searchInProgressLd: LiveData<Boolean> = _searchInProgress

  override fun domainSpecifiesConvoNavigation(): Boolean = false
  override fun forceProcessInChat(
    previous: HoundCommandResult?,
    current: HoundCommandResult?
  ): Boolean = false

  val searchHostCallback =
    object : SimpleSearchHostCallback {
      override fun onTextSearchStarted(textSearchPlan: TextSearchPlan) {
        // Assigning value requires the main thread, so these callbacks must be delivered there.
        _searchInProgress.value = true
        processTextSearch(convoDirector, textSearchPlan)
      }

      override fun onFinalTranscription(searchQuery: String?) {
        _searchInProgress.value = true
        processFullTranscription(convoDirector, searchQuery)
      }

      override fun onVoiceSearchStarted(startSearchMethod: Int) {
        _searchInProgress.value = true
        processVoiceSearch(convoDirector)
      }

      override fun onSearchStartError(error: Int, details: String?) {
        _searchInProgress.value = false
        processSearchError(error, details)
      }

      override fun onSearchAborted() {
        _searchInProgress.value = false
        processSearchAborted()
      }

      override fun onPartialTranscript(
        partialTranscription: String?,
        finalPartialTranscription: String?
      ) {
        // A partial transcript keeps the flag true, and finalPartialTranscription is not used.
        _searchInProgress.value = true
        processPartialTranscription(partialTranscription)
      }

      override fun onSearchCompleted(currentResult: HoundifyResult, processNow: Boolean) {
        // processNow is ignored here. Completion clears the flag before processing and passes null
        // as the third argument.
        _searchInProgress.value = false
        processSearchCompleted(convoDirector, currentResult, null)
      }
    }
}
