/*
 * Applies an add-time command to the matched timers, then decides whether to show the timer detail
 * popup. Each criterion in the response carries its own amount, and every timer grouped under that
 * criterion is incremented by that amount through the shared TimerServiceCacheManager.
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
import com.landarix.core.two.timer.TimerCriterion;

public class AddTimeActionDelegate implements TimerActionDelegate {
    @Override
    public void doAction(final CommandIdentity commandIdentity, final TimerResponse timerResponse) {
        final QueriedTimers queriedTimers = timerResponse.getAffectedTimers();
        final Context context = HoundApplication.getInstance().getBaseContext();

        // Iterating by criterion keeps each timer paired with the amount of the criterion that
        // matched it. In the add-to-all case, every timer sits under one criterion.
        for (final TimerCriterion criterion : queriedTimers.getCriteria()) {
            long addTimeMillis = criterion.getSecondsToAddInMillis();
            for (final AppTimer appTimer : queriedTimers.getTimers(criterion)) {
                TimerServiceCacheManager.get().incrementTimer(context, appTimer, addTimeMillis);
            }
        }

        // The key must be non-null, since a switch on a null String throws NullPointerException.
        switch (timerResponse.getDynamicResponseKey()) {
            // dynResponseKey that won't show the popup dialog
            case "ClientActionFailedResult":
            case "AddTimeNoMatchDynamicResponse":
            case "FutureSupportDynamicResponse":
                break;
            // dynResponseKey that will show the popup dialog
            default:
                TimerUtils.showTimerDetail(commandIdentity, TimerCommandKind.TimerAddTimeCommand,
                        queriedTimers.getAllTimers());
                break;
        }

    }
}
