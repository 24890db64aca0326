/*
 * Decides how a car-control command result is judged: it takes the result's success response and
 * always asks to suppress the top-level response.
 */
package com.landarix.android.two.resolver.appnative.carcontrol

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class CarControlResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(identity: CommandIdentity,
                                     houndCommandResult: HoundCommandResult?): HoundDynResponse? {
        // A null result gives null; otherwise the success() extension decides what comes back.
        return houndCommandResult?.success()
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, houndCommandResult: HoundCommandResult): Boolean {
        // True for every search kind, identity and result, since none of the arguments is read.
        return true
    }
}
