/*
 * Implements the timer logging hooks by copying the timer's started flag into the supplied
 * parameters, which are the only thing the hooks write to; the display hook leaves them untouched.
 */
package com.landarix.android.two.resolver.appnative.timer;

import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.timer.TimerUtils;

public class TimerLogger implements TimerLogContract  {

    @Override
    public void logTimerPaused(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo) {
        // Each of the five active hooks does this same single write, so the params reflect whether
        // the timer is running, not which event fired.
        timerParams.started(appTimer.isStarted());
    }

    @Override
    public void logTimerCompleted(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo) {
        timerParams.started(appTimer.isStarted());
    }

    @Override
    public void logTimerStarted(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo) {
        timerParams.started(appTimer.isStarted());
    }

    @Override
    public void logTimerReset(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo) {
        timerParams.started(appTimer.isStarted());
    }

    @Override
    public void logTimerAddedTime(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo) {
        timerParams.started(appTimer.isStarted());
    }

    @Override
    public void logTimerDisplayed(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo) {
        // Nothing is logged when a timer is displayed.
    }
}
