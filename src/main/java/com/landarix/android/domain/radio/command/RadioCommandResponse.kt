/*
 * Decides which conversation views a radio command result gets. It claims a spec only when the
 * spec's commandKind string equals the name of CommandKind.RadioCommand. It then builds a response
 * with one RADIO_ACTION_VH item carrying the spec's identity, or returns no response if the
 * result's RadioCommandKind is Unknown.
 */
package com.landarix.android.domain.radio.command

import com.landarix.android.domain.radio.RadioCommandKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class RadioCommandResponse : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind = CommandKind.RadioCommand

    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean
            = spec?.commandKind == this.kind.name

    /**
     * Returns null for an Unknown kind, so no view is added; searchItemKind is not read here.
     */
    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val identity = spec.identity as ResultIdentity
        val kind = RadioCommandKind.find(identity, spec.terrierResult)

        val type = when (kind) {
            RadioCommandKind.Unknown -> null
            else -> ConvoView.Type.RADIO_ACTION_VH
        }

        return type?.let {
            ConvoResponse.Builder()
                    .add(type, identity)
                    .build()
        }
    }

    /**
     * The expanded form is the same single-view response as the condensed one.
     */
    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind) =
            getCondensedConvoResponse(spec, searchItemKind)
}
