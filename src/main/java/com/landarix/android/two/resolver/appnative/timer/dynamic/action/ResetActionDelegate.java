/*
 * Passes the timers matched by a reset command to TimerServiceCacheManager.startTimers with true
 * as the third argument, where the resume and set delegates pass false. It then shows their detail
 * popup unless the key is one of the three listed no-popup keys.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.action;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.appnative.timer.TimerCommandKind;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.timer.TimerUtils;

import java.util.ArrayList;
import java.util.List;

public class ResetActionDelegate implements TimerActionDelegate {
    @Override
    public void doAction(final CommandIdentity commandIdentity, final TimerResponse timerResponse) {
        final List<AppTimer> timers = timerResponse.getAffectedTimers().getAllTimers();
        final Context context = HoundApplication.getInstance().getApplicationContext();
        // A new ArrayList is passed so startTimers gets its own list instance rather than the one
        // held by the response, which is later shown in the popup.
        TimerServiceCacheManager.get().startTimers(context, new ArrayList<>(timers), true);

        // A null key would throw NullPointerException in this String switch.
        switch (timerResponse.getDynamicResponseKey()) {
            // dynResponseKey that won't show the popup dialog
            case "ResetNoMatchDynamicResponse":
            case "ClientActionFailedResult":
            case "FutureSupportDynamicResponse":
                break;
            // dynResponseKey that will show the popup dialog
            default:
                TimerUtils.showTimerDetail(commandIdentity, TimerCommandKind.TimerResetCommand, timers);
                break;
        }

    }
}
