/*
 * Shows the stored calendar accounts in a bottom sheet as tappable rows, each with a color-tinted
 * icon and a check mark. Rows, the Done button and the save step all share one in-memory list of
 * account objects. Tapping a row flips that account's filter flag and its check mark. Done saves
 * the whole list to shared preferences and closes the sheet. It then calls the subclass's
 * retryQuery only when the config's calendar-account value differs from the snapshot taken when
 * the dialog was shown.
 */
package com.landarix.android.domain.calendar.filter

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.comp.util.CalendarAccount
import com.landarix.android.domain.calendar.util.CalendarColorUtil
import com.landarix.android.domain.calendar.util.CalendarSharedPreferenceUtil
import com.landarix.android.two.util.LockedClickListener
import com.miderio.android.components.widget.RoundedBottomSheetDialogFragment
import com.miderio.dogpark.treats.extensions.invisible
import com.miderio.dogpark.treats.extensions.show
import com.miderio.dogpark.treats.extensions.showOrGone

abstract class AbsCalendarFilterBottomSheet : RoundedBottomSheetDialogFragment() {

    companion object {
        val FRAGMENT_TAG = AbsCalendarFilterBottomSheet::class.java.simpleName
    }

    /**
     * Config value captured in onDialogShown and compared in filtersApplied to decide whether a
     * retry is needed; it stays empty until the dialog has been shown.
     */
    private var initialFilterState: String = ""

    override fun getTheme() = R.style.TwoBaseRoundedBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.calendar_filter_bottom_sheet, container, false)


    /**
     * Runs each time the dialog appears: it reloads the accounts, takes the snapshot before any
     * row can be toggled, and then builds the rows. The mutable list holds the same account
     * objects that later row clicks mutate and Done saves.
     */
    override fun onDialogShown(bottomSheetBehavior: BottomSheetBehavior<FrameLayout>) {
        val calendarAccounts: MutableList<CalendarAccount> = CalendarSharedPreferenceUtil.getCalendarAccounts().toMutableList()
        initialFilterState = HoundApplication.getGraph().config.calendarAccounts

        // The `!!` throws if the fragment has no context at this point.
        val inflater = LayoutInflater.from(context)!!
        bindCalendarRowData(calendarAccounts, inflater, view)
    }

    /**
     * If the sheet view is null, no rows are added and the Done button gets no listener.
     */
    private fun bindCalendarRowData(calendarAccounts: MutableList<CalendarAccount>, inflater: LayoutInflater, bottomSheetView: View?) {
        val calendarContainer = bottomSheetView?.findViewById<LinearLayout>(R.id.calendars_container)
        calendarAccounts.forEach {calendarAccount ->
            val viewRow: View = inflater.inflate(R.layout.calendar_filter_bottom_sheet_row, calendarContainer, false)
            val calendarColor = CalendarColorUtil.getDisplayColor(calendarAccount.calendarColor)
            viewRow.findViewById<TextView>(R.id.title).text = calendarAccount.displayName
            // SRC_ATOP tints only the icon's opaque pixels with the calendar color, so the icon
            // keeps its shape.
            viewRow.findViewById<ImageView>(R.id.icon).setColorFilter(calendarColor, PorterDuff.Mode.SRC_ATOP)
            val activeCheckView = viewRow.findViewById<ImageView>(R.id.active_check)
            // The check mark's starting state comes from the stored flag.
            if (calendarAccount.isFilterChecked) {
                activeCheckView.show()
            } else {
                activeCheckView.invisible()
            }

            viewRow.setOnClickListener {
                onItemClick(calendarAccount, viewRow)
            }
            calendarContainer?.addView(viewRow)
        }

        // Done saves every account in the list, including unchanged ones, because the rows toggled
        // those same objects.
        bottomSheetView?.findViewById<TextView>(R.id.done_filter_button)?.setOnClickListener(object : LockedClickListener() {
            override fun onCheckedClick(v: View?): Boolean {
                filtersApplied(calendarAccounts)
                return true
            }
        })
    }

    /**
     * The snapshot is compared with the config value read again after saving. For example, turning
     * a calendar off and then back on leaves the value equal, so the sheet only closes and no
     * retry runs.
     */
    private fun filtersApplied(calendarAccounts: MutableList<CalendarAccount>) {
        CalendarSharedPreferenceUtil.setCalendarAccountSharedPreference(calendarAccounts)

        if (initialFilterState == HoundApplication.getGraph().config.calendarAccounts) {
            dismiss()
        } else {
            dismiss()
            // The retry runs after dismiss() has been called.
            retryQuery()
        }
    }

    /**
     * Changes only the in-memory flag on the shared account object; nothing is persisted until
     * Done is pressed.
     */
    private fun onItemClick(calendar: CalendarAccount, rowView: View) {
        calendar.isFilterChecked = !calendar.isFilterChecked
        rowView.findViewById<View>(R.id.active_check).showOrGone(calendar.isFilterChecked)
    }

    /**
     * The calendar bottom sheet can be shown either from the dashboard screen or inline
     * within a convo result. The retry of the query is handled differently in each case.
     */
    abstract fun retryQuery()
}
