/*
 * Hands the timers matched by a resume command to TimerServiceCacheManager.startTimers with false
 * as the third argument, then shows their detail popup unless the key is one of the three listed
 * no-popup keys. It has the same shape as the reset and set delegates, differing in the flag, the
 * command kind reported and which keys suppress the popup.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.action;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.appnative.timer.TimerCommandKind;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.timer.TimerUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeActionDelegate implements TimerActionDelegate {
    @Override
    public void doAction(final CommandIdentity commandIdentity, final TimerResponse timerResponse) {
        final QueriedTimers queriedTimers = timerResponse.getAffectedTimers();
        final List<AppTimer> timers = queriedTimers.getAllTimers();
        final Context context = HoundApplication.getInstance().getApplicationContext();
        // startTimers receives a fresh ArrayList, so it does not hold the response's own list.
        TimerServiceCacheManager.get().startTimers(context, new ArrayList<>(timers), false);

        // The key must be non-null, as a switch on a null String throws NullPointerException.
        switch (timerResponse.getDynamicResponseKey()) {
            // dynResponseKey that won't show the popup dialog
            case "ResumeNoMatchDynamicResponse":
            case "ClientActionFailedResult":
            case "FutureSupportDynamicResponse":
                break;
            // dynResponseKey that will show the popup dialog
            default:
                TimerUtils.showTimerDetail(commandIdentity, TimerCommandKind.TimerResumeCommand,
                        queriedTimers.getAllTimers());
                break;
        }
    }
}
