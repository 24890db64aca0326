/*
 * Top-level helpers for reminder lists: they test due Calendars against the current time, bucket
 * reminders by ReminderGroup and sort each bucket, and turn Date, Time and Calendar values into
 * display text with SimpleDateFormat in LocalizationUtil's locale. createReminderRow inflates one
 * row, and updateReminderState rebinds strike-through, click handlers and the right icon whenever
 * completion changes, so it runs at creation and again from the checkbox listener. Checkbox
 * toggles and trash taps send changes through ReminderGhostQueryUtil and show a toast naming the
 * subject on success, with deletion first confirmed in deleteDialog. Navigation helpers hand
 * detail pages to ConvoRenderer's navControls.
 */
package com.landarix.android.domain.reminder

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoListReminderRowBinding
import com.landarix.android.domain.reminder.detail.ReminderDetailed
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ReminderState
import com.landarix.android.domain.reminder.viewholder.ReminderClickListener
import com.landarix.android.logger.Logger
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.DetailSearchPage
import com.landarix.android.two.extensions.strikeThrough
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.core.model.common.Date
import com.landarix.core.model.common.Time
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.components.extensions.isToday
import com.miderio.android.components.extensions.isTomorrow
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.showOrGone
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Compares against the current instant, so anything due even a minute ago, including earlier
 * today, counts as overdue.
 */
fun isOverdue(due: Calendar): Boolean {
    return due.before(Calendar.getInstance())
}

// Checks whether the Calendar object is at least one week after the Calendar
// object representing the current time.
fun atLeastOneWeekInFuture(calendar: Calendar): Boolean {
    val now: Calendar = Calendar.getInstance()
    val currentYear: Int = now[Calendar.YEAR]
    val dueTaskYear: Int = calendar[Calendar.YEAR]
    // Within one year only week numbers are compared, so week 11 against current week 10 returns
    // true even if fewer than seven days apart; across years any later year returns true whatever
    // the weeks.
    return if (currentYear == dueTaskYear) {
        // They are the same year - check weeks to see if the task's due week is at
        // least one week ahead of the current week.
        val currentWeek: Int = now[Calendar.WEEK_OF_YEAR]
        val dueTaskWeek: Int = calendar[Calendar.WEEK_OF_YEAR]
        dueTaskWeek > currentWeek
    } else {
        dueTaskYear > currentYear
    }
}

/**
 * Reminders whose group is not in groups are dropped. Keys follow the order in which each group
 * first appears among the reminders, not the order of groups, because linkedMapOf keeps insertion
 * order and the second loop never reorders.
 */
fun groupReminders(
    reminders: List<ReminderModel>,
    groups: List<ReminderGroup> = ReminderGroup.values().toList()
): LinkedHashMap<ReminderGroup, MutableList<ReminderModel>> {
    val groupedMap = linkedMapOf<ReminderGroup, MutableList<ReminderModel>>()
    reminders.forEach {
        val group = ReminderGroup.findGroup(it)
        if (groups.contains(group)) {
            when {
                groupedMap.contains(group) -> groupedMap[group]?.add(it)
                else -> groupedMap[group] = mutableListOf(it)
            }
        }
    }
    groups.forEach {
        // Groups that received no reminders have no entry and are skipped.
        val reminders = groupedMap[it] ?: return@forEach

        when {
            reminders.size == 0 -> groupedMap.remove(it)
            else -> {
                // Sorts in place by ReminderModel's natural ordering.
                reminders.sort()
            }
        }
    }
    return groupedMap
}

// Formats the provided date into text that is readable by humans.
fun formatReminderDate(date: Date?): String {
    // The Calendar starts at the current time before populateCalendar applies the Date; a null
    // date yields an empty string.
    val cal = date?.let { d ->
        Calendar.getInstance().also { d.populateCalendar(it) }
    }

    return cal?.let { formatReminderDate(it) } ?: ""
}

// format like "Fri, Aug 24"
// if the dueDate is in another year then formats like "Fri, Jan 24, 2019"
// if the dueDate is tomorrow then formats to 'Tomorrow'
// if the dueDate is today then formats to 'Today'
fun formatReminderDate(calendar: Calendar?): String {

    // Null gives an empty string here; formatReminderDateTime maps null to the unscheduled text
    // instead.
    calendar ?: return ""
    val context: Context = HoundApplication.graph.context

    // Today and Tomorrow take priority over any formatted date, with text read through the
    // application graph's context.
    if (calendar.isToday()) {
        return context.getString(R.string.two_reminders_today)
    } else if (calendar.isTomorrow()) {
        return context.getString(R.string.two_reminders_tomorrow)
    }

    val now = Calendar.getInstance()
    val formatString: StringBuilder = StringBuilder("EEE, MMM dd") // Fri, Aug 24
    // The year is added only when it differs from the current year.
    if (calendar[Calendar.YEAR] != now[Calendar.YEAR]) {
        formatString.append(", yyyy") // Fri, Jan 24, 2019
    }
    // A new formatter is built per call, so day and month names follow the locale at call time.
    val format: SimpleDateFormat = SimpleDateFormat(
        formatString.toString(),
        LocalizationUtil.dateTimeFormatLocale
    )

    return format.format(calendar.time)
}

