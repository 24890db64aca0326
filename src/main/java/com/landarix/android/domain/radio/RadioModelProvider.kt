/*
 * Builds a RadioActionModel from a HoundCommandResult by dispatching on the identity's type to one
 * of two private overloads. Each overload gets a dynamic response, falls back to the result's
 * archivedResponse when that is null, takes its writtenResponse, and pairs it with the kind from
 * RadioCommandKind.find.
 */
package com.landarix.android.domain.radio

import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.getCompoundClause

/**
 * The is checks smart-cast identity, so each branch calls the matching private overload; an
 * identity that is neither kind yields null.
 */
fun HoundCommandResult.getRadioActionModel(identity: ResultIdentity): RadioActionModel? =
        when(identity is CommandIdentity) {
            true  -> getRadioActionModel(identity, this)
            else -> when(identity is ClauseIdentity) {
                true -> getRadioActionModel(identity, this)
                else -> null
            }
        }

/**
 * Returns null when no compound clause exists at clausePosition. The assessor is chosen by parsing
 * that clause's own kind, so the response source depends on the clause and not on this file.
 */
private fun getRadioActionModel(identity: ClauseIdentity, commandResult: HoundCommandResult): RadioActionModel? =
        getCompoundClause(commandResult, identity.clausePosition)?.let {
            val dynamicResponse =
                    DomainDynamicResponseResolver.Clause.getAssessor(ClauseKind.parse(it.clauseKind)).
                            getAssessedResponse(identity, commandResult) ?: commandResult.archivedResponse

            val writtenResponse: String? = dynamicResponse?.writtenResponse
            val radioKind = RadioCommandKind.find(identity, commandResult)

            RadioActionModel(writtenResponse, radioKind)
        }

/**
 * Always returns a model; writtenResponse is null only when both the success response and
 * archivedResponse are null.
 */
private fun getRadioActionModel(identity: CommandIdentity, commandResult: HoundCommandResult): RadioActionModel {
    val dynamicResponse = commandResult.success(identity) ?: commandResult.archivedResponse

    val writtenResponse: String? = dynamicResponse?.writtenResponse
    val radioKind = RadioCommandKind.find(identity, commandResult)

    return RadioActionModel(writtenResponse, radioKind)
}
