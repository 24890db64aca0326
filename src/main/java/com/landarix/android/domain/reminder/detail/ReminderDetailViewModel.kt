/*
 * Holds the editable state of a reminder detail screen as LiveData, fills it through populate in
 * create or edit mode, and builds a ReminderModel back from it. Each OrDefault mediator merges the
 * value the user picked with a default two hours ahead. createReminderModel returns null until
 * populate has set a uuid and a subject exists. matches compares the current state with the
 * reminder being edited.
 */
package com.landarix.android.domain.reminder.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landarix.android.R
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ReminderSubject
import com.landarix.android.domain.reminder.model.ReminderTime
import com.landarix.core.model.common.Date
import com.landarix.core.model.common.DateAndTime
import com.landarix.core.model.common.Time
import java.util.Calendar
import java.util.UUID

class ReminderDetailViewModel : ViewModel() {

    private val dueDateDefault = MutableLiveData<Date>()
    private val dueTimeDefault = MutableLiveData<Time>()

    var uuid: String? = null

    val subjectLd = MutableLiveData<String?>()

    val showDateTime = MutableLiveData<Boolean>()

    val dueDateOrDefault = MediatorLiveData<Date>()
    val dueDate = MutableLiveData<Date?>()

    val dueTimeOrDefault = MediatorLiveData<Time>()
    val dueTime = MutableLiveData<Time?>()

    val ctaButtonText = MutableLiveData<Int>()

    val secondaryButtonText = MutableLiveData<Int>()

    /**
     * Create mode only generates a fresh uuid and leaves the fields empty. Edit mode with a null
     * reminder sets nothing, so uuid stays null. Both modes finish by setting the defaults.
     */
    fun populate(isCreateMode: Boolean, reminder: ReminderModel?) {
        if (isCreateMode) {
            uuid = UUID.randomUUID().toString()
        } else if (reminder != null) {
            uuid = reminder.uuid
            subjectLd.value = reminder.subject.value
            showDateTime.value = reminder.time != null
            dueDate.value = reminder.time?.value?.date
            dueTime.value = reminder.time?.value?.time
        }

        ctaButtonText.value =
            if (isCreateMode) {
                R.string.two_reminders_add_reminder
            } else {
                R.string.two_reminders_save_changes
            }
        secondaryButtonText.value =
            if (isCreateMode) {
                R.string.two_reminders_discard
            } else {
                R.string.two_reminders_delete
            }

        dueDateDefault.value = getDefaultDate()
        dueTimeDefault.value = getDefaultTime()
    }

    init {
        dueDateOrDefault.addSource(dueDate) { dueDateNew: Date? ->
            dueDateOrDefault.value = dueDateNew
        }
        // A default fills the mediator only while it is still null, so it never overwrites a date
        // already chosen. A new dueDate value always replaces the mediator's value.
        dueDateOrDefault.addSource(dueDateDefault) { dueDateDefaultNew: Date? ->
            if (dueDateOrDefault.value == null) {
                dueDateOrDefault.value = dueDateDefaultNew
            }
        }

        dueTimeOrDefault.addSource(dueTime) { dueTimeNew: Time? ->
            dueTimeOrDefault.value = dueTimeNew
        }
        dueTimeOrDefault.addSource(dueTimeDefault) { dueTimeDefaultNew: Time? ->
            if (dueTimeOrDefault.value == null) {
                dueTimeOrDefault.value = dueTimeDefaultNew
            }
        }
    }

    private fun getDefaultDate(): Date {
        val calendar = Calendar.getInstance()
        // Adding hours can roll over the date: at 23:30 this gives the next day, which matches the
        // hour 1 from getDefaultTime.
        calendar.add(Calendar.HOUR_OF_DAY, 2)
        return Date(calendar)
    }

    private fun getDefaultTime(): Time {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, 2)
        // Minutes are dropped, so 14:45 becomes 16:45 and then Time(16, 0, 0).
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        //always set alarm two hours hence
        return Time(currentHour, 0, 0)
    }

    fun createReminderModel(): ReminderModel? {
        return if (uuid != null && subjectLd.value != null) {
            ReminderModel(
                uuid =uuid!!,
                subject = ReminderSubject(subjectLd.value!!),
                time = createReminderTime()
            )
        } else {
            null
        }
    }

    private fun createReminderTime(): ReminderTime? {
         // A null showDateTime counts as false, so the reminder then has no time.
         return if (showDateTime.value == true) {
            ReminderTime(
                DateAndTime(
                    dueDateOrDefault.value,
                    dueTimeOrDefault.value
                )
            )
        } else {
            null
        }
    }

    fun matches(originalReminder: ReminderModel?): Boolean {
        val subjectMatches = originalReminder?.subject?.value == subjectLd.value
        // Both sides are null when neither reminder has a time. With a null original, this check
        // passes only if no time is shown.
        val dateTimeMatches = originalReminder?.time?.value == createReminderTime()?.value
        return subjectMatches && dateTimeMatches
    }

    fun setDueDate(year: Int, month: Int, dayOfMonth: Int) {
        // The month is raised by one, so a zero-based 0, as Calendar uses, is stored as 1.
        dueDate.value = Date(year, month + 1, dayOfMonth)
    }

    fun setDueTime(hourOfDay: Int, minute: Int) {
        // Seconds are always zero.
        dueTime.value = Time(hourOfDay, minute, 0)
    }
}
