/*
 * Tells the command resolver whether a spec is a car control command. It builds that spec's
 * conversation response as one CAR_CONTROL_VH item that carries the spec's identity, which
 * CarControlBinder later binds.
 */
package com.landarix.android.two.resolver.appnative.carcontrol.command

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class CarControlResponseSource : ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean {
        // The commandKind string is compared with the enum constant's name. A null spec gives
        // null, which never matches, so the result is false.
        return spec?.commandKind == getKind().name
    }

    override fun getKind(): CommandKind = CommandKind.CarControlCommand

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder().add(ConvoView.Type.CAR_CONTROL_VH, spec.identity).build()
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        // The expanded response is the condensed one, so both views show the same single item.
        return getCondensedConvoResponse(spec,searchItemKind)
    }
}
