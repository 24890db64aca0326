/*
 * Dashboard variant of the sheet: show opens it with no arguments. retryQuery asks the activity's
 * dashboard view model to refresh the calendar widget.
 */
package com.landarix.android.domain.calendar.filter

import androidx.fragment.app.FragmentManager

import com.landarix.android.two.screen.dashboard.viewmodels.DashboardManifestVm
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType

class DashboardCalendarFilterBottomSheet: AbsCalendarFilterBottomSheet() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            DashboardCalendarFilterBottomSheet()
                .show(fragmentManager, FRAGMENT_TAG)
        }
    }

    override fun retryQuery() {
        // Does nothing once the fragment is detached from its activity.
        activity?.let { activity ->
            DashboardManifestVm.get(activity).refreshDashboardLe.value = DashboardWidgetType.Calendar
        }
    }
}
