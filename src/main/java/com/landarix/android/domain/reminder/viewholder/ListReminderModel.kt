/*
 * Holds an optional header text and an optional reminder, both null by default.
 */
package com.landarix.android.domain.reminder.viewholder

import com.landarix.android.domain.reminder.model.ReminderModel

data class ListReminderModel(
    val header: String? = null,
    val reminderModel: ReminderModel? = null
)
