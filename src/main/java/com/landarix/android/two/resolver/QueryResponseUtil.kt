/*
 * Stores a final response on a command result, or flags command results as ignored, then saves the
 * whole owning search result. Archiving builds a response from the result's spoken and written
 * fields and lets a compound stitcher or the domain resolver replace it. It then saves through the
 * app graph's ConvoDirector. The suppression overloads set the flag before saving, through either
 * a ConvoDirector or a ConversationCache, so the saved copy carries it.
 */
package com.landarix.android.two.resolver

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.db.cache.ConversationCache
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.two.command.HoundDynResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object QueryResponseUtil {

    fun archiveTerrierResponse(
        searchResult: HoundifyResult,
        responseIdentity: QueryResponseIdentity,
        responseStitcher: CompoundResponseStitcher? = null
    ) {

        // Nothing is archived or saved when the search result holds no entry for the root
        // identity.
        val terrierResult = searchResult.getResult(responseIdentity.getRootIdentity()) ?: return

        var houndDynResponse = HoundDynResponse(
            terrierResult.spokenResponse,
            terrierResult.spokenResponseLong,
            terrierResult.writtenResponse,
            terrierResult.writtenResponseLong,
            terrierResult.getExtraFields()
        )

        // The kind is read from the stitcher's domain command; when there is no stitcher, the
        // compound branch leaves the fields-based response as it is.
        when (CommandKind.parse(responseStitcher?.domainCommand?.getCommandKind())) {
            CommandKind.CompoundResultCommand -> {
                // A null stitch result keeps the response built from the result's own fields.
                responseStitcher?.stitch(houndDynResponse)?.let { houndDynResponse = it }
            }

            else -> {
                // Same rule here: a null assessment keeps the fields-based response.
                DomainDynamicResponseResolver.QueryResponse.getAssessedResponse(
                    responseIdentity,
                    terrierResult
                )?.let {
                    houndDynResponse = it
                }
            }
        }

        terrierResult.archivedResponse = houndDynResponse
        // The whole search result is saved, not just this command result, so the archived response
        // is stored along with it.
        HoundApplication.getGraph2().convoDirector.ltsResults.update(searchResult)
    }

    /**
     * Returns the Job at once; the save runs later on the IO dispatcher, outside any caller's
     * scope.
     */
    fun suppressHistoricalResponse(
        convoDirector: ConvoDirector,
        spec: BaseResolver.Spec
    ) = GlobalScope.launch(Dispatchers.IO) {

        suppressHistoricalResponse(
            convoDirector,
            spec.terrierResult,
            spec.searchResult
        )
    }

    fun suppressHistoricalResponse(
        convoDirector: ConvoDirector,
        houndCommandResult: HoundCommandResult?,
        houndifyResult: HoundifyResult
    ) {

        // A missing command result means nothing is flagged and nothing is saved.
        if (houndCommandResult == null) return

        houndCommandResult
            .let {
                it.isCommandIgnored = true

                convoDirector.ltsResults.update(houndifyResult)
            }
    }

    /**
     * For the older domains that hold a ConversationCache: marks the spec's command result as
     * ignored and writes the search result back through the cache.
     */
    @JvmStatic
    fun suppressHistoricalResponse(
        conversationCache: ConversationCache,
        spec: BaseResolver.Spec
    ) {
        val houndCommandResult = spec.terrierResult ?: return
        houndCommandResult.isCommandIgnored = true
        conversationCache.updateResult(spec.searchResult)
    }

    /**
     * For the older domains that pass only the search result: marks each of its command results
     * as ignored and writes it back through the cache.
     */
    @JvmStatic
    fun suppressHistoricalResponse(
        conversationCache: ConversationCache,
        houndifyResult: HoundifyResult
    ) {
        // An empty results list still saves the search result unchanged.
        houndifyResult.results.forEach { it.isCommandIgnored = true }
        conversationCache.updateResult(houndifyResult)
    }
}
