/*
 * Builds the ordered queue of identities to resolve for one recipe aid search result. It adds a
 * nugget identity for each information nugget, in list order, then the command identity itself,
 * unless the command is an information command or is marked ignored. Before that, when the command
 * result has no archived response, it archives one under a query response identity made from the
 * command identity. A search result with no command result gives an empty queue.
 */
package com.landarix.android.domain.recipe.aid

import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.nugget.InfoNugget
import java.util.ArrayDeque
import java.util.Date
import java.util.Deque

class RecipeAidIdentityIssuer : IdentityIssuer {

    override suspend fun resolveQueue(
        timestamp: Date,
        searchResult: HoundifyResult,
        searchKind: SearchItemKind,
        addSuggestion: Boolean
    ): Deque<Identity> {
        val items = ArrayDeque<Identity>()

        val commandIdentity = CommandIdentity(searchResult.uuid, timestamp)
        // The command result is looked up by the command identity built from the result's uuid and
        // the timestamp; null skips every step below.
        val commandResult = searchResult.getResult(commandIdentity)

        if (commandResult != null) {

            archiveTerrierResponse(searchResult, commandResult, commandIdentity)

            // handle any explicit nuggets
            val nuggets: List<InfoNugget>? = NuggetUtil.getNuggets(commandResult)?.informationNuggets

            // The index is the nugget's position in the list, so the identities keep the nuggets'
            // order and share one uuid and timestamp.
            nuggets?.forEachIndexed { index, nugget ->
                val nuggetIdentity = NuggetIdentity(searchResult.uuid, index, timestamp)
                items.add(nuggetIdentity)
            }

            val command = CommandUtil.getDomainCommand(commandResult)
            val commandKind = CommandKind.parse(command.commandKind)

            // An information command contributes only through its nuggets; any other kind is
            // queued after them, unless it is ignored.
            if (commandKind != CommandKind.InformationCommand && !commandResult.isCommandIgnored) {
                items.add(commandIdentity)
            }
        }

        return items
    }

    companion object {

        @Suppress("SameParameterValue")
        private fun archiveTerrierResponse(searchResult: HoundifyResult,
                                           commandResult: HoundCommandResult, commandIdentity: CommandIdentity) {
            // If we do not have QUERY_RESPONSE for Terrier,
            // we add the response for Terrier to use using the command-id
            if (commandResult.archivedResponse == null) {
                // Reuses the command's uuid, so the archived response can be found under the same
                // command id.
                val houndResponseIdentity = QueryResponseIdentity.make(commandIdentity.uuid, commandIdentity)
                QueryResponseUtil.archiveTerrierResponse(searchResult, houndResponseIdentity)
            }
        }
    }
}
