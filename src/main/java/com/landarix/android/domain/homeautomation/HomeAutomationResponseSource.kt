/*
 * Renders one home automation view for specs whose command kind matches
 * HomeAutomationListUserDataCommand, and gives identical condensed and expanded responses.
 */
package com.landarix.android.domain.homeautomation

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class HomeAutomationResponseSource : ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    /**
     * A null spec gives false, because null never equals the kind name; the match is against the
     * enum constant's name string.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec?) = spec?.commandKind == getKind().name

    override fun getKind(): CommandKind = CommandKind.HomeAutomationListUserDataCommand

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder().add(ConvoView.Type.HOME_AUTOMATION_VH, spec.identity).build()
    }

    /**
     * Delegates to the condensed builder, so expanding never adds views.
     */
    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
