/*
 * Assesses reminder nugget results for the conversation layer. It returns no dynamic response for
 * any identity or result. It suppresses the top-level response for every search kind except Live
 * and Amendment.
 */
package com.landarix.android.domain.reminder.nugget

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class ReminderNuggetResponseAssessor : DynamicResponseAssessor<NuggetIdentity> {

    override fun getAssessedResponse(identity: NuggetIdentity, result: HoundCommandResult?): HoundDynResponse? {
        return null
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: NuggetIdentity, result: HoundCommandResult): Boolean {
        // For example, Live gives false and shows the top level, while any other kind gives true.
        return searchKind != SearchItemKind.Live && searchKind != SearchItemKind.Amendment
    }

}
