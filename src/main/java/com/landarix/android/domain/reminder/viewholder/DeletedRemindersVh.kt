/*
 * Shows a DeletedReminderList as a read-only list. bind lets ListReminderVh set up the view, then
 * adds one row per reminder at its list position, with checkboxes, the right icon and negative
 * text colour off.
 */
package com.landarix.android.domain.reminder.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.domain.reminder.model.DeletedReminderList
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity

class DeletedRemindersVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ListReminderVh<CommandIdentity, DeletedReminderList>(parent, layoutRes, true) {

    override fun bind(data: DeletedReminderList?, identity: CommandIdentity?) {
        super.bind(data, identity)

        // A null list or null reminders adds no rows.
        data?.reminders?.forEachIndexed { index, reminder ->
            addReminder(index, identity, reminder, showCheckboxes = false, showRightIcon = false,
                useNegativeTextColor = false)
        }
    }

    /**
     * Left empty, so tapping a deleted reminder has no effect.
     */
    override fun onReminderClicked(index: Int, identity: ResultIdentity?, reminder: ReminderModel) {
        // Nothing
    }

}
