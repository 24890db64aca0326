/*
 * Renders a conversation card that lists reminders grouped under optional headers and dividers,
 * with a bottom button below the list. Subclasses start from the state reset restores, then call
 * addReminders once per group. They pass each call's returned count into the next call's starting
 * index, so rows are numbered without gaps across groups. They can instead call showNoReminders,
 * which swaps the list for an empty message and a create button. Each row gets this holder as its
 * ReminderClickListener, so taps on rows come back to the subclass.
 */
package com.landarix.android.domain.reminder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.databinding.TwoReminderVhBinding
import com.landarix.android.domain.reminder.ReminderGroup
import com.landarix.android.domain.reminder.createReminderRow
import com.landarix.android.domain.reminder.launchCreateReminderPage
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.ConvoResponseModel
import com.miderio.android.utils.view.font.HoundTextView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/**
 * Left abstract because onReminderClicked is not implemented here, so each subclass supplies it
 * and receives the taps from every row built by addReminder.
 */
abstract class ListReminderVh<I : ResultIdentity, M : ConvoResponseModel>(
        parent: ViewGroup,
        layoutRes: Int,
        wrapWithCardView: Boolean) : ResponseVh<M, I>(parent, layoutRes, wrapWithCardView), ReminderClickListener {

    var binding = TwoReminderVhBinding.bind(contentView)

    /**
     * Puts back list mode, with the list visible, the empty text hidden and a trailing chevron on
     * the "see all" button, since showNoReminders may have changed all of these.
     */
    override fun reset() {
        super.reset()

        with(binding) {
            reminderList.removeAllViews()
            noRemindersText.gone()
            reminderList.show()
            bottomButton.setText(R.string.two_reminders_see_all_reminders)
            bottomButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_right,
                    0
            )
        }
    }

    /**
     * The button gets a leading add icon, and its click opens the create page for the given
     * identity and logs the tap.
     */
    protected fun showNoReminders(identity: ResultIdentity?) {
        with(binding) {
            noRemindersText.show()
            reminderList.gone()
            bottomButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
            bottomButton.setText(R.string.two_reminders_create_reminder)
            bottomButton.setOnClickListener {
                launchCreateReminderPage(identity)
                Logger.HoundEventGroup.UiElement.addReminders.tap()
            }
        }
    }

    /**
     * Returns only the number of reminder rows added, not headers or dividers. With startingIndex
     * 2 and three reminders in the group, the rows get indices 2, 3 and 4 and the call returns 3,
     * so the next group should start at 5.
     */
    protected fun addReminders(startingIndex: Int,
                               identity: I?,
                               group: ReminderGroup,
                               reminderMap: Map<ReminderGroup, List<ReminderModel>>,
                               showCheckboxes: Boolean = true,
                               showRightIcon: Boolean = true,
                               addHeaders: Boolean = true,
                               addDivider: Boolean = false): Int {
        // A group missing from the map adds nothing. A group present with an empty list still adds
        // its divider and header, then returns 0.
        if (!reminderMap.containsKey(group)) {
            return 0
        }

        var addedRowCount = 0

        val context = itemView.context
        val inflater = LayoutInflater.from(context)

        if (addDivider) {
            // Add a divider before the new group when requested.
            addDivider()
        }

        if (addHeaders) {
            val headerText = context.getString(group.stringRes)
            addHeader(inflater, headerText)
        }

        // Each row's index is the start plus the rows added so far, and only the Overdue group's
        // rows use the negative text color.
        reminderMap[group]?.forEach {
            addedRowCount += addReminder(
                    startingIndex + addedRowCount,
                    identity,
                    it,
                    showCheckboxes,
                    showRightIcon,
                    group == ReminderGroup.Overdue
            )
        }
        return addedRowCount
    }

    protected fun addHeader(inflater: LayoutInflater, text: String) {
        // Inflating without attaching takes the layout params from reminderList, and addView then
        // appends the header after any earlier rows.
        val headerView = inflater.inflate(R.layout.two_reminder_header_row, binding.reminderList, false)
        val header = headerView.findViewById<HoundTextView>(R.id.header)
        header.setText(text)
        binding.reminderList.addView(headerView)
    }

    /**
     * Always adds exactly one row and returns 1, which addReminders sums to advance the next
     * index.
     */
    protected fun addReminder(index: Int,
                              identity: ResultIdentity?,
                              reminder: ReminderModel,
                              showCheckboxes: Boolean,
                              showRightIcon: Boolean,
                              useNegativeTextColor: Boolean,
                              allowTapOnCompleted: Boolean = false): Int {
        val view = createReminderRow(
                index,
                binding.reminderList,
                listener = this,
                identity = identity,
                reminder = reminder,
                showCheckboxes = showCheckboxes,
                showRightIcon = showRightIcon,
                useNegativeTextColor = useNegativeTextColor,
                pageName = Logger.HoundEventGroup.PageName.conversation,
                allowTapOnCompleted = allowTapOnCompleted
        )
        binding.reminderList.addView(view)
        return 1
    }

    protected fun addDivider() {
        val view = LayoutInflater.from(itemView.context).inflate(R.layout.two_reminder_divider, binding.reminderList, false)
        binding.reminderList.addView(view)
    }
}
