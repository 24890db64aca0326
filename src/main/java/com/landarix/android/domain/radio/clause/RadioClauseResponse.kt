/*
 * Describes how a radio command clause appears in the conversation. It claims native support by
 * matching the clause kind name, and it answers with a single RADIO_CLAUSE_ACTION_VH item keyed by
 * the spec's identity.
 */
package com.landarix.android.domain.radio.clause

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class RadioClauseResponse : ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {

    override fun getKind(): ClauseKind = ClauseKind.RadioCommand

    /**
     * A null spec makes the left side null, which never equals the name, so the result is false;
     * otherwise the spec's clauseKind must equal the name of ClauseKind.RadioCommand exactly.
     */
    override fun hasNativeSupport(spec: ClauseResolver.Spec?): Boolean = spec?.clauseKind == kind.name

    override fun getCondensedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse =
            ConvoResponse.Builder()
                    .add(ConvoView.Type.RADIO_CLAUSE_ACTION_VH, spec.identity)
                    .build()

    /**
     * The expanded form is identical to the condensed one, and searchItemKind does not affect
     * either.
     */
    override fun getExpandedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse =
            getCondensedConvoResponse(spec, searchItemKind)
}
