/*
 * Shows a ModifiedReminderList as a read-only list. bind lets ListReminderVh set up the view, then
 * adds one row per reminder at its list position, with checkboxes, the right icon and negative
 * text colour turned off.
 */
package com.landarix.android.domain.reminder.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.domain.reminder.model.ModifiedReminderList
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.domain.reminder.model.ReminderModel

class ChangeReminderStateVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ListReminderVh<CommandIdentity, ModifiedReminderList>(parent, layoutRes, true) {

    override fun bind(data: ModifiedReminderList?, identity: CommandIdentity?) {
        super.bind(data, identity)

        // A null list or null reminders adds no rows.
        data?.reminders?.forEachIndexed { index, reminder ->
            addReminder(index, identity, reminder, showCheckboxes = false, showRightIcon = false,
                useNegativeTextColor = false)
        }
    }

    /**
     * Left empty, so a tap on any row in this list has no effect.
     */
    override fun onReminderClicked(index: Int, identity: ResultIdentity?, reminder: ReminderModel) {
        // Nothing
    }

}
