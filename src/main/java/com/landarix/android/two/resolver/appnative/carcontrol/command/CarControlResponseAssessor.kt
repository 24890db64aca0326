/*
 * Judges a command-level car control result by passing the command identity to the success
 * extension. A null result gives null.
 */
package com.landarix.android.two.resolver.appnative.carcontrol.command

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class CarControlResponseAssessor : DynamicResponseAssessor<CommandIdentity> {
    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        return result?.success(identity)
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean {
        // This is true whatever the search kind, identity or result, so the arguments never change
        // the answer.
        return true
    }
}
