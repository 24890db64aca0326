/*
 * Creates and fills view holders for the three reminder nugget view types. createViewHolder maps a
 * ConvoView's type to a holder built from that view's layout resource. bindViewHolder later reads
 * the reminder list for the item's identity out of the command result and hands it to the matching
 * holder. The holder passed to bindViewHolder is cast to the class for the item's view type
 * without a check, so it must come from createViewHolder for that same type. The supported-type
 * list is filled once at construction and backs both type queries.
 */
package com.landarix.android.domain.reminder.nugget

import android.view.ViewGroup
import com.landarix.android.domain.reminder.readNuggetReminderList
import com.landarix.android.domain.reminder.viewholder.CondListReminderVh
import com.landarix.android.domain.reminder.viewholder.ExpListReminderVh
import com.landarix.android.domain.reminder.viewholder.HistoricalReminderVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class ReminderNuggetBinder: ViewBinder<NuggetIdentity, HoundCommandResult> {


    /**
     * Holds exactly the three types that createViewHolder and bindViewHolder handle, so the two
     * lists must be changed together.
     */
    private val supportedViewTypes: MutableList<ConvoView.Type> = ArrayList()


    init {
        supportedViewTypes.add(ConvoView.Type.LIST_REMINDER_COND_VH)
        supportedViewTypes.add(ConvoView.Type.LIST_REMINDER_EXP_VH)
        supportedViewTypes.add(ConvoView.Type.HISTORICAL_REMINDER_NUGGET_VH)
    }

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*,*>? {
        // Without a parent no holder is built and the caller gets null.
        parent?: return null

        // A null viewDef gives a null type, which falls to the else branch like any unlisted type
        // and yields no holder.
        return when (viewDef?.viewType) {
            ConvoView.Type.LIST_REMINDER_COND_VH -> CondListReminderVh(parent, viewDef.layoutRes)
            ConvoView.Type.LIST_REMINDER_EXP_VH -> ExpListReminderVh(parent, viewDef.layoutRes)
            ConvoView.Type.HISTORICAL_REMINDER_NUGGET_VH -> HistoricalReminderVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?,
            holder: ResponseVh<*, *>?,
            payload: HoundCommandResult?) {

        // A missing payload or response item leaves the holder untouched.
        payload?: return
        responseItem?: return
        val identity = responseItem.identity!!
        // The reminder list is read before the type switch, keyed by the same identity that is
        // passed to bind.
        val nugget = payload.readNuggetReminderList(identity)

        when (responseItem.viewType) {
            ConvoView.Type.LIST_REMINDER_COND_VH -> (holder as CondListReminderVh).bind(nugget, identity)
            ConvoView.Type.LIST_REMINDER_EXP_VH -> (holder as ExpListReminderVh).bind(nugget, identity)
            // The historical holder gets null in place of the reminder list and works from the
            // identity alone.
            ConvoView.Type.HISTORICAL_REMINDER_NUGGET_VH ->
                (holder as HistoricalReminderVh).bind(null, identity)
            else -> {}
        }
    }

    override fun getSupportedViewTypes(): MutableList<ConvoView.Type> {
        return supportedViewTypes
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        // A null type returns false, since the list never holds null.
        return supportedViewTypes.contains(vhType)
    }
}
