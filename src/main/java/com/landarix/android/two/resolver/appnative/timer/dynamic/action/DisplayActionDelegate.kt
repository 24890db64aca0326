/*
 * Carries out a timer display action: failed or unsupported responses are skipped, a response with
 * no timer criteria opens the full timer list, and otherwise the detail view is shown for the
 * affected timers.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.action

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.resolver.appnative.timer.TimerCommandKind
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.timer.TimerUtils.getShowTimersIntent
import com.landarix.android.two.timer.TimerUtils.showTimerDetail

internal class DisplayActionDelegate : TimerActionDelegate {

    override fun doAction(identity: CommandIdentity, timerResponse: TimerResponse) {
        // These two response keys end the action without opening any screen.
        when (timerResponse.dynamicResponseKey) {
            "ClientActionFailedResult", "FutureSupportDynamicResponse" -> return
        }

        val affectedTimers = timerResponse.affectedTimers
        if (affectedTimers.criteria.isEmpty()) {
            val context = HoundApplication.graph.context
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity,
            // and this context comes from the application graph.
            context.startActivity(getShowTimersIntent(context).addFlags(FLAG_ACTIVITY_NEW_TASK))
        } else {
            showTimerDetail(identity, TimerCommandKind.TimerDisplayCommand, affectedTimers.allTimers)
        }
    }
}
