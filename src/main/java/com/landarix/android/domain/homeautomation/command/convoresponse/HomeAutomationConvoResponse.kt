/*
 * Supplies the conversation response for the home automation list-user-data command. A spec is
 * claimed only when its command kind string equals this kind's name. Both the condensed and the
 * expanded form are a single home automation view entry keyed by the spec's identity.
 */
package com.landarix.android.domain.homeautomation.command.convoresponse

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class HomeAutomationConvoResponse : ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    override fun getKind(): CommandKind = CommandKind.HomeAutomationListUserDataCommand

    /**
     * A null spec compares null with the name, so it yields false, as does any spec whose
     * commandKind differs from the name.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec?) = spec?.commandKind == kind.name

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder()
            .add(ConvoView.Type.HOME_AUTOMATION_VH, spec.identity)
            .build()
    }

    /**
     * Delegates to the condensed form, so the two responses are always identical.
     */
    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
