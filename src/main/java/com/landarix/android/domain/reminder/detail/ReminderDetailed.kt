/*
 * Shows one reminder for either creating or editing, depending on a mode string kept in the
 * fragment arguments. The companion factories write that mode into the arguments, plus a wrapped
 * ReminderModel when editing. onCreateDetailView reads both and seeds ReminderDetailViewModel,
 * whose LiveData fields then drive the subject, date, time, switch and button labels. The date and
 * time pickers write back through the view model, and the primary button pushes the model built
 * from that state through ReminderGhostQueryUtil before closing the chat. While the page is
 * resumed, the reminder's JSON is exposed on the search host; pausing clears it again.
 */
package com.landarix.android.domain.reminder.detail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.viewModels
import com.landarix.android.R
import com.landarix.android.databinding.TwoReminderDetailedBinding
import com.landarix.android.domain.reminder.ReminderGhostQueryUtil
import com.landarix.android.domain.reminder.deleteDialog
import com.landarix.android.domain.reminder.formatReminderDate
import com.landarix.android.domain.reminder.formatReminderTime
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.showReminderToast
import com.landarix.android.logger.Logger
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoNavControls
import com.landarix.android.two.detail.DetailPage
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.vertical.common.parcel.HoundParcels
import com.landarix.core.model.common.Date
import com.landarix.core.model.common.Time

/**
 * Implements both picker listeners so the dialogs opened below call back into onDateSet and
 * onTimeSet on this fragment.
 */
