/*
 * Maps five reminder conversation view types to their view holders and fills those holders from a
 * command result. createViewHolder picks the holder class from the view definition's type and
 * passes on its layout. bindViewHolder later casts the holder back by the item's view type and
 * reads the matching reminder list out of the payload, using the item's identity. Both when blocks
 * and isTypeSupported rely on the same set of types, so a new type has to be added to the list and
 * to both branches.
 */
package com.landarix.android.domain.reminder.command

import android.view.ViewGroup

import com.landarix.android.domain.reminder.readDeletedReminderList
import com.landarix.android.domain.reminder.readModifiedReminderList
import com.landarix.android.domain.reminder.readReminderList
import com.landarix.android.domain.reminder.viewholder.ChangeReminderStateVh
import com.landarix.android.domain.reminder.viewholder.DeletedRemindersVh
import com.landarix.android.domain.reminder.viewholder.DisambiguateReminderVh
import com.landarix.android.domain.reminder.viewholder.HistoricalReminderVh
import com.landarix.android.domain.reminder.viewholder.SetReminderVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class ReminderCommandBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    override fun getSupportedViewTypes() = supportedViewTypes

    /**
     * The holders in the two when blocks are meant to cover exactly these types.
     */
    private val supportedViewTypes = mutableListOf(
            ConvoView.Type.SET_REMINDER_COND_VH,
            ConvoView.Type.DELETED_REMINDERS_VH,
            ConvoView.Type.CHANGE_REMINDER_STATE_VH,
            ConvoView.Type.DISAMBIGUATE_REMINDER_VH,
            ConvoView.Type.HISTORICAL_REMINDER_VH)

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        // Returns null when there is no parent, and also for a null definition or a type not
        // listed below.
        if (parent == null) {
            return null
        }

        return when (viewDef?.viewType) {
            ConvoView.Type.SET_REMINDER_COND_VH ->
                SetReminderVh(parent, viewDef.layoutRes)
            ConvoView.Type.DELETED_REMINDERS_VH ->
                DeletedRemindersVh(parent, viewDef.layoutRes)
            ConvoView.Type.CHANGE_REMINDER_STATE_VH ->
                ChangeReminderStateVh(parent, viewDef.layoutRes)
            ConvoView.Type.DISAMBIGUATE_REMINDER_VH ->
                DisambiguateReminderVh(parent, viewDef.layoutRes)
            ConvoView.Type.HISTORICAL_REMINDER_VH ->
                HistoricalReminderVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>?,
                                holder: ResponseVh<*, *>?,
                                payload: HoundCommandResult?) {

        if (responseItem == null) {
            return
        }

        val identity = responseItem.identity
        val viewType = responseItem.viewType
        // Each branch casts the holder to the class created for the same type, so a holder made
        // for a different type throws here.
        when (viewType) {
            ConvoView.Type.SET_REMINDER_COND_VH -> {
                val vh = holder as SetReminderVh
                // If a payload is present, the identity must be non-null or the !! throws. A null
                // payload binds the holder with null data.
                val nugget = payload?.let { it.readReminderList(identity!!) }
                vh.bind(nugget, identity)
            }
            ConvoView.Type.DELETED_REMINDERS_VH -> {
                val vh = holder as DeletedRemindersVh
                val nugget = payload?.let { it.readDeletedReminderList(identity!!) }
                vh.bind(nugget, identity)
            }
            ConvoView.Type.CHANGE_REMINDER_STATE_VH -> {
                val vh = holder as ChangeReminderStateVh
                // State changes read the modified list instead of the plain reminder list.
                val nugget = payload?.let { it.readModifiedReminderList(identity!!) }
                vh.bind(nugget, identity)
            }
            ConvoView.Type.DISAMBIGUATE_REMINDER_VH -> {
                val vh = holder as DisambiguateReminderVh
                // Disambiguation reads the same plain reminder list as the set-reminder view.
                val nugget = payload?.let { it.readReminderList(identity!!) }
                vh.bind(nugget, identity)
            }
            ConvoView.Type.HISTORICAL_REMINDER_VH -> {
                val vh = holder as HistoricalReminderVh
                // The historical view is always bound without data, whatever the payload holds.
                vh.bind(null, identity)
            }
            else -> {}
        }
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        // A null type gives false, since the list holds no null entry.
        return supportedViewTypes.contains(vhType)
    }
}
