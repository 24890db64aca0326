/*
 * Lets the user push back the reminder passed in the launch intent, either by a fixed number of
 * minutes from now or to a date and time picked in dialogs. The snooze button reads the option
 * selected in SnoozeAdapter. An option with minutes reschedules at once. Otherwise a date picker
 * and then a time picker fill customCalendar before rescheduling. Rescheduling writes the new time
 * and the NOT_DONE state onto the reminder and hands it to ReminderUpdateService.scheduleJob, and
 * the activity then finishes.
 */
package com.landarix.android.domain.reminder.snooze

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.databinding.ActivitySnoozeBinding
import com.landarix.android.domain.reminder.ReminderUpdateService
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ReminderState
import com.landarix.android.domain.reminder.model.ReminderTime
import java.util.Calendar

class SnoozeActivity : AppCompatActivity() {

    companion object {
        /**
         * makeLaunchIntent writes the reminder under this key and the lazy reminder property reads
         * it back, so both must use the same key.
         */
        private const val EXTRA_REMINDER_MODEL = "EXTRA_REMINDER_MODEL"
        fun makeLaunchIntent(
            ctx: Context,
            reminderModel: ReminderModel
        ): Intent {
            val launchIntent = Intent(ctx, SnoozeActivity::class.java)
            launchIntent.putExtra(EXTRA_REMINDER_MODEL, reminderModel)
            return launchIntent
        }
    }

    /**
     * Holds the picked date until the time picker adds hour and minute, so onSnoozeDateSet must
     * run before onSnoozeTimeSet. Seconds and milliseconds keep their values from when the
     * activity was created.
     */
    private val customCalendar = Calendar.getInstance()
    /**
     * Lazy, so the extra is read on first use, after the activity has its intent. The value is
     * null when the extra is absent, and then nothing is scheduled.
     */
    private val reminder by lazy { intent.getParcelableExtra<ReminderModel>(EXTRA_REMINDER_MODEL) }
    private val snoozeAdapter: SnoozeAdapter = SnoozeAdapter()

    private val onSnoozeDateSet =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            customCalendar.set(Calendar.YEAR, year)
            customCalendar.set(Calendar.MONTH, month)
            customCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The time picker opens one hour after the reminder's own hour, at its minute, or one
            // hour after now without a reminder time; a reminder at 14:30 opens the picker at
            // 15:30.
            val reminderTime = reminder?.time?.value?.time
            val now = Calendar.getInstance()
            val minHour = reminderTime?.hour ?: now.get(Calendar.HOUR_OF_DAY)
            val minMinute = reminderTime?.minute ?: now.get(Calendar.MINUTE)
            val is24HourFormat = DateFormat.is24HourFormat(this@SnoozeActivity)
            val timePicker = TimePickerDialog(
                this,
                R.style.TwoTheme_Dialog,
                onSnoozeTimeSet,
                minHour + 1,
                minMinute,
                is24HourFormat
            )
            timePicker.show()
        }

    private val onSnoozeTimeSet =
        TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            customCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            customCalendar.set(Calendar.MINUTE, minute)
            // The date was already set by onSnoozeDateSet, so customCalendar now holds the full
            // chosen date and time.
            rescheduleReminder(customCalendar)
            finish()
        }

    lateinit var binding: ActivitySnoozeBinding

    /**
     * Changes the reminder held by this activity before passing it to the job; a null reminder
     * skips all three steps.
     */
    private fun rescheduleReminder(dueDate: Calendar) {
        reminder?.time = ReminderTime(dueDate)
        reminder?.state = ReminderState.NOT_DONE
        reminder?.let {
            // The string names the kind of update the job performs for this reminder.
            ReminderUpdateService.scheduleJob(
                applicationContext,
                "update_user_reminders_from_request_info",
                it
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySnoozeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.optionsRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.optionsRecycler.adapter = snoozeAdapter
        binding.cancelButton.setOnClickListener { finish() }
        binding.snoozeButton.setOnClickListener { snooze() }
    }

    /**
     * Reads the adapter's current selection, which is the first option until the user picks
     * another.
     */
    private fun snooze() {
        val selectedSnoozeOption = snoozeAdapter.getSelectedOption()
        // options without a fixed number of minutes let the user pick a date and time
        val optionTime = selectedSnoozeOption.minutes?.let { minutes ->
            Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }
        }
        if (optionTime == null) {
            // The date picker starts on the reminder's current date, or today if it has none.
            val dueDate = reminder?.time?.value?.calendar
                ?: Calendar.getInstance()
            val datePicker = DatePickerDialog(
                this,
                R.style.TwoTheme_Dialog,
                onSnoozeDateSet,
                dueDate.get(Calendar.YEAR),
                dueDate.get(Calendar.MONTH),
                dueDate.get(Calendar.DAY_OF_MONTH)
            )
            datePicker.show()
        } else {
            rescheduleReminder(optionTime)
            finish()
        }
    }
}
