/*
 * Shows the expanded reminder list. Unlike the condensed list, it passes false to ListReminderVh.
 * bind groups the reminders and adds every ReminderGroup in declaration order. Each group gets a
 * divider once the list already holds a child. Tapping a reminder opens its modify page.
 */
package com.landarix.android.domain.reminder.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.domain.reminder.ReminderGroup
import com.landarix.android.domain.reminder.groupReminders
import com.landarix.android.domain.reminder.launchModifyReminderPage
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity

class ExpListReminderVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ListReminderVh<NuggetIdentity, ShowRemindersInfoNugget>(parent, layoutRes, false) {

    override fun bind(data: ShowRemindersInfoNugget?, identity: NuggetIdentity?) {
        super.bind(data, identity)

        // Null data returns here, before the empty-state check, so no no-reminders message is
        // shown for it.
        data ?: return
        var index = 0

        groupReminders(data.reminders).let { groupedReminders ->
            ReminderGroup.values().forEach { group ->
                index += addReminders(index, identity, group, reminderMap = groupedReminders,
                    addDivider = binding.reminderList.childCount != 0)
            }
        }

        // Covers the case where every group added nothing.
        if (binding.reminderList.childCount == 0) {
            showNoReminders(identity)
        }
    }

    override fun onReminderClicked(index: Int, identity: ResultIdentity?, reminder: ReminderModel) {
        launchModifyReminderPage(identity, reminder)
    }

}
