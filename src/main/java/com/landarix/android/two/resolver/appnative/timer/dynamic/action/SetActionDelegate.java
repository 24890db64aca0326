/*
 * Starts the timers matched by a set command through TimerServiceCacheManager with false as the
 * startTimers flag, then shows their detail popup. Only ClientActionFailedResult suppresses the
 * popup here, so every other key, including any unexpected one, shows detail.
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

public class SetActionDelegate implements TimerActionDelegate {
    @Override
    public void doAction(final CommandIdentity commandIdentity, final TimerResponse timerResponse) {
        final List<AppTimer> timers = timerResponse.getAffectedTimers().getAllTimers();
        final Context context = HoundApplication.getInstance().getApplicationContext();
        // Copies into a new ArrayList so startTimers works on its own list, while timers is kept
        // for the popup below.
        TimerServiceCacheManager.get().startTimers(context, new ArrayList<>(timers), false);

        // A null key would throw NullPointerException in this String switch.
        switch (timerResponse.getDynamicResponseKey()) {
            // dynResponseKey that won't show the popup dialog
            case "ClientActionFailedResult":
                break;
            // dynResponseKey that will show the popup dialog
            default:
                TimerUtils.showTimerDetail(commandIdentity, TimerCommandKind.TimerSetCommand, timers);
                break;
        }
    }
}
