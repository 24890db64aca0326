/*
 * Renders a condensed reminder list with a divider and a view-all button. When there are
 * reminders, bind makes the button open the full reminders page and log the tap. It then lists the
 * reminders in one of two ways. If the data carries a deadline range used as a filter, all
 * reminders sit under one header built from that range. Otherwise the reminders are grouped, and
 * only the condensed groups are shown. Tapping a reminder opens its modify page.
 */
package com.landarix.android.domain.reminder.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.domain.reminder.ReminderGroup
import com.landarix.android.domain.reminder.groupReminders
import com.landarix.android.domain.reminder.launchModifyReminderPage
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget
import com.landarix.android.logger.Logger
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.util.DateAndTimeUtil
import com.landarix.core.model.generalized.SetOfTime
import com.landarix.core.model.generalized.time.DateTimeSpecRangeSetOfTime
import com.miderio.dogpark.treats.extensions.show

class CondListReminderVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ListReminderVh<NuggetIdentity, ShowRemindersInfoNugget>(parent, layoutRes, true) {

    override fun bind(data: ShowRemindersInfoNugget?, identity: NuggetIdentity?) {
        super.bind(data, identity)
        binding.divider.show()
        binding.bottomButton.show()

        // Null data or an empty reminders list shows the empty state and returns before the button
        // listener or any rows are set.
        if (data == null || data.reminders.isEmpty()) {
            showNoReminders(identity)
            return
        }

        binding.bottomButton.setOnClickListener {
            // A tap does nothing while identity is null.
            identity?.let {
                launchDetailResponse(identity, Logger.HoundEventGroup.PageName.remindersViewAllPage)
                // analytics
                Logger.HoundEventGroup.UiElement.viewAllReminders.tap()
            }
        }

        // Each add call returns an Int that is added here, so the next call starts from the
        // updated index.
        var index = 0
        val deadlineRange = data.filterUsed?.deadlineRange
        if (deadlineRange != null) {
            val header = deadlineRange.toRangeString(itemView.context)
            val layoutInflater = LayoutInflater.from(itemView.context)
            addHeader(layoutInflater, header)
            data.reminders.forEach { reminder ->
                index += addReminder(index, identity, reminder, showCheckboxes = true, showRightIcon = true, useNegativeTextColor = false)
            }
        } else {
            val groupedReminders = groupReminders(data.reminders)
            // A divider is requested only once the list already holds a child, so the first group
            // is not preceded by one.
            ReminderGroup.groupsInCondensedView().forEach { group ->
                index += addReminders(index, identity, group, reminderMap = groupedReminders,
                    addDivider = binding.reminderList.childCount != 0)
            }
            // These groups are a fallback. After any group has added a child view, every later
            // group is skipped.
            ReminderGroup.groupsNotInCondensedView().forEach { group ->
                if (binding.reminderList.childCount == 0) {
                    index += addReminders(index, identity, group, reminderMap = groupedReminders)
                }
            }
        }
    }

    /**
     * Formats start and end dates and joins them with " - ". When both format the same, the
     * repeated date collapses to a single date through distinct. If either date is null or
     * unknown, it uses the non-null start and end labels joined by a space instead. Any other
     * SetOfTime yields an empty string.
     */
    private fun SetOfTime.toRangeString(context: Context?): String {
        if (this is DateTimeSpecRangeSetOfTime) {
            val startString = DateAndTimeUtil.formatDateAndTime(context, start.dateAndTime, 0)
                .takeIf { !start.dateAndTime.isDateNullOrUnknown() }
            val endString = DateAndTimeUtil.formatDateAndTime(context, end.dateAndTime, 0)
                .takeIf { !end.dateAndTime.isDateNullOrUnknown() }
            return if (startString != null && endString != null) {
                // If both start and end dates are known, use the formatted dates
                listOfNotNull(startString, endString).distinct().joinToString(" - ")
            } else {
                listOfNotNull(start.label, end.label).joinToString(" ")
            }
        }
        return ""
    }

    override fun onReminderClicked(index: Int, identity: ResultIdentity?, reminder: ReminderModel) {
        launchModifyReminderPage(identity, reminder)
    }

}