class ReminderDetailed : DetailPage(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private val viewModel by viewModels<ReminderDetailViewModel>()

    private val reminderSearchHost: ReminderSearchHost = ReminderSearchHost()

    /**
     * Set to true only inside the delete confirmation callback, once the user has confirmed.
     */
    private var deleting = false

    /**
     * Re-read from the arguments on every access. It is null when ARG_MODEL is absent, which is
     * always the case for instances built by createReminderInstance.
     */
    private val reminderModel: ReminderModel?
        get() {
            val args = arguments
            return HoundParcels.unwrap<ReminderModel>(args?.getParcelable<Parcelable>(ARG_MODEL))
        }

    /**
     * Null when there are no arguments. Any value other than DETAIL_MODE_CREATE, including null,
     * takes the edit branches in ctaButtonClicked and secondaryButton.
     */
    private val mode: String?
        get() {
            val args = arguments
            return args?.getString(ARG_DETAIL_MODE)
        }
    override val searchHost: ReminderSearchHost get() {
        return reminderSearchHost
    }

    override fun onCreateDetailView(inflater: LayoutInflater, detailContainer: ViewGroup?, savedInstanceState: Bundle?): View {
        var b = TwoReminderDetailedBinding.inflate(inflater, detailContainer, false)
        // Runs on every view creation, so the view model is re-seeded from the arguments each time
        // the view is rebuilt. In create mode the model passed here is null.
        viewModel.populate(mode == DETAIL_MODE_CREATE, reminderModel)
        observeVmFields(b)
        return b.root
    }

    /**
     * Adds the mode to the bundle produced by the inherited single-argument getArgs.
     */
    private fun getArgs(identity: Identity?, mode: String): Bundle {
        var args = getArgs(identity)
        args.putString(ARG_DETAIL_MODE, mode)
        return args
    }

    private fun observeVmFields(binding: TwoReminderDetailedBinding) {
        viewModel.subjectLd.observe(viewLifecycleOwner,
            { s -> binding.subject.setText(s) })
        viewModel.showDateTime.observe(viewLifecycleOwner,
            { b ->
                binding.dateTimeSwitch.isChecked = b
                val viewVis: Int = if(b) View.VISIBLE else View.GONE
                binding.alarmClock.visibility = viewVis
                binding.date.visibility = viewVis
                binding.time.visibility = viewVis
                // Checks the raw dueDate rather than dueDateOrDefault. Switching on a reminder
                // with no date starts a chain: date picker, then onDateSet, then the time picker
                // if no time is set either.
                if (b && viewModel.dueDate.value==null) showDatePicker()
            })
        viewModel.dueDateOrDefault.observe(viewLifecycleOwner,
            { d -> binding.date.text = formatReminderDate(d) })
        viewModel.dueTimeOrDefault.observe(viewLifecycleOwner,
            { t -> binding.time.text = formatReminderTime(t) })
        viewModel.ctaButtonText.observe(viewLifecycleOwner,
            { textRes -> binding.markDoneButton.setText(textRes!!) })
        viewModel.secondaryButtonText.observe(viewLifecycleOwner,
            { textRes -> binding.deleteButton.setText(textRes!!) })
        binding.deleteButton.setOnClickListener { view: View -> secondaryButton() }
        binding.markDoneButton.setOnClickListener { view1: View -> ctaButtonClicked() }
        binding.date.setOnClickListener { view1: View -> showDatePicker() }
        binding.time.setOnClickListener { view1: View -> showTimePicker() }
        binding.subject.setOnFocusChangeListener { view1: View?, hasFocus: Boolean ->
            if (hasFocus) {
                Logger.HoundEventGroup.UiElement.editTitleReminders.tap()
            }
        }
        // Writing showDateTime triggers the observer above, which sets isChecked to the value it
        // already has. CompoundButton only notifies on a real state change, so this does not loop.
        binding.dateTimeSwitch.setOnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
            viewModel.showDateTime.value = isChecked
            Logger.HoundEventGroup.UiElement.setDateTimeReminders.tap()
        }
    }

    override fun onResume() {
        super.onResume()
        // In create mode reminderModel is null, so whatever the mapper produces for null is what
        // the search host receives.
        setDisplayedReminder(HoundifyMapper.get().writeValueAsString(reminderModel))
    }

    override fun onPause() {
        super.onPause()
        setDisplayedReminder(null)
    }

    private fun setDisplayedReminder(reminderJson: String?) {
        searchHost.displayedReminder = reminderJson
    }

    fun showDatePicker() {
        var date: Date? = viewModel.dueDateOrDefault.value
        // Uses the defaulted date, so the picker opens even when no due date is stored. For
        // example, a month of 12 is passed as 11. onDateSet hands the picker's month to setDueDate
        // unchanged.
        if (date != null && context != null) {
            // DatePickerDialog expects a zero-based month
            val datePickerDialog = DatePickerDialog(
                context!!,
                R.style.TwoTheme_Dialog_DatePicker,
                this,
                date.year,
                date.month - 1,
                date.dayOfMonth
            )
            datePickerDialog.show()
        }
    }

    fun showTimePicker() {
        val time: Time? = viewModel.dueTimeOrDefault.value
        if (time != null && context != null) {
            val timePickerDialog = TimePickerDialog(
                context!!,
                R.style.TwoTheme_Dialog_DatePicker,
                this,
                time.hour,
                time.minute,
                DateFormat.is24HourFormat(activity)
            )
            timePickerDialog.show()
        }
    }

    /**
     * The reminder is saved before close runs, and close hides the keyboard and closes the chat.
     */
    fun ctaButtonClicked() {
        if (mode == DETAIL_MODE_CREATE) {
            Logger.HoundEventGroup.UiElement.addReminders.tap()
        } else {
            Logger.HoundEventGroup.UiElement.saveReminders.tap()
        }
        saveReminder()
        close()
    }

    /**
     * In create mode this discards without saving and without confirmation. In edit mode deletion
     * goes through the confirmation dialog.
     */
    fun secondaryButton() {
        if (mode == DETAIL_MODE_CREATE) {
            close()
            Logger.HoundEventGroup.UiElement.discardReminders.tap()
        } else {
            deleteReminder()
            Logger.HoundEventGroup.UiElement.deleteReminders.tap()
        }
    }

    private fun saveReminder() {

        // createReminderModel builds the reminder from the view model's current subject, date and
        // time state.
        ReminderGhostQueryUtil.pushUpdatedReminder(context, viewModel.createReminderModel(),
            Logger.HoundEventGroup.PageName.conversation)
    }

    private fun hideKeyboard() {
        // Skipped when nothing has focus. The keyboard is hidden using the focused view's window
        // token.
        if (activity?.currentFocus != null) {
            val imm =
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
            imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        }
    }

    private fun close() {
        hideKeyboard()
        val renderer: ConvoRenderer =  ConvoRenderer.get()
        val navControls: ConvoNavControls? = renderer.navControls
        // If the renderer has no nav controls, nothing is closed.
        navControls?.closeChat()
    }

    private fun deleteReminder() {
        // Returns silently when the fragment is not attached, so no dialog appears.
        val ctx = context ?: return
        deleteDialog(ctx) {
            deleting = true
            ReminderGhostQueryUtil.deleteReminder(
                ctx,
                reminderModel,
                Logger.HoundEventGroup.PageName.conversation,
                { success ->
                    close()
                    // Runs from the deletion callback, using the context captured before the
                    // dialog opened.
                    showReminderToast(ctx, reminderModel, R.string.two_reminders_deleted_toast)
                })
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.setDueDate(year, month, dayOfMonth)
        // The time picker is only chained after the date when no due time has been set yet.
        if(viewModel.dueTime.value==null) showTimePicker()
    }

    override fun onTimeSet(viewTime: TimePicker, hour: Int, minute: Int) {
        viewModel.setDueTime(hour, minute)
    }

    override fun setCurrentScreen() {
        PageFlowLogger.setReminderDetail(context)
    }

    companion object {
        private const val DETAIL_MODE_CREATE = "DETAIL_MODE_CREATE"
        private const val DETAIL_MODE_MODIFY = "DETAIL_MODE_MODIFY"
        private const val ARG_DETAIL_MODE = "ARG_DETAIL_MODE"
        private const val ARG_MODEL = "ARG_MODEL"

        /**
         * getArgs is an instance method, so a fresh fragment is built first and its arguments are
         * set before it is returned.
         */
        private fun newInstance(identity: ResultIdentity?, mode: String): ReminderDetailed {
            val instance = ReminderDetailed()
            val args = instance.getArgs(identity, mode)
            instance.setArguments(args)
            return instance
        }

        fun createReminderInstance(identity: ResultIdentity?): ReminderDetailed {
            return newInstance(identity, DETAIL_MODE_CREATE)
        }

        fun modifyReminderInstance(
            identity: ResultIdentity?,
            reminder: ReminderModel
        ): ReminderDetailed {
            // The model is added to the same Bundle already set as the arguments, so the put at
            // the next step lands in the fragment's arguments.
            val instance = newInstance(identity, DETAIL_MODE_MODIFY)
            val args = instance.getArguments()
            args?.putParcelable(ARG_MODEL, HoundParcels.wrap(reminder))
            return instance
        }
    }
}
