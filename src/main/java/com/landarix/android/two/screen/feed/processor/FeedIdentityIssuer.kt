/*
 * Turns one search result into an ordered deque of identities that later instruction processing
 * consumes from the front. resolveQueue checks the top-level command result and archives its
 * response when needed. It queues a query-response identity for that result, then adds entries for
 * the command itself or its compound clauses, followed by any information nuggets and an optional
 * suggestion. The private shouldSuppressTopQueryResponse overloads ask the domain response
 * resolver, per command, clause or nugget, whether the top-level query response should be dropped,
 * and the queue is edited in place when they say so. Entry order in the deque is the order results
 * are later processed.
 */
package com.landarix.android.two.screen.feed.processor

import com.landarix.android.two.dev.DevLogCat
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
import java.util.ArrayDeque
import java.util.Date
import java.util.Deque

class FeedIdentityIssuer : IdentityIssuer {

    companion object {

        private val LOG_TAG = FeedIdentityIssuer::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    //--------------------------------------------------------------------------------
    // Queue
    //--------------------------------------------------------------------------------

    override suspend fun resolveQueue(timestamp: Date,
                                      searchResult: HoundifyResult,
                                      searchKind: SearchItemKind,
                                      addSuggestion: Boolean)
            : Deque<Identity> {

        // Built fresh on each call and returned to the caller; entries are appended in processing
        // order, and the top-level query response may be removed again further down.
        val responseQ = ArrayDeque<Identity>()
        val entryTS = System.currentTimeMillis()

        if (searchResult.results.isEmpty()) {
            // if there are NO results -bail out early
            return responseQ
        }

        // Top level.
        val topLevelIdentity = CommandIdentity(searchResult.uuid, timestamp)
        // If the search result holds no result for the top-level command identity, nothing is
        // queued and an empty deque is returned, so callers must handle an empty queue.
        val topLevelResult = searchResult.getResult(topLevelIdentity)
                ?: return responseQ

        // The top-level query response is keyed by the command's own uuid and wraps the command
        // identity; this same object is what later clause and nugget checks remove from the queue.
        val queryResponseIdentity = QueryResponseIdentity.make(
                topLevelIdentity.uuid, topLevelIdentity)
        // Archiving happens only when the top-level result does not already carry an archived
        // response.
        if (topLevelResult.archivedResponse == null) {
            QueryResponseUtil.archiveTerrierResponse(searchResult, queryResponseIdentity!!)
        }
        val domainCommand = CommandUtil.getDomainCommand(topLevelResult)
        // The top-level query response goes first in the queue unless the resolver suppresses it
        // for this command; a missing result for the identity counts as not suppressed.
        if (!shouldSuppressTopQueryResponse(
                searchKind = searchKind,
                domainCommand = domainCommand,
                identity = topLevelIdentity,
                searchResult = searchResult
            )
        ) {
            responseQ.add(queryResponseIdentity)
        }

        // An ignored command adds no command or clause entries, but its nuggets and the suggestion
        // below are still queued.
        if (!topLevelResult.isCommandIgnored) {
            val commandKind = CommandKind.parse(domainCommand.commandKind)
            when (commandKind) {
                // Information commands add no entry of their own here.
                CommandKind.InformationCommand -> {

                }
                CommandKind.CompoundResultCommand -> {
                    // This can be more than 1
                    val compoundResultType = getCompoundResult(topLevelResult)
                    val clauses = compoundResultType?.clauses
                    if (clauses != null) {
                        // Each clause gets a ClauseIdentity holding its index, so queue entries
                        // follow clause order; e.g. two clauses yield clause 0 then clause 1 after
                        // the top-level query response.
                        for ((i, clause) in clauses.withIndex()) {
                            val clauseIdentity =
                                    ClauseIdentity(topLevelIdentity, i)
                            val shouldSuppressClauseQueryResponse = shouldSuppressClauseQueryResponse(clause!!)
                            if (!shouldSuppressClauseQueryResponse) {
                                // Clauses don't get other results.
                                // The identity is the specific clause's
                                val queryResponseClauseIdentity = QueryResponseIdentity.make(
                                    clauseIdentity.uuid,
                                    clauseIdentity
                                )
                                responseQ.add(queryResponseClauseIdentity)
                            }
                            responseQ.add(clauseIdentity)
                            // Any single clause the resolver marks as suppressing the top-level
                            // response removes it from the queue; remove does nothing when it was
                            // never added or is already gone, so several matching clauses are
                            // harmless.
                            if ( shouldSuppressTopQueryResponse(
                                searchKind = searchKind,
                                compoundClause = clause,
                                identity = clauseIdentity,
                                searchResult = searchResult
                            )
                            ) {
                                responseQ.remove(queryResponseIdentity)
                            }
                        }
                    }
                }
                else -> {
                    // Any other command kind is queued as the top-level command identity itself.
                    responseQ.add(topLevelIdentity)
                }
            }
        }

        // It seems we can also have both nuggets and results.
        // Example: e.g."show me pandoras best 80s songs"
        // PlayList
        // - playlist nugget
        // - playlist result
        val nuggets = NuggetUtil.getNuggets(topLevelResult)
        // Nuggets are read from the top-level result regardless of command kind or whether the
        // command is ignored, so one search can queue both command and nugget entries.
        if (nuggets != null) {
            val nuggetList = nuggets.informationNuggets
            if (nuggetList != null) {
                for (i in nuggetList.indices) {
                    // The nugget identity pairs the search uuid with the nugget's index in
                    // informationNuggets, matching the list position read on the next line.
                    val nuggetIdentity = NuggetIdentity(searchResult.uuid, i, timestamp)
                    val infoNugget = nuggets.informationNuggets[i]!!
                    val shouldSuppressNuggetQueryResponse = shouldSuppressNuggetQueryResponse(infoNugget)
                    if (!shouldSuppressNuggetQueryResponse) {
                        val queryResponseNuggetIdentity = QueryResponseIdentity.make(
                            nuggetIdentity.uuid,
                            nuggetIdentity
                        )
                        responseQ.add(queryResponseNuggetIdentity)
                    }
                    // As with clauses, a nugget can cause the top-level query response to be
                    // removed; the nugget's own identity is still queued after the check.
                    if (shouldSuppressTopQueryResponse(
                            searchKind = searchKind,
                            infoNugget = infoNugget,
                            nuggetIdentity = nuggetIdentity,
                            searchResult = searchResult
                        )
                    ) {
                        responseQ.remove(queryResponseIdentity)
                    }
                    responseQ.add(nuggetIdentity)
                }
            }
        }

        // When requested and available, the suggestion is the last entry, so it is processed after
        // every command, clause and nugget.
        if (addSuggestion) {
            val houndifySuggestion =
                    SuggestionManager.get().getHoundifySuggestion(searchResult)
            if (houndifySuggestion != null) {
                responseQ.add(houndifySuggestion)
            }
        }

        // Elapsed wall-clock time for the whole resolution is logged at debug level; the early
        // returns above skip this log.
        val exitTS = System.currentTimeMillis()
        val delta = exitTS - entryTS
        devLogCat.logD("Time taken to resolve Q: $delta ms")
        return responseQ
    }

    /**
     * Looks up the result for the command identity and defers to the resolver's command rule;
     * without a result it reports no suppression.
     */
    private fun shouldSuppressTopQueryResponse(
        searchKind: SearchItemKind,
        domainCommand: DomainCommand,
        identity: CommandIdentity,
        searchResult: HoundifyResult
    ): Boolean {
        val result = searchResult.getResult(identity) ?: return false
        return DomainDynamicResponseResolver.Command.isTopLevelResponseSuppressed(
            searchKind = searchKind,
            identity = identity,
            domainCommand = domainCommand,
            result = result
        )
    }

    /**
     * Nugget variant, with the same lookup-then-delegate pattern using the nugget identity and the
     * resolver's nugget rule.
     */
    private fun shouldSuppressTopQueryResponse(
        searchKind: SearchItemKind,
        infoNugget: InfoNugget,
        nuggetIdentity: NuggetIdentity,
        searchResult: HoundifyResult
    ): Boolean {
        val result = searchResult.getResult(nuggetIdentity) ?: return false
        return DomainDynamicResponseResolver.Nugget.isTopLevelResponseSuppressed(
            searchKind = searchKind,
            identity = nuggetIdentity,
            infoNugget = infoNugget,
            result = result
        )
    }

    /**
     * Clause variant, called inside the compound loop after the clause identity has already been
     * queued.
     */
    private fun shouldSuppressTopQueryResponse(
        searchKind: SearchItemKind,
        compoundClause: CompoundClause,
        identity: ClauseIdentity,
        searchResult: HoundifyResult
    ): Boolean {
        val result = searchResult.getResult(identity) ?: return false
        return DomainDynamicResponseResolver.Clause.isTopLevelResponseSuppressed(
            searchKind = searchKind,
            identity = identity,
            compoundClause = compoundClause,
            result = result
        )
    }

    private fun shouldSuppressClauseQueryResponse(clause: CompoundClause): Boolean {
        // TODO: Implement it.
        return true
    }

    private fun shouldSuppressNuggetQueryResponse(infoNugget: InfoNugget): Boolean {
        // TODO: Implement it.
        return true
    }
}
