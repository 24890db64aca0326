/*
 * Lists the reminders the user must choose between, with checkboxes shown and dividers only
 * between rows. Tapping a row does not act on the reminder directly. It builds a query from a
 * string resource and the row's ordinal position, then runs that query as a manual text search.
 */
package com.landarix.android.domain.reminder.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.miderio.android.components.util.EnglishUtil

class DisambiguateReminderVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        ListReminderVh<CommandIdentity, ShowRemindersInfoNugget>(parent, layoutRes, true) {

    override fun bind(data: ShowRemindersInfoNugget?, identity: CommandIdentity?) {
        super.bind(data, identity)

        data?.reminders?.forEachIndexed { index, reminder ->
            if (index != 0) {
                // Dividers go between items, not before the first one
                addDivider()
            }
            addReminder(index, identity, reminder, showCheckboxes = true,
                showRightIcon = false, useNegativeTextColor = false)
        }
    }

    override fun onReminderClicked(index: Int, identity: ResultIdentity?, reminder: ReminderModel) {
        // index is 0-based, so the first row passes 1 to getFormattedPosition and the third passes
        // 3.
        val query = itemView.context.getString(
            R.string.two_reminders_disambiguation,
            EnglishUtil.getFormattedPosition(index + 1)
        )
        val plan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, query).build()
        // The search runs through the OmniSearchCallback instance returned by get().
        OmniSearchCallback.get().performTextSearch(plan)
    }

}
