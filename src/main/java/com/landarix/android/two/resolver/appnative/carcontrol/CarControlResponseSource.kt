/*
 * Recognises car-control command specs and describes their conversation layout as a single
 * CAR_CONTROL_VH item carrying the spec's identity. The same one-item layout serves both the
 * condensed and the expanded response.
 */
package com.landarix.android.two.resolver.appnative.carcontrol

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class CarControlResponseSource : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind = CommandKind.CarControlCommand

    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean {
        // Matches when the spec's commandKind string equals the name of getKind(); a null spec
        // gives null, which never equals the name, so the result is false.
        return spec?.commandKind == getKind().name
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec,
                                           searchItemKind: SearchItemKind): ConvoResponse {

        // The searchItemKind argument is not used, so every search kind gets the same layout.
        return ConvoResponse.Builder()
                .add(ConvoView.Type.CAR_CONTROL_VH, spec.identity)
                .build()
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec,
                                          searchItemKind: SearchItemKind): ConvoResponse {
        // Expanded and condensed responses are identical.
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