// Formats the provided time into text that is readable by humans.
fun formatReminderTime(time: Time?): String {
    // Mirrors the Date overload: the Calendar starts at now, and null input returns an empty
    // string.
    val cal = time?.let { t ->
        Calendar.getInstance().also { t.populateCalendar(it) }
    }

    return cal?.let { formatReminderTime(it) } ?: ""
}

fun formatReminderTime(calendar: Calendar?): String {

    calendar ?: return ""

    val formatString = StringBuilder("h")
    // Add :mm only if there's a minute so it's not 2:00 when it could just be 2
    if (calendar[Calendar.MINUTE] != 0) {
        formatString.append(":mm")
    }
    formatString.append("aa") // appends 'am' or 'pm'

    val format = SimpleDateFormat(formatString.toString(), LocalizationUtil.dateTimeFormatLocale)
    return format.format(calendar.time)
}

fun formatReminderDateTime(calendar: Calendar?): String {
    return when {
        // Otherwise date and time are joined by a comma, e.g. the today string, then 9:15 and the
        // marker.
        calendar == null -> HoundApplication.getInstance().getString(
            R.string.two_reminders_unscheduled
        )
        else -> "${formatReminderDate(calendar)}, ${formatReminderTime(calendar)}"
    }
}

/**
 * Returns an ARGB color integer color value.
 */
fun getTimeTextColor(context: Context, reminder: ReminderModel): Int =
        ContextCompat.getColor(context, when {
            // Negative colour depends only on findGroup returning Overdue, not on isOverdue.
            ReminderGroup.findGroup(reminder) == ReminderGroup.Overdue -> R.color.negative_text_color
            else -> R.color.tertiary_text_color
        })

fun createReminderRow(
    index: Int,
    parentLayout: ViewGroup,
    listener: ReminderClickListener,
    identity: ResultIdentity?,
    reminder: ReminderModel,
    showCheckboxes: Boolean,
    showRightIcon: Boolean,
    useNegativeTextColor: Boolean,
    pageName: Logger.HoundEventGroup.PageName,
    allowTapOnCompleted: Boolean = false
): View {
    val context = parentLayout.context
    // Inflated with attachToParent false, so the root is not yet in parentLayout; deleteRow later
    // removes it from that same parent, so the caller must add it there.
    val rowBinder = TwoListReminderRowBinding.inflate(
            LayoutInflater.from(context),
            parentLayout,
            false)

    rowBinder.let {
        it.subject.text = reminder.subject.value

        it.time.also { textView ->
            textView.isVisible = (reminder.time != null)
            // Visibility depends on reminder.time, but only the date part is rendered, as a word
            // or "EEE, MMM dd".
            textView.text = formatReminderDate(reminder.time?.value?.calendar)
        }

        val isCompleted = reminder.state == ReminderState.DONE

        // Captured so the trash handler can remove exactly this row without knowing the list
        // around it.
        val deleteRow = {
            parentLayout.removeView(rowBinder.root)
        }
        // First binding from the stored state; the checkbox listener rebinds after each toggle.
        updateReminderState(
                index,
                listener,
                identity,
                reminder,
                rowBinder,
                pageName,
                deleteRow,
                isCompleted,
                allowTapOnCompleted
        )

        it.completedCheckbox.also { cb ->
            if (showCheckboxes) {
                // Clearing the listener first keeps the isChecked assignment from firing the
                // handler and pushing a spurious update.
                cb.setOnCheckedChangeListener(null)
                cb.isChecked = isCompleted
                cb.setOnCheckedChangeListener { _, completed ->
                    val updateMessageResId: Int

                    if (completed) {
                        Logger.HoundEventGroup.UiElement.doneReminders.tap()
                        // The model is changed in place before the push; the toast waits for
                        // success, but the row rebinds immediately whatever the outcome.
                        reminder.state = ReminderState.DONE
                        updateMessageResId = R.string.two_reminders_mark_as_done_toast
                    } else {
                        Logger.HoundEventGroup.UiElement.undoDoneReminders.tap()
                        reminder.state = ReminderState.NOT_DONE
                        updateMessageResId = R.string.two_reminders_mark_as_not_done_toast
                    }

                    ReminderGhostQueryUtil.pushUpdatedReminder(context,
                            reminder, pageName,
                            onSuccessful = {
                                showReminderToast(context, reminder, updateMessageResId)
                            })

                    // Rebinding replaces the click listeners, so trash versus chevron behaviour
                    // follows the new state.
                    updateReminderState(
                            index,
                            listener,
                            identity,
                            reminder,
                            rowBinder,
                            pageName,
                            deleteRow,
                            completed,
                            allowTapOnCompleted
                    )
                }
            } else {
                cb.gone()
            }
        }

        // Colour is set once at creation and is not refreshed when the checkbox toggles.
        if (useNegativeTextColor) {
            it.time.setTextColor(getTimeTextColor(context, reminder))
        }

        it.rightIcon.showOrGone(showRightIcon)
    }

    return rowBinder.root
}

