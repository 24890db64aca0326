/*
 * Hands out in-memory suggestions and tracks whether each has been shown yet.
 * getHoundifySuggestion picks one written command hint from a Houndify result and stores it as
 * pending under a fresh random UUID. It then posts the model to the omni-search callback on the UI
 * thread and returns an identity carrying that UUID. getSuggestionModel later takes that identity,
 * moves the model from pending into alreadySuggestedCache and logs the display; any repeat lookup
 * is served from that cache. searchHintsResponse is separate state set from outside and read only
 * by the follow-up hint getters.
 */
package com.landarix.android.two.suggestions

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.extensions.runOnUiThread
import com.landarix.android.two.resolver.identity.SuggestionIdentity
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.search.model.SearchHint
import com.landarix.android.two.suggestions.search.model.SearchHintsResponse
import com.landarix.android.two.viewholder.suggestion.SuggestionModel
import com.landarix.core.model.sdk.CommandHints
import com.landarix.core.two.command.HoundDynResponse
import java.util.Date
import java.util.Random
import java.util.UUID

/**
 * Single source of truth for how suggestions are marshalled around the app.
 * Suggestions are kept in memory only.
 */
class SuggestionManager(private val alreadySuggestedCache: AlreadySuggestedCache) {

    /**
     * Set from outside; null makes getSearchFollowUpHints return null and hasBhFollowUpHints
     * return false.
     */
    var searchHintsResponse: SearchHintsResponse? = null

    /** Suggestions that have been handed out but not yet displayed, keyed by their identity uuid */
    private val pendingSuggestionCache: MutableMap<UUID, SuggestionModel> = LinkedHashMap()

    /**
     * One instance is shared by every getCommandHint call to pick a written hint.
     */
    private val random = Random()

    fun getSearchFollowUpHints(): List<SearchHint>? {
        return searchHintsResponse?.searchHints
    }

    fun hasBhFollowUpHints(): Boolean {
        // True only for a non-empty list; a null response or a null list both give false.
        return searchHintsResponse?.searchHints?.isNotEmpty() == true
    }

    /**
     * Returns null for a null result or empty results. Results are scanned in order and scanning
     * stops at the first one that yields a hint.
     */
    fun getHoundifySuggestion(searchResult: HoundifyResult?): SuggestionIdentity? {
        if (searchResult?.results.isNullOrEmpty()) return null

        // The !! cannot fail, because the check above already returned for a null searchResult.
        for (result in searchResult!!.results) {
            val commandHint = getCommandHint(result)

            if (commandHint != null) {
                val uuid = addPendingSuggestion(commandHint, SuggestionModel.Source.Terrier)
                // Ties the new pending UUID to the creation time and to the search result's own
                // UUID.
                return SuggestionIdentity(uuid, Date(), searchResult.uuid)
            }
        }
        return null
    }

    private fun addPendingSuggestion(displayText: String, source: SuggestionModel.Source): UUID {
        return addPendingSuggestion(displayText, null, source)
    }

    /**
     * Each call makes a new UUID, so adding the same text twice gives two entries. The model is
     * stored before the UI-thread callback runs, so a lookup made from that callback finds it
     * pending.
     */
    private fun addPendingSuggestion(displayText: String, queryText: String?, source: SuggestionModel.Source): UUID {
        val uuid = UUID.randomUUID()
        val suggestionModel = SuggestionModel(displayText, queryText, source)
        pendingSuggestionCache[uuid] = suggestionModel
        runOnUiThread{ OmniSearchCallback.get().onCommandHintAvailable(suggestionModel) }
        return uuid
    }

    /**
     * The first lookup for a UUID removes it from pending, records it with the identity's
     * timestamp and logs the display. Later lookups skip pending, so the display is logged once
     * per UUID.
     */
    fun getSuggestionModel(identity: SuggestionIdentity): SuggestionModel? {
        val uuid = identity.uuid
        val pendingModel = pendingSuggestionCache.remove(uuid)
        if (pendingModel != null) {
            alreadySuggestedCache.add(uuid, identity.timestamp, pendingModel)
            HintsLogger.logHoundifyHintsDisplay(pendingModel.displayText, pendingModel.source)
            return pendingModel
        }
        return alreadySuggestedCache[uuid]
    }

    /**
     * Returns null if the archived response, the extra, the written hints or the list is missing,
     * or if the list is empty. With 3 hints, nextInt(3) gives 0, 1 or 2, so any of them may be
     * chosen.
     */
    private fun getCommandHint(houndCommandResult: HoundCommandResult): String? {
        val houndResponse = houndCommandResult.archivedResponse
        if (houndResponse != null) {
            val hints = houndResponse.getExtra(COMMAND_HINTS_JSON_KEY, CommandHints::class.java)
            if (hints != null) {
                val writtenHints = hints.written
                if (writtenHints != null) {
                    val hintList = writtenHints.hints
                    if (hintList != null && hintList.size != 0) {
                        val randomIndex = random.nextInt(hintList.size)
                        return hintList[randomIndex].text
                    }
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun get(): SuggestionManager = HoundApplication.getGraph2().suggestionManager

        /**
         * Extra key under which the archived response's hints are read as CommandHints.
         */
        const val COMMAND_HINTS_JSON_KEY = "Hints"
    }
}
