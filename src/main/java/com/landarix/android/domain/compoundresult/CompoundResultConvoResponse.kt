/*
 * Describes how a compound-result command appears in the conversation. It claims specs whose
 * commandKind equals the CompoundResultCommand name and lays out a single COMPOUND_RESULT_VH row
 * keyed by the spec's identity.
 */
package com.landarix.android.domain.compoundresult

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class CompoundResultConvoResponse : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    /**
     * A null spec gives null on the left, which never equals the name, so the result is false.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean = spec?.commandKind == kind.name

    override fun getKind(): CommandKind = CommandKind.CompoundResultCommand

    override fun getCondensedConvoResponse(
            spec: CommandResolver.Spec,
            searchItemKind: SearchItemKind): ConvoResponse =
            ConvoResponse.Builder().add(Type.COMPOUND_RESULT_VH, spec.identity).build()

    /**
     * The expanded layout is the same as the condensed one, and searchItemKind is not used by
     * either.
     */
    override fun getExpandedConvoResponse(
            spec: CommandResolver.Spec,
            searchItemKind: SearchItemKind): ConvoResponse = getCondensedConvoResponse(spec, searchItemKind)
}
