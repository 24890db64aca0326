/*
 * Binds a historical reminders result: ResponseVh handles the view model, then the bottom button
 * is set to open the detail page that shows all reminders. The button is looked up from the item
 * view on first use inside bind. Its listener is set again on every bind, replacing the previous
 * one.
 */
package com.landarix.android.domain.reminder.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget
import com.landarix.android.domain.reminder.showDetailPageViewAllReminders
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.android.utils.view.font.HoundTextView

/**
 * Handles historical reminders
 */
class HistoricalReminderVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ResponseVh<ShowRemindersInfoNugget, ResultIdentity>(parent, layoutRes, true) {

    //region -- init fields ---------------------

    private val bottomButton: HoundTextView by lazy { itemView.findViewById<HoundTextView>(R.id.bottom_button) }

    //endregion -- init fields ---------------------

    //region -- lifecycle methods ----------------
    override fun bind(viewModel: ShowRemindersInfoNugget?, identity: ResultIdentity?) {
        super.bind(viewModel, identity)
        bottomButton.setOnClickListener { showDetailPageViewAllReminders(it.context) }
    }
    //endregion -- lifecycle methods ----------------
}
