/*
 * Carries out a timer command once a response delegate has chosen its response and matched timers.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.action;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.identity.CommandIdentity;

public interface TimerActionDelegate {

    void doAction(final CommandIdentity commandIdentity, final TimerResponse timerResponse);
}
