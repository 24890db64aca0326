/*
 * Routes dynamic-response questions about a search result to the assessor of the matching domain.
 * The identity says whether the root is a command, an information nugget or a compound clause. The
 * kind parsed from that element picks a domain through KindMapper, and that domain's assessor
 * builds the response, decides top-level suppression or adjusts search options. When a command or
 * nugget domain supplies an EmptyResponseAssessor, some paths defer to the shared legacy
 * DynamicResponseResolver instead.
 */
package com.landarix.android.two.resolver.domainresolver

import com.landarix.android.domain.empty.dynamicresponse.EmptyResponseAssessor
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.DynamicResponseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.KindMapper
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.util.getCompoundClause
import com.landarix.core.two.command.DomainCommand
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.compoundresult.CompoundClause
import com.landarix.core.two.nugget.InfoNugget

/**
 * Holds no state of its own; the nested objects act as static entry points.
 */
class DomainDynamicResponseResolver {

    object QueryResponse {

        /**
         * Checks a command root first, then a nugget root, then a clause root, and returns null if
         * the identity has none. Information and compound-result commands go to the nugget and
         * clause paths, so a command wrapping a single nugget is assessed as that nugget.
         */
        fun getAssessedResponse(identity: QueryResponseIdentity, houndCommandResult: HoundCommandResult): HoundDynResponse? {
            if (identity.isRootCommand()) {
                val domainCommand = CommandUtil.getDomainCommand(houndCommandResult)
                val kind = CommandKind.parse(domainCommand.commandKind)
                return when (kind) {
                    CommandKind.InformationCommand -> getNuggetAssessedResponse(identity, houndCommandResult)
                    CommandKind.CompoundResultCommand -> getClauseAssessedResponse(identity, houndCommandResult)
                    else -> {
                        val assessor = Command.getAssessor(kind)
                        // Domains without their own assessor fall back to the legacy resolver
                        if (assessor is EmptyResponseAssessor) {
                            oldResolver.getAssessedResponse(identity, houndCommandResult)
                        } else {
                            // The !! throws if the identity reports a root command but holds none.
                            val rootCommand = identity.rootCommand!!
                            assessor.getAssessedResponse(rootCommand, houndCommandResult)
                        }
                    }
                }
            } else if (identity.isRootNugget()) return getNuggetAssessedResponse(identity, houndCommandResult)
            else if (identity.isRootClause()) return getClauseAssessedResponse(identity, houndCommandResult)
            return null
        }

        private fun getNuggetAssessedResponse(
            queryIdentity: QueryResponseIdentity,
            result: HoundCommandResult
        ): HoundDynResponse? {
            // A result without nuggets produces no response.
            val nuggets = NuggetUtil.getNuggets(result) ?: return null

            val nuggetIdentity: NuggetIdentity?
            if (queryIdentity.isRootCommand()) {
                // From a command root, only a result with exactly one information nugget is
                // assessed; with two nuggets, for example, no single position applies and null is
                // returned.
                if (nuggets.informationNuggets.size != 1) return null
                // Builds an identity for position 0 that reuses the query's uuid and timestamp.
                nuggetIdentity = NuggetIdentity(
                    queryIdentity.uuid,
                    0,
                    queryIdentity.timestamp
                )
            } else if (queryIdentity.isRootNugget()) {
                nuggetIdentity = queryIdentity.rootNugget
            } else return null

            // Reads the nugget at the identity's position.
            val nugget = NuggetUtil.getInfoNugget(result, nuggetIdentity!!.nuggetPosition)
            val kind = NuggetKind.parse(nugget?.nuggetKind)
            // The !! makes a null kind fail here rather than fall back to the legacy resolver.
            val assessor = Nugget.getAssessor(kind!!)
            return if (assessor is EmptyResponseAssessor) {
                // The legacy resolver gets the original query identity, not the derived nugget
                // identity.
                oldResolver.getAssessedResponse(queryIdentity, result)
            } else assessor.getAssessedResponse(nuggetIdentity!!, result)
        }

