/*
 * Declares one logging hook per timer event (paused, completed, started, reset, time added and
 * displayed). Each hook is given the timer, the parameters to log and the screen the event
 * happened on, and implementations choose what each one records.
 */
package com.landarix.android.two.resolver.appnative.timer;

import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.timer.TimerUtils;

public interface TimerLogContract {
    void logTimerPaused(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo);
    void logTimerCompleted(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo);
    void logTimerStarted(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo);
    void logTimerReset(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo);
    void logTimerAddedTime(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo);
    void logTimerDisplayed(AppTimer appTimer, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo);
}
