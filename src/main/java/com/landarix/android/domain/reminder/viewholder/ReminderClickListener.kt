/*
 * Callback through which reminder rows report a tap with their index, identity and reminder.
 */
package com.landarix.android.domain.reminder.viewholder

import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.two.resolver.identity.ResultIdentity

interface ReminderClickListener {

    fun onReminderClicked(index: Int, identity: ResultIdentity?, reminder: ReminderModel)
}
