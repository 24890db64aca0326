/*
 * Creates the dashboard widget view models for a ViewModelProvider. Only the navigate widget's
 * view model receives the shared DashboardManifestVm; the others are built with no arguments.
 * create takes the first branch whose class is assignable to the requested class, builds a new
 * instance and casts it back to T.
 */
package com.landarix.android.two.screen.dashboard.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.landarix.android.two.screen.dashboard.widget.calendar.DashboardCalendarWidgetVm
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsWidgetVm
import com.landarix.android.two.screen.dashboard.widget.music.DashboardMusicWidgetVm
import com.landarix.android.two.screen.dashboard.widget.navigate.DashboardNavigateWidgetVm
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidgetVm
import com.landarix.android.two.screen.dashboard.widget.weather.DashboardWeatherWidgetVm

/**
 * Custom view model factory to pass the dashboard manifest into the navigate view model.
 */
class DashboardWidgetVmFactory(private val dashboardManifestVm: DashboardManifestVm) : ViewModelProvider.AndroidViewModelFactory() {

    /**
     * Branches are checked in order, so a requested supertype shared by several widget view models
     * gets the first match, the calendar one. Any class outside the six branches throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val viewModel: ViewModel = when {
            modelClass.isAssignableFrom(DashboardCalendarWidgetVm::class.java) -> DashboardCalendarWidgetVm()
            modelClass.isAssignableFrom(DashboardWeatherWidgetVm::class.java) -> DashboardWeatherWidgetVm()
            modelClass.isAssignableFrom(DashboardContactsWidgetVm::class.java) -> DashboardContactsWidgetVm()
            modelClass.isAssignableFrom(DashboardReminderWidgetVm::class.java) -> DashboardReminderWidgetVm()
            // This is the only branch that uses the manifest held by the factory.
            modelClass.isAssignableFrom(DashboardNavigateWidgetVm::class.java) -> DashboardNavigateWidgetVm(dashboardManifestVm)
            modelClass.isAssignableFrom(DashboardMusicWidgetVm::class.java) -> DashboardMusicWidgetVm()
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }

        // modelClass.isAssignableFrom(X) means an X is a T, so for each branch the cast holds.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
