/*
 * Gives each listed SearchHost method an empty body, so a subclass such as SimpleSearchHost
 * overrides only the events it handles. Because the class is abstract, it cannot be created
 * directly.
 */
package com.landarix.android.two.search

import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.SuggestionIdentity
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel

/**
 * Parameters here are non-null. Kotlin checks them on entry, so a Java caller passing null fails
 * even on these empty bodies.
 */
abstract class SearchHostAdapter : SearchHost {
    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {}

    override fun abortSearch(reason: Int) {}

    override fun onSearchStartError(error: Int, errorDetails: String?) {}

    override fun onSearchAborted() {}

    override fun retryLastSearch() {}

    override fun onSessionHintAvailable(newSessionHints: List<NewSessionHintModel>) {}

    override fun onSuggestionAvailable(suggestionIdentity: SuggestionIdentity) {}

    override fun startVoiceSearch(startSearchMethod: Int) {}

    override fun startTextSearch(textSearchPlan: TextSearchPlan) {}

    override fun onSearchCompleted(result: HoundifyResult, processNow: Boolean) {}

    override fun requestPermissions(permissions: List<Permission>) {}

    override fun stopAutoListen() {}

    override fun onFinalTranscription(searchQuery: String) {}
}
