/*
 * Judges a clause-level car control result by passing the clause identity to the success
 * extension. A null result gives null without that call.
 */
package com.landarix.android.two.resolver.appnative.carcontrol.clause

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class CarControlClauseResponseAssessor : DynamicResponseAssessor<ClauseIdentity> {
    override fun getAssessedResponse(identity: ClauseIdentity, result: HoundCommandResult?): HoundDynResponse? {
        return result?.success(identity)
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: ClauseIdentity, result: HoundCommandResult): Boolean {
        // This is true for every search kind, identity and result, so suppression never depends on
        // the arguments.
        return true
    }
}
