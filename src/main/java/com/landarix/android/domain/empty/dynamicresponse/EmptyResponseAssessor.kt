/*
 * Supplies a dynamic response assessor that returns a null response for any identity or result,
 * including a null result. It also never asks for the top level to be suppressed.
 */
package com.landarix.android.domain.empty.dynamicresponse

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class EmptyResponseAssessor<R : ResultIdentity> : DynamicResponseAssessor<R> {

    override fun getAssessedResponse(identity: R, result: HoundCommandResult?): HoundDynResponse? {
        return null
    }

    /**
     * Returns false for every search kind, identity and result.
     */
    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: R, result: HoundCommandResult): Boolean {
        return false
    }

}
