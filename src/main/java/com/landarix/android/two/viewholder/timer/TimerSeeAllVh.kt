/*
 * Shows a see-all row for timers whose tap opens the timer list screen through the intent that
 * TimerUtils builds.
 */
package com.landarix.android.two.viewholder.timer

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.timer.TimerUtils
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.ConvoResponseModel
import com.miderio.android.utils.view.font.HoundTextView

class TimerSeeAllVh(parent: ViewGroup, @LayoutRes layoutRes: Int)
    : ResponseVh<ConvoResponseModel, CommandIdentity>(parent, layoutRes, true) {

    init {
        // Set once at creation, so the listener depends on no bound model and stays in place
        // across recycling.
        itemView.findViewById<HoundTextView>(R.id.see_all_timers).setOnClickListener { onSeeAllClicked(it) }
    }

    private fun onSeeAllClicked(view: View) {
        val context = view.context
        val intent = TimerUtils.getShowTimersIntent(context)
        context.startActivity(intent)
    }
}
