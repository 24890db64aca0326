/*
 * Acts as the conversational response source for the hound-control command kind but declines every
 * spec: it reports no native support and gives no condensed or expanded response, whatever the
 * spec or search item kind.
 */
package com.landarix.android.domain.houndcontrol.convoresponse

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class HoundControlConvoResponse : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind() = CommandKind.HoundControlCommand

    override fun hasNativeSupport(spec: CommandResolver.Spec) = false

    override fun getCondensedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse? = null

    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse? = null

}
