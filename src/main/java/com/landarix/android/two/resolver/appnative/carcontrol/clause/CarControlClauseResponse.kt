/*
 * Tells the clause resolver whether a spec is a car control clause. It builds that spec's
 * conversation response as one CLAUSE_CAR_CONTROL_VH item that carries the spec's identity, which
 * the clause binder later turns into a view.
 */
package com.landarix.android.two.resolver.appnative.carcontrol.clause

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class CarControlClauseResponse : ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {
    override fun hasNativeSupport(spec: ClauseResolver.Spec?): Boolean {
        // The spec's clauseKind string is compared with the enum constant's name. A null spec
        // gives null, which never equals that name, so the result is false.
        return spec?.clauseKind ==getKind().name
    }

    override fun getKind(): ClauseKind = ClauseKind.CarControlCommand

    override fun getCondensedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder().add(ConvoView.Type.CLAUSE_CAR_CONTROL_VH, spec.identity).build()
    }

    override fun getExpandedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        // The expanded layout equals the condensed one, so both paths show the same single item.
        return getCondensedConvoResponse(spec,searchItemKind)
    }
}
