/*
 * Full-screen alert for a finished countdown: it wakes the screen, shows above the lock screen and
 * displays the timer's total duration. It plays the timer-up sound between onResume and onPause. A
 * dismiss button finishes it. onStart and onStop raise and lower a visibility count on the shared
 * CountdownTimerSingleton, and the launch intent keeps the alert off the back stack.
 */
package com.landarix.android.vertical.timer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.android.vertical.timer.service.CountdownTimer;
import com.landarix.android.vertical.timer.service.CountdownTimerSingleton;
import com.miderio.android.utils.ViewServer;
import com.miderio.android.utils.view.ViewUtil;

public class TimerUpActivity extends Activity {
    private static final boolean LOG_DEBUG = true;

    /**
     * Stream handle returned by playTimerUp in onResume and passed to stop in onPause.
     */
    private int streamId;
    private CountdownTimer countdownTimer;

    private PowerManager.WakeLock wakeLock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing the same bits as both value and mask turns on all four flags and leaves the rest
        // of the window flags unchanged.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        setContentView(R.layout.v_timer_up_activity);

        this.countdownTimer = getTimerManager().getTimer();

        // Shows the timer's full original duration rather than the remaining time, which is over
        // by now.
        ViewUtil.setTextViewText(this, R.id.tv_original_time,
                TimerUtils.formatOriginalDuration(this, this.countdownTimer.getTotalDuration()));

        findViewById(R.id.btn_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        // Registers the window with ViewServer; onDestroy removes it again, so the two calls stay
        // paired.
        ViewServer.get(this).addWindow(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        ViewServer.get(this).setFocusedWindow(this);

        // A new stream starts on every resume, and onPause stops it, so the sound plays only while
        // the alert is in the foreground.
        streamId = SoundManager.getInstance().playTimerUp(true);
    }

    @Override
    protected void onPause() {
        super.onPause();

        SoundManager.getInstance().stop(streamId);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with decrementVisbility in onStop, so the singleton's count rises only while this
        // alert is visible.
        getTimerManager().incrementVisbility();
    }

    @Override
    public void onStop() {
        super.onStop();

        getTimerManager().decrementVisbility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ViewServer.get(this).removeWindow(this);
    }

    private CountdownTimerSingleton getTimerManager() {
        return CountdownTimerSingleton.getInstance(this);
    }

    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, TimerUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // With NO_HISTORY the alert is not kept on the back stack once the user leaves it, so Back
        // will not bring it up again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }
}
