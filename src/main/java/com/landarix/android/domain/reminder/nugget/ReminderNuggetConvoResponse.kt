/*
 * Describes how a reminder information nugget is laid out in the conversation. It names the kind
 * it serves and accepts a resolver spec only when the spec's nuggetKind string matches. It builds
 * a one-entry response keyed by the spec's identity, whose view type depends on whether the result
 * is condensed or expanded and on the search kind.
 */
package com.landarix.android.domain.reminder.nugget

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class ReminderNuggetConvoResponse: ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun getKind(): NuggetKind {
        return NuggetKind.ReminderInformationNugget
    }

    override fun hasNativeSupport(spec: NuggetResolver.Spec?): Boolean {
        // A null spec compares null with the string and gives false.
        return "ReminderInformationNugget" == spec?.nuggetKind
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        // Only a Live search gets the condensed list holder; every other kind, such as Amendment,
        // gets the historical holder.
        val type = if (searchItemKind == SearchItemKind.Live)
            ConvoView.Type.LIST_REMINDER_COND_VH
        else
            ConvoView.Type.HISTORICAL_REMINDER_NUGGET_VH

        return ConvoResponse.Builder(1).add(type, spec.identity).build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        // The expanded form ignores searchItemKind and always uses the expanded list holder.
        return ConvoResponse.Builder(1).add(ConvoView.Type.LIST_REMINDER_EXP_VH, spec.identity).build()
    }

}
