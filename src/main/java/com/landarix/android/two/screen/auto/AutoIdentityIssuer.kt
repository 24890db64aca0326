/*
 * Builds the ordered queue of identities to render for one HoundifyResult. A response identity
 * comes first when the command result has no archived response, then one nugget identity per
 * information nugget, then the command identity unless its kind parses to InformationCommand or it
 * is ignored. Every identity added is marked showFull. The search kind and addSuggestion arguments
 * play no part.
 */
package com.landarix.android.two.screen.auto

import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.command.DomainCommand

import java.util.ArrayDeque
import java.util.Date
import java.util.Deque

class AutoIdentityIssuer : IdentityIssuer {
    override suspend fun resolveQueue(
        timestamp: Date,
        searchResult: HoundifyResult,
        // ignored because auto doesn't resolve from the kind
        searchKind: SearchItemKind,
        addSuggestion: Boolean
    ): Deque<Identity> {
        // ArrayDeque keeps insertion order, which is the order in which identities are returned.
        val identityQueue = ArrayDeque<Identity>()

        // No results, or no result for the command identity, yields an empty queue rather than an
        // error.
        if (searchResult.results.isEmpty()) {
            // inject nothing
            return identityQueue
        }

        val commandIdentity = CommandIdentity(searchResult.uuid, timestamp)
        commandIdentity.showFull = true
        val commandResult = searchResult.getResult(commandIdentity) ?: return identityQueue

        // The response is archived on searchResult before its identity is queued, so this method
        // changes its input.
        val insertTerrierResponse = commandResult.archivedResponse == null
        if (insertTerrierResponse) {
            // insert the conversational response when none is archived yet
            val responseIdentity = QueryResponseIdentity.make(commandIdentity.uuid, commandIdentity)
            responseIdentity.showFull = true
            QueryResponseUtil.archiveTerrierResponse(searchResult, responseIdentity)
            identityQueue.add(responseIdentity)
        }

        // Copies only the kind and sub-kind from the result's domain command.
        val domainCommand = DomainCommand(
            CommandUtil.getDomainCommand(commandResult).commandKind,
            CommandUtil.getDomainCommand(commandResult).subCommandKind
        )

        // include the nuggets
        NuggetUtil.getNuggets(commandResult)?.informationNuggets?.let { subParts ->
            subParts.indices.forEach { index ->
                val nuggetIdentity = NuggetIdentity(searchResult.uuid, index, timestamp)
                // Indices start at 0, so three nuggets give identities 0, 1 and 2, all sharing the
                // result's uuid and timestamp.
                nuggetIdentity.showFull = true
                identityQueue.add(nuggetIdentity)
            }
        }

        // add the command itself unless it is informational or ignored
        if (CommandKind.parse(domainCommand.commandKind) != CommandKind.InformationCommand && !commandResult.isCommandIgnored) {
            // Added last. For example, with no archived response, two nuggets and a
            // non-informational, non-ignored command, the queue is response, nugget 0, nugget 1,
            // command.
            identityQueue.add(commandIdentity)
        }
        return identityQueue
    }
}
