/*
 * Immutable data the reminder widget view holder renders: the fetched reminders, the identity of
 * the search result they came from, and optional empty-state texts.
 */
package com.landarix.android.two.screen.dashboard.widget.reminder

import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetModel

data class DashboardReminderModel(
    val identity: NuggetIdentity?,
    val noResultsDisplay: String?,
    val noResultsSuggestion: String?,
    val reminders: List<ReminderModel>
) : DashboardWidgetModel
