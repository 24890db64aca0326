/*
 * Builds a CarControlModel from a command result, either for one clause of a compound command or
 * for the whole command. The text comes from the assessed or success response when there is one,
 * and otherwise from the result's archived response.
 */
package com.landarix.android.two.resolver.appnative.carcontrol

import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.getCompoundClause

/**
 * Returns null only when no compound clause exists at identity.clausePosition. Otherwise a model
 * is always built, although its text may be null.
 */
fun getCarControlModel(identity: ClauseIdentity, commandResult: HoundCommandResult): CarControlModel? {
    var model: CarControlModel? = null
    val compoundClause = getCompoundClause(commandResult, identity.clausePosition)
    if (compoundClause != null) {
        // The assessor is chosen by the parsed kind of the clause found at this position.
        var hResponse = DomainDynamicResponseResolver.Clause.getAssessor(ClauseKind.parse(compoundClause.clauseKind)).getAssessedResponse(identity, commandResult)
        if (hResponse == null) {
            hResponse = commandResult.archivedResponse
        }
        // The clause's subClauseKind picks the animation, and null or unmatched kinds become
        // Unknown.
        val kind = CarControlCommandKind.find(compoundClause.subClauseKind)
        model = CarControlModel(hResponse?.writtenResponse, kind)
    }
    return model
}

/**
 * Never returns null. The kind comes from the domain command's subCommandKind.
 */
fun getCarControlModel(identity: CommandIdentity, commandResult: HoundCommandResult): CarControlModel {
    //we expect a success response
    var dynResponse = commandResult.success(identity)
    if (dynResponse == null) {
        dynResponse = commandResult.archivedResponse
    }
    val kind = CarControlCommandKind.find(CommandUtil.getDomainCommand(commandResult).subCommandKind)
    return CarControlModel(dynResponse?.writtenResponse, kind)
}
