/*
 * Shows the shared countdown timer and hands its views and lifecycle to a
 * CountdownTimerViewController. onCreate takes the timer from CountdownTimerSingleton, builds the
 * controller and binds it to the inflated window. onStart and onStop are then forwarded to it, so
 * the controller must exist before either runs. The activity also reports analytics screen details
 * and serves as the controller's Activity provider.
 */
package com.landarix.android.vertical.timer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.vertical.timer.service.CountdownTimer;
import com.landarix.android.vertical.timer.service.CountdownTimerSingleton;
import com.landarix.android.vertical.timer.service.CountdownTimerViewController;

/**
 * Displays and controls an active timer
 */
public class TimerActivity extends BaseActivity implements CountdownTimerViewController.Provider {

    /**
     * Created in onCreate, so it is set before the onStart and onStop forwards use it.
     */
    private CountdownTimerViewController timerViewController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v_timer_activity);

        // The timer comes from the per-app singleton, the same instance that TimerUpActivity
        // reads.
        CountdownTimer countdownTimer = CountdownTimerSingleton.getInstance(this).getTimer();

        timerViewController = new CountdownTimerViewController(this, countdownTimer);

        // setContentView must run first so that the decor view already holds the timer layout the
        // controller binds to.
        timerViewController.setupViews(getWindow().getDecorView());
    }

    @Override
    public void onStart() {
        super.onStart();

        timerViewController.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        timerViewController.onStop();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        ScreenInfo screenInfo = new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid(this))
                .name(Logger.HoundEventGroup.PageName.details)
                .contentType("timer")
                .subContentType("count_down_timer")
                .screenOrientation(this)
                .build();
        return screenInfo;
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, TimerActivity.class);
    }

    /**
     * Satisfies CountdownTimerViewController.Provider, giving the controller this activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