private fun updateStrikeThroughs(
    binding: TwoListReminderRowBinding,
    isCompleted: Boolean
) {
    binding.subject.strikeThrough(isCompleted)
    binding.time.strikeThrough(isCompleted)
}

/**
 * isCompleted is captured by the new listeners; because each call replaces the previous ones, taps
 * always see the latest bound state.
 */
private fun updateReminderState(
    index: Int,
    clickListener: ReminderClickListener,
    identity: ResultIdentity?,
    reminder: ReminderModel,
    binding: TwoListReminderRowBinding,
    pageName: Logger.HoundEventGroup.PageName,
    deleteRow: () -> Unit,
    isCompleted: Boolean,
    allowTapOnCompleted: Boolean
) {
    updateStrikeThroughs(binding, isCompleted)

    binding.root.setOnClickListener {
        // Completed rows ignore row taps unless allowTapOnCompleted is set.
        if (!isCompleted || allowTapOnCompleted) {
            clickListener.onReminderClicked(index, identity, reminder)
        }
    }

    // Completed rows show a trash icon that deletes after confirmation; others show a chevron that
    // opens the reminder even when allowTapOnCompleted is false.
    binding.rightIcon.also { rightIcon ->
        rightIcon.setImageResource(
                when {
                    isCompleted -> R.drawable.ic_trash
                    else -> R.drawable.ic_chevron_right_grey
                }
        )

        rightIcon.setOnClickListener {
            if (isCompleted) {
                deleteDialog(it.context) {
                    ReminderGhostQueryUtil.deleteReminder(rightIcon.context, reminder,
                            pageName, onSuccessful = {
                        showReminderToast(rightIcon.context, reminder,
                                R.string.two_reminders_deleted_toast)
                    })
                    // The row disappears as soon as deletion is requested, without waiting for
                    // success; only the toast depends on success.
                    deleteRow()
                }
                // Logged when the dialog opens, before the user confirms or cancels.
                Logger.HoundEventGroup.UiElement.deleteReminders.tap()
            } else {
                clickListener.onReminderClicked(index, identity, reminder)
            }
        }
    }
}

fun launchCreateReminderPage(identity: ResultIdentity? = null) {
    launchReminderPage(ReminderDetailed.createReminderInstance(identity))
}

fun launchModifyReminderPage(identity: ResultIdentity? = null, reminder: ReminderModel) {
    launchReminderPage(ReminderDetailed.modifyReminderInstance(identity, reminder))
}

/**
 * Nothing happens if the page instance or navControls is null.
 */
private fun launchReminderPage(reminderDetailed: ReminderDetailed?) {
    reminderDetailed?.also { pageInstance ->
        ConvoRenderer.get().navControls?.goToDetail(pageInstance)
    }
}

fun deleteDialog(
    context: Context,
    onDeleteButtonTap: () -> Unit
) {
    // The cancel button has a null listener, so it only dismisses the dialog.
    val dialog = AlertDialog.Builder(context, R.style.TwoAlertDialogTheme_Reminder_Delete)
            .setMessage(R.string.two_reminders_delete_confirmation)
            .setPositiveButton(R.string.two_reminders_delete) { _, _ ->
                onDeleteButtonTap()
            }
            .setNegativeButton(R.string.all_cancel, null)
            .create()

    // AlertDialog buttons exist only once the dialog is shown, so the positive button colour is
    // set there.
    dialog.setOnShowListener {
        val dialogColor = context.getColorCompat(R.color.negative_text_color)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(dialogColor)
    }

    dialog.show()
}

fun showReminderToast(context: Context?, reminder: ReminderModel?, toastMessageRes: Int) {
    // No toast appears if the context, reminder or subject is null; the subject is passed as the
    // format argument of the message resource.
    reminder?.subject?.value?.also { subject ->
        context?.let { ctx ->
            ctx.getString(toastMessageRes, subject)?.also { message ->
                ToastAlert.Builder().addMessage(message).build().show(ctx)
            }
        }
    }
}

fun showDetailPageViewAllReminders(context: Context) {
    // Opens a detail search page for a localized query string rather than a dedicated reminders
    // screen.
    val query = context.getString(R.string.two_reminders_view_all_query)
    ConvoRenderer.get().navControls?.goToDetail(DetailSearchPage.newInstance(query))
}
