/*
 * Builds the ordered queue of result identities that a detail page shows for a search, choosing by
 * search kind between one stored identity and identities taken from a live result. For live and
 * amendment searches it looks up the result through a header command identity. It archives the
 * query response when the result has none archived yet. It then enqueues one nugget identity per
 * information nugget, followed by the command identity unless the command is informational or
 * ignored. extractDetailIdentity picks one identity for a new result, preferring its first nugget.
 */
package com.landarix.android.two.detail

import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.command.DomainCommand
import com.landarix.core.two.nugget.Nuggets
import java.util.ArrayDeque
import java.util.Date
import java.util.Deque

/**
 * Only the historical branch reads the stored identity; when it is null, that branch returns an
 * empty queue.
 */
class DetailIdentityIssuer(private var historicalIdentity: ResultIdentity?): IdentityIssuer {

    override suspend fun resolveQueue(
        timestamp: Date,
        searchResult: HoundifyResult,
        searchKind: SearchItemKind,
        addSuggestion: Boolean
    ): Deque<Identity> = when (searchKind) {
        SearchItemKind.Historical -> provideHistoricalQ()
        SearchItemKind.Amendment, SearchItemKind.Live -> provideLiveQ(timestamp, searchResult)
    }

    private fun provideHistoricalQ(): Deque<Identity> {
        val queue = ArrayDeque<Identity>()
        historicalIdentity?.let { queue.add(it) }
        return queue
    }

    private fun provideLiveQ(timestamp: Date, searchResult: HoundifyResult): Deque<Identity> {
        val queue = ArrayDeque<Identity>()
        // A search with no results returns an empty queue before any identity is built.
        if (searchResult.results.isEmpty()) {
            return queue
        }

        val headerIdentity = CommandIdentity(searchResult.uuid, timestamp)
            .apply { showFull = true }
        // If no result matches the header identity, the queue stays empty.
        val resultIdentity = searchResult.getResult(headerIdentity)
            ?: return queue

        // The response is archived under a query response identity keyed by the same uuid only
        // when the result has no archived response yet.
        if (resultIdentity.archivedResponse == null) {
            QueryResponseIdentity.make(headerIdentity.uuid, headerIdentity)
                .apply { showFull = true }
                .also { QueryResponseUtil.archiveTerrierResponse(searchResult, it) }
        }

        val domainCommand = DomainCommand(
            CommandUtil.getDomainCommand(resultIdentity).commandKind,
            CommandUtil.getDomainCommand(resultIdentity).subCommandKind
        )

        val nuggets = NuggetUtil.getNuggets(resultIdentity)
        if (nuggets?.informationNuggets != null) {
            // Nuggets go first, in index order, so three information nuggets enqueue indices 0, 1
            // and 2 before any header.
            for (i in nuggets.informationNuggets!!.indices) {
                queue.add(NuggetIdentity(searchResult.uuid, i, timestamp).apply { showFull = true })
            }
        }

        // The header goes last, and only for commands that are not informational and not ignored,
        // so a plain information answer shows only its nuggets.
        if (CommandKind.parse(domainCommand.commandKind) != CommandKind.InformationCommand
            && !resultIdentity.isCommandIgnored) {
            queue.add(headerIdentity)
        }

        return queue
    }

    fun extractDetailIdentity(newSearchResult: HoundifyResult, timestamp: Date): ResultIdentity {
        val nuggets: Nuggets? = NuggetUtil.getNuggets(newSearchResult.getResult(0))
        // A non-null first nugget yields nugget identity index 0; otherwise the command identity
        // is returned, and both have showFull set.
        if (nuggets?.informationNuggets?.firstOrNull() != null) {
            return NuggetIdentity(newSearchResult.uuid, 0, timestamp)
                .apply { showFull = true }
        }
        return CommandIdentity(newSearchResult.uuid, timestamp)
            .apply { showFull = true }
    }
}
