/*
 * Supplies the dynamic response for radio clauses through the result's success extension for the
 * clause identity, giving null when the result is null.
 */
package com.landarix.android.domain.radio.clause

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class RadioClauseResponseAssessor : DynamicResponseAssessor<ClauseIdentity> {

    override fun getAssessedResponse(identity: ClauseIdentity, result: HoundCommandResult?): HoundDynResponse? =
            result?.success(identity)

    /**
     * Returns true for every search kind, identity and result.
     */
    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: ClauseIdentity, result: HoundCommandResult): Boolean = true
}
