/*
 * Builds the ordered queue of identities that stands for one search result on the chat screen: the
 * top-level query response, then the command or its compound clauses, then information nuggets,
 * and optionally a suggestion. resolveQueue archives a stitched top-level response if the result
 * has none yet. For the command and for each clause and nugget it asks
 * DomainDynamicResponseResolver whether the top-level response must be dropped. For the command
 * and each clause it also lets that resolver update the result's search options. Clause and nugget
 * query responses are never queued, so each clause or nugget adds only its own identity.
 */
package com.landarix.android.two.screen.chat.processor

import com.landarix.android.two.resolver.CompoundResponseStitcher
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.SuggestionManager
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.util.getCompoundResult
import com.landarix.core.two.command.DomainCommand
import com.landarix.core.two.compoundresult.CompoundClause
import com.landarix.core.two.nugget.InfoNugget
import com.miderio.dogpark.vet.devtools.log.DevLog

import java.util.ArrayDeque
import java.util.Date
import java.util.Deque

/**
 * devLogCat defaults to a logger tagged with this class's simple name and is used only for the
 * resolve timing message.
 */
class ChatIdentityIssuer(
    private val suggestionManager: SuggestionManager,
    private val devLogCat: DevLog = DevLog(LOG_TAG)
) : IdentityIssuer {

    companion object {
        private val LOG_TAG = ChatIdentityIssuer::class.java.simpleName
    }

    /**
     * For example, a compound result with two clauses and no nuggets yields [top response, clause
     * 0, clause 1]. If the resolver says clause 1 suppresses the top response, the result is
     * [clause 0, clause 1].
     */
    override suspend fun resolveQueue(
        timestamp: Date,
        searchResult: HoundifyResult,
        searchKind: SearchItemKind,
        addSuggestion: Boolean,
    ): Deque<Identity> = ArrayDeque<Identity>().apply {
        val startResolveTs = System.currentTimeMillis()
        // An empty result list gives an empty queue and skips the timing log.
        if (searchResult.results.isEmpty()) {
            return@apply
        }

        val commandIdentity = CommandIdentity(searchResult.uuid, timestamp)
        // Without a result for the top-level command identity, nothing is queued and nothing is
        // archived.
        val terrierResult = searchResult.getResult(commandIdentity) ?: return@apply
        // The kind and sub-kind read here drive both the stitching and the branch chosen below.
        val domainCommand =
            DomainCommand(
                CommandUtil.getDomainCommand(terrierResult).commandKind,
                CommandUtil.getDomainCommand(terrierResult).subCommandKind
            )

        // Stitch and archive the top-level response if it hasn't been archived yet
        val topResponseIdentity =
            QueryResponseIdentity.make(commandIdentity.uuid, commandIdentity)
        // Archiving happens only once per result; later resolves of the same result reuse the
        // stored response.
        if (terrierResult.archivedResponse == null) {
            val responseStitcher =
                CompoundResponseStitcher(domainCommand, commandIdentity, terrierResult)
            QueryResponseUtil.archiveTerrierResponse(
                searchResult,
                topResponseIdentity,
                responseStitcher
            )
        }

        // An ignored command queues no top response, clause or command identity, but its nuggets
        // and suggestion are still processed below.
        val isCommandIgnored = terrierResult.isCommandIgnored

        if (!isCommandIgnored) {
            // The top-level response goes first in the queue unless the resolver suppresses it.
            if (!shouldSuppressTopQueryResponse(
                    searchKind,
                    domainCommand,
                    commandIdentity,
                    searchResult
                )
            ) {
                add(topResponseIdentity)
            }
            // Search options are updated whether or not the top response was suppressed.
            updateSearchOptions(domainCommand, commandIdentity, searchResult)
            // An information command adds nothing beyond the top response, and a compound command
            // adds its clauses. Every other kind queues the command identity itself.
            when (CommandKind.parse(domainCommand.commandKind)) {
                CommandKind.InformationCommand -> {
                }

                CommandKind.CompoundResultCommand -> {
                    val compoundResultCommand = getCompoundResult(terrierResult)
                    // A missing compound result or a null clause list leaves only the top response
                    // in the queue.
                    if (compoundResultCommand != null) {
                        val clauses = compoundResultCommand.clauses
                        if (clauses != null) {
                            for (ii in clauses.indices) {
                                // Each clause identity is derived from the parent command identity
                                // and the clause's index, so clause order in the queue follows the
                                // clause list.
                                val clauseIdentity = ClauseIdentity(commandIdentity, ii)
                                if (shouldSuppressClauseQueryResponse(clauses[ii])) {
                                    // noop
                                } else {
                                    add(QueryResponseIdentity.make(clauseIdentity.uuid, clauseIdentity))
                                }
                                // The clause identity follows its own query response, which the
                                // check above never queues.
                                add(clauseIdentity)

                                // This removal has no effect unless topResponseIdentity was added
                                // to the queue above.
                                if (shouldSuppressTopQueryResponse(
                                        searchKind,
                                        clauses[ii],
                                        clauseIdentity,
                                        searchResult
                                    )
                                ) {
                                    // drop the top-level query response
                                    remove(topResponseIdentity)
                                }
                                // Options are updated per clause after that clause's suppression
                                // check, in clause order.
                                updateSearchOptions(clauses[ii], clauseIdentity, searchResult)
                            }
                        }
                    }
                }

                else -> {
                    add(commandIdentity)
                }
            }
        }

        // Add nugget identities after compound clauses
        NuggetUtil.getNuggets(terrierResult)?.informationNuggets?.let { nuggets ->
            for (i in nuggets.indices) {
                // Nugget identities share the command's uuid and timestamp and differ only by
                // index.
                val nuggetIdentity = NuggetIdentity(commandIdentity.uuid, i, commandIdentity.timestamp)

                val informationNugget = nuggets[i]
                if (shouldSuppressNuggetQueryResponse(informationNugget)) {
                    // noop
                } else {
                    add(QueryResponseIdentity.make(nuggetIdentity.uuid, nuggetIdentity))
                }

                // Any single nugget can drop the top response. If it was never queued, for
                // instance because the command was ignored, the removal leaves the queue
                // unchanged.
                if (shouldSuppressTopQueryResponse(
                        searchKind,
                        informationNugget,
                        nuggetIdentity,
                        searchResult
                    )
                ) {
                    // drop the top-level query response
                    remove(topResponseIdentity)
                }
                // The nugget identity is queued after the suppression check, so a removal never
                // touches it.
                add(nuggetIdentity)
            }
        }

        // The suggestion always goes last; a null suggestion adds nothing.
        if (addSuggestion) {
            suggestionManager.getHoundifySuggestion(searchResult)
                ?.let {
                    add(it)
                }
        }

        // Measures the wall-clock time since resolveQueue started, including archiving and all
        // resolver calls.
        val timeTakenToResolve = System.currentTimeMillis() - startResolveTs
        devLogCat.logD("Time taken to resolve Q: $timeTakenToResolve ms")
    }

    /**
     * Does nothing if the result has no entry for this command identity.
     */
    private fun updateSearchOptions(
        domainCommand: DomainCommand,
        commandIdentity: CommandIdentity,
        houndifyResult: HoundifyResult
    ) {
        val terrierResult = houndifyResult.getResult(commandIdentity) ?: return
        DomainDynamicResponseResolver.Command.updateSearchOptions(
            commandIdentity,
            domainCommand,
            terrierResult,
            houndifyResult.options
        )
    }

    /**
     * Clause counterpart of the command overload; it also does nothing when the clause has no
     * result.
     */
    private fun updateSearchOptions(
        compoundClause: CompoundClause,
        clauseIdentity: ClauseIdentity,
        houndifyResult: HoundifyResult
    ) {
        val terrierResult = houndifyResult.getResult(clauseIdentity) ?: return
        DomainDynamicResponseResolver.Clause.updateSearchOptions(
            clauseIdentity,
            compoundClause,
            terrierResult,
            houndifyResult.options
        )
    }

    /**
     * Returns false, keeping the top response, when no result exists for the identity; otherwise
     * the command resolver decides.
     */
    private fun shouldSuppressTopQueryResponse(
        searchItemKind: SearchItemKind,
        domainCommand: DomainCommand,
        commandIdentity: CommandIdentity,
        houndifyResult: HoundifyResult,
    ): Boolean {
        val terrierResult = houndifyResult.getResult(commandIdentity) ?: return false

        return DomainDynamicResponseResolver.Command.isTopLevelResponseSuppressed(
            searchItemKind,
            commandIdentity,
            domainCommand,
            terrierResult
        )
    }

    /**
     * Nugget variant: a missing nugget result keeps the top response.
     */
    private fun shouldSuppressTopQueryResponse(
        searchItemKind: SearchItemKind,
        infoNugget: InfoNugget,
        nuggetIdentity: NuggetIdentity,
        houndifyResult: HoundifyResult,
    ): Boolean {
        val terrierResult = houndifyResult.getResult(nuggetIdentity) ?: return false

        return DomainDynamicResponseResolver.Nugget.isTopLevelResponseSuppressed(
            searchItemKind,
            nuggetIdentity,
            infoNugget,
            terrierResult
        )
    }

    /**
     * Clause variant: a missing clause result keeps the top response.
     */
    private fun shouldSuppressTopQueryResponse(
        searchItemKind: SearchItemKind,
        compoundClause: CompoundClause,
        clauseIdentity: ClauseIdentity,
        houndifyResult: HoundifyResult,
    ): Boolean {
        val terrierResult = houndifyResult.getResult(clauseIdentity) ?: return false

        return DomainDynamicResponseResolver.Clause.isTopLevelResponseSuppressed(
            searchItemKind,
            clauseIdentity,
            compoundClause,
            terrierResult
        )
    }

    // Clause query responses are always suppressed
    private fun shouldSuppressClauseQueryResponse(clause: CompoundClause): Boolean {
        return true
    }

    // Nugget query responses are always suppressed
    private fun shouldSuppressNuggetQueryResponse(infoNugget: InfoNugget): Boolean {
        return true
    }
}
