/*
 * Pauses the timers matched by a stop command, then shows their detail popup unless the response
 * key is a no-match, failed or future-support result. Timers are paused one by one through the
 * shared TimerServiceCacheManager using the base context.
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

import java.util.List;

/*
stop the matched timer(s).

Pauses the active matched timers.
 */
public class StopActionDelegate implements TimerActionDelegate {
    @Override
    public void doAction(final CommandIdentity commandIdentity, final TimerResponse timerResponse) {
        final QueriedTimers queriedTimers = timerResponse.getAffectedTimers();
        final List<AppTimer> timers = queriedTimers.getAllTimers();
        final Context context = HoundApplication.getInstance().getBaseContext();

        for (final AppTimer timer : timers) {
            // Only active timers are passed to pauseTimer. Inactive ones are left as they are but
            // still appear in the popup, which lists all matched timers.
            if (!timer.isActive()) {
                continue;
            }
            TimerServiceCacheManager.get().pauseTimer(context, timer);
        }

        // The key must be non-null, since a switch on a null String throws NullPointerException.
        switch (timerResponse.getDynamicResponseKey()) {
            // dynResponseKey that won't show the popup dialog
            case "StopNoMatchDynamicResponse":
            case "ClientActionFailedResult":
            case "FutureSupportDynamicResponse":
                break;
            // dynResponseKey that will show the popup dialog
            default:
                TimerUtils.showTimerDetail(commandIdentity, TimerCommandKind.TimerStopCommand,
                        queriedTimers.getAllTimers());
                break;
        }

    }
}
