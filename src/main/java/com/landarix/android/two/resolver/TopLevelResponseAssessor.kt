/*
 * Assessor for command identities that never produces an answer. getAssessedResponse returns null
 * for any identity and result, and isSuppressTopLevel returns false, so this assessor never
 * suppresses top-level output. get() fetches the shared instance from the application's graph2
 * object graph.
 */
package com.landarix.android.two.resolver

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class TopLevelResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?
    ): HoundDynResponse? {
        return null
    }

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity,
        result: HoundCommandResult
    ): Boolean {
        return false
    }

    companion object {

        fun get(): TopLevelResponseAssessor = HoundApplication
            .graph2
            .topLevelResponseAssessor

    }


}
