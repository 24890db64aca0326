/*
 * Gives every SearchHost member an empty body, so a subclass overrides only the callbacks it
 * needs. Any member left alone ignores its arguments and does nothing, including nullable hint
 * lists.
 */
package com.landarix.android.two.search.host

import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.search.model.SearchHint
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.suggestion.SuggestionModel

/**
 * Declared abstract even though nothing is left to implement, so it is only used through a
 * subclass.
 */
abstract class SearchHostAdapter : SearchHost {

    override fun startVoiceSearch(startSearchMethod: Int) { }

    override fun startTextSearch(textSearchPlan: TextSearchPlan) { }

    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) { }

    override fun onSearchStartError(error: Int, errorDetails: String?) { }

    override fun onSessionHintsAvailable(hints: List<HintModel>?) { }

    override fun onSearchHintsAvailable(hints: List<SearchHint>?) { }

    override fun onCommandHintAvailable(suggestionModel: SuggestionModel?) { }

    override fun onSearchAborted() { }

    /**
     * Until overridden, a request to abort does not reach any search controller.
     */
    override fun abortSearch(reason: Int) { }

    /**
     * The result and renderer are dropped unless a subclass overrides this.
     */
    override fun onSearchCompleted(result: HoundifyResult, convoRenderer: ConvoRenderer, processNow: Boolean) { }

    override fun onFinalTranscription(searchQuery: String) { }

    override fun retryLastSearch() { }

    override fun requestVitalPermissions(permissions: List<Permission>) { }

    override fun stopAutoListen() { }

}
