/*
 * Sorts a reminder into one display group and reports which groups belong to the condensed view
 * and to the dashboard. Each constant carries a label resource, a date predicate and two inclusion
 * flags. findGroup tests the predicates in declaration order and returns the first match, so the
 * order of the constants is part of the grouping rule.
 */
package com.landarix.android.domain.reminder

import androidx.annotation.StringRes
import com.landarix.android.R
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ReminderState
import com.miderio.android.components.extensions.isThisWeek
import com.miderio.android.components.extensions.isToday
import com.miderio.android.components.extensions.isTomorrow
import java.util.Calendar

/**
 * checkDateInGroup defaults to always false, so Unscheduled and Completed are never chosen by
 * date. findGroup reaches them only through its explicit state check and missing-time checks.
 */
enum class ReminderGroup(
    @StringRes val stringRes: Int,
    val checkDateInGroup: (Calendar) -> Boolean = { false },
    val includedInCondensed: Boolean = true,
    val includedInDashboard: Boolean = true
) {
    Overdue(
            stringRes = R.string.two_reminders_overdue,
            checkDateInGroup = { isOverdue(it) }
    ),
    Today(
            stringRes = R.string.two_reminders_today,
            checkDateInGroup = { !isOverdue(it) && it.isToday() }
    ),
    Tomorrow(
            stringRes = R.string.two_reminders_tomorrow,
            checkDateInGroup = { it.isTomorrow() }
    ),
    Unscheduled(
            stringRes = R.string.two_reminders_unscheduled,
            includedInDashboard = false
    ),
    ThisWeek (
            stringRes = R.string.two_reminders_this_week,
            checkDateInGroup = { !it.isToday() && !it.isTomorrow() && it.isThisWeek() }
    ),
    Future(
            stringRes = R.string.two_reminders_future,
            checkDateInGroup = { !it.isTomorrow() && atLeastOneWeekInFuture(it) },
            includedInCondensed = false
    ),
    Completed(
            stringRes = R.string.two_reminders_completed,
            includedInCondensed = false,
            includedInDashboard = false
    );

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        fun findGroup(reminderModel: ReminderModel): ReminderGroup {
            // The DONE check and the missing-time checks sit inside the loop but return on the
            // first pass, so they take precedence over every predicate. Example: a reminder that
            // is not done and is due tomorrow fails Overdue and Today, then matches Tomorrow
            // before ThisWeek is tried.
            values().forEach { group ->
                if (reminderModel.state == ReminderState.DONE) {
                    return Completed
                }

                val value = reminderModel.time?.value ?: return Unscheduled
                val calendar = value.calendar ?: return Unscheduled
                if (group.checkDateInGroup(calendar)) {
                    return group
                }
            }

            // Reached when a time exists but no predicate accepts it.
            return Unscheduled
        }

        /**
         * Yields Overdue, Today, Tomorrow, Unscheduled and ThisWeek in declaration order.
         * groupsNotInCondensedView returns the remaining Future and Completed.
         */
        fun groupsInCondensedView(): List<ReminderGroup> {
            return values().filter(ReminderGroup::includedInCondensed)
        }

        fun groupsNotInCondensedView(): List<ReminderGroup> {
            return values().filterNot(ReminderGroup::includedInCondensed)
        }

        /**
         * This uses filter, so it returns the groups whose includedInDashboard is true, that
         * is every group except Unscheduled and Completed.
         */
        fun groupsInDashboard(): List<ReminderGroup> {
            return values().filter(ReminderGroup::includedInDashboard)
        }
    }
}
