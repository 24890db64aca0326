/*
 * Removes every timer matched by a delete command, one at a time, through the shared
 * TimerServiceCacheManager using the application context. Unlike the other action delegates, it
 * shows no timer detail popup and ignores the dynamic response key.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.action;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.two.resolver.identity.CommandIdentity;

import java.util.List;

public class DeleteActionDelegate implements TimerActionDelegate {

    @Override
    public void doAction(final CommandIdentity commandIdentity, final TimerResponse timerResponse) {
        final List<AppTimer> timers = timerResponse.getAffectedTimers().getAllTimers();
        final Context context = HoundApplication.getInstance().getApplicationContext();
        // An empty match list removes nothing.
        for (final AppTimer timer : timers) {
            TimerServiceCacheManager.get().removeTimer(context, timer);
        }
    }
}
