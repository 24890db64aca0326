/*
 * Implements each listed SearchHost method with an empty body. An instance therefore acts as a
 * host that silently ignores every search request and event. The class is open, so a subclass can
 * override only the calls it cares about.
 */
package com.landarix.android.two.search

import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.SuggestionIdentity
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel

/**
 * Every parameter is declared nullable. Callers may pass null anywhere without a failure on entry.
 */
open class NoOpSearchHost : SearchHost {
    override fun startVoiceSearch(startSearchMethod: Int) {}

    override fun startTextSearch(textSearchPlan: TextSearchPlan?) {}

    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {}

    override fun abortSearch(reason: Int) {}

    override fun onSearchStartError(error: Int, errorDetails: String?) {}

    override fun onSearchAborted() {}

    override fun retryLastSearch() {}

    override fun onSearchCompleted(result: HoundifyResult?, processNow: Boolean) {}

    override fun requestPermissions(permissions: List<Permission>?) {}

    override fun onSuggestionAvailable(suggestionIdentity: SuggestionIdentity?) {}

    override fun onSessionHintAvailable(newSessionHint: List<NewSessionHintModel>?) {}

    override fun stopAutoListen() {}

    override fun onFinalTranscription(searchQuery: String?) {}
}
