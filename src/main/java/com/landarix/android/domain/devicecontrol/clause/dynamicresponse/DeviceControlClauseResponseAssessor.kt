/*
 * Assesses device-control clauses for the dynamic response layer. Each method finds the compound
 * clause at the identity's clause position in the command result, maps its sub-clause kind to a
 * DeviceControlKind and asks that kind's handler. Only top-level suppression treats NotFound
 * specially and refuses it outright.
 */
package com.landarix.android.domain.devicecontrol.clause.dynamicresponse

import android.content.Context

import com.landarix.android.domain.devicecontrol.clause.DeviceControlKind
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.getCompoundClause
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.compoundresult.CompoundClause

class DeviceControlClauseResponseAssessor(
    private val context: Context
) : DynamicResponseAssessor<ClauseIdentity> {

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: ClauseIdentity,
        result: HoundCommandResult
    ): Boolean {
        val compoundClause: CompoundClause? = getCompoundClause(result, identity.clausePosition)
        val deviceControlKind = DeviceControlKind.find(compoundClause?.subClauseKind)
        // Only a found kind can suppress. The handler default returns true, so found kinds
        // suppress unless their handler overrides it.
        return deviceControlKind != DeviceControlKind.NotFound &&
            deviceControlKind.handler.suppressTopLevelResponse(result, identity)
    }

    override fun getAssessedResponse(
        identity: ClauseIdentity,
        result: HoundCommandResult?
    ): HoundDynResponse? {
        if (result == null) {
            return null
        }

        val compoundClause: CompoundClause? = getCompoundClause(result, identity.clausePosition)
        val deviceControlKind = DeviceControlKind.find(compoundClause?.subClauseKind)

        // Unlike isSuppressTopLevel, this does not filter out NotFound, so whatever its handler
        // returns is passed through.
        return deviceControlKind.handler.getAssessedResponse(context, result, identity)
    }
}