        private fun getClauseAssessedResponse(
            queryIdentity: QueryResponseIdentity,
            result: HoundCommandResult
        ): HoundDynResponse? {
            // Only a clause root is handled, so a compound-result command whose identity has no
            // rootClause returns null.
            val rootClause: ClauseIdentity? = queryIdentity.rootClause
            if (rootClause != null) {
                val clause = getCompoundClause(result, rootClause.clausePosition)
                val kind = ClauseKind.parse(clause?.clauseKind)
                // Clause assessors are called even when empty; this path has no legacy fallback.
                val assessor = Clause.getAssessor(kind)
                return assessor.getAssessedResponse(rootClause, result)
            }
            return null
        }
    }

    object Command {

        fun updateSearchOptions(
            identity: CommandIdentity,
            domainCommand: DomainCommand,
            result: HoundCommandResult,
            options: SearchOptions
        ) {
            val kind = CommandKind.parse(domainCommand.commandKind)
            val assessor = getAssessor(kind)
            // Empty assessors leave the options untouched and nothing is sent to the legacy
            // resolver.
            if (assessor !is EmptyResponseAssessor) assessor.updateSearchOptions(identity, result, options)
        }

        fun isTopLevelResponseSuppressed(
            searchKind: SearchItemKind,
            identity: CommandIdentity,
            domainCommand: DomainCommand,
            result: HoundCommandResult
        ): Boolean {
            val kind = CommandKind.parse(domainCommand.commandKind)
            val assessor = getAssessor(kind)
            // Empty assessors defer to the legacy resolver, which also receives the domain
            // command.
            return if (assessor is EmptyResponseAssessor) {
                oldResolver.isTopLevelResponseSuppressed(searchKind, identity, domainCommand, result)
            } else assessor.isSuppressTopLevel(searchKind, identity, result)
        }

        internal fun getAssessor(kind: CommandKind): DynamicResponseAssessor<CommandIdentity> {
            // The !! throws if the mapped domain provides no assessor, so every command kind
            // passed in must map to a domain that supplies one, even an EmptyResponseAssessor.
            return KindMapper.getCommandDomain(kind).provideResponseAssessor()!!
        }
    }

    object Nugget {

        fun isTopLevelResponseSuppressed(
            searchKind: SearchItemKind,
            identity: NuggetIdentity,
            infoNugget: InfoNugget,
            result: HoundCommandResult
        ): Boolean {
            val kind = NuggetKind.parse(infoNugget.nuggetKind)
            // Unlike the command path, this has no legacy fallback and calls the assessor even
            // when it is empty.
            return getAssessor(kind!!).isSuppressTopLevel(searchKind, identity, result)
        }

        internal fun getAssessor(kind: NuggetKind): DynamicResponseAssessor<NuggetIdentity> {
            // Throws if the nugget domain provides no assessor.
            return KindMapper.getNuggetDomain(kind).provideResponseAssessor()!!
        }
    }

    object Clause {

        fun updateSearchOptions(
            identity: ClauseIdentity,
            compoundClause: CompoundClause,
            result: HoundCommandResult,
            options: SearchOptions
        ) {
            val kind = ClauseKind.parse(compoundClause.clauseKind)
            val assessor = getAssessor(kind)
            // Called without the empty-assessor check used for commands.
            assessor.updateSearchOptions(identity, result, options)
        }

        fun isTopLevelResponseSuppressed(
            searchKind: SearchItemKind,
            identity: ClauseIdentity,
            compoundClause: CompoundClause,
            result: HoundCommandResult
        ): Boolean {
            val kind = ClauseKind.parse(compoundClause.clauseKind)
            val assessor = getAssessor(kind)
            // Clause suppression always comes from the domain assessor.
            return assessor.isSuppressTopLevel(searchKind, identity, result)
        }

        internal fun getAssessor(kind: ClauseKind): DynamicResponseAssessor<ClauseIdentity> {
            // Throws if the clause domain provides no assessor.
            return KindMapper.getClauseDomain(kind).provideResponseAssessor()!!
        }
    }

    companion object {
        /**
         * Fetched once, when the companion is first initialized, and shared by the QueryResponse
         * and Command fallbacks.
         */
        private val oldResolver: DynamicResponseResolver = DynamicResponseResolver.get()
    }
}
