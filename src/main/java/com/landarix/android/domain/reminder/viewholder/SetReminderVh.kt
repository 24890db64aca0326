/*
 * Shows the reminders produced by a command as rows with a subject, a formatted time and an edit
 * button. A "see all" button opens the page of all reminders. reset empties the list, and bind
 * then appends one row per reminder. Rows build up across bind calls unless reset clears the list
 * first.
 */
package com.landarix.android.domain.reminder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.databinding.TwoReminderVhBinding
import com.landarix.android.databinding.TwoSetReminderRowBinding
import com.landarix.android.domain.reminder.formatReminderDateTime
import com.landarix.android.domain.reminder.launchModifyReminderPage
import com.landarix.android.domain.reminder.showDetailPageViewAllReminders
import com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.dogpark.treats.extensions.show

class SetReminderVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<ShowRemindersInfoNugget, CommandIdentity>(parent, layoutRes) {

    var binding = TwoReminderVhBinding.bind(contentView)

    /**
     * Besides clearing old rows, this makes the divider and bottom button visible and sets the
     * button's label, chevron and click target each time the holder is reused.
     */
    override fun reset() {
        super.reset()

        with(binding) {
            reminderList.removeAllViews()
            divider.show()
            bottomButton.show()
            bottomButton.setText(R.string.two_reminders_see_all_reminders)
            bottomButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_right,
                    0
            )
            bottomButton.setOnClickListener {
                showDetailPageViewAllReminders(it.context)
            }
        }
    }

    /**
     * A null nugget or a null reminders list adds no rows. A reminder without a time passes a null
     * calendar to formatReminderDateTime.
     */
    override fun bind(reminders: ShowRemindersInfoNugget?, identity: CommandIdentity?) {
        super.bind(reminders, identity)

        val list = binding.reminderList

        reminders?.reminders?.forEach { reminder ->
            val setReminderBinding = TwoSetReminderRowBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    list,
                    false
            )

            with(setReminderBinding) {
                subject.text = reminder.subject.value
                time.text = formatReminderDateTime(reminder.time?.value?.calendar)
                editButton.setOnClickListener {
                    // The modify page opens first, then the tapped row is removed. The historical
                    // layout is inflated with attachToRoot true, so it is appended at the end of
                    // the list rather than where the removed row was.
                    launchModifyReminderPage(identity, reminder)
                    // Replace the edited row with the historical reminder layout.
                    list.removeView(root)
                    LayoutInflater.from(itemView.context).inflate(R.layout.two_historical_reminder, list, true)
                }
                // The row was inflated without attaching, so it only becomes part of the list
                // here, after its click listener is set.
                list.addView(root)
            }
        }
    }
}
