package com.landarix.android.vertical.timer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.WindowManager;

import com.landarix.android.appcommon.util.ParcelableUtil;
import com.landarix.android.vertical.timer.service.AppTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen alert for fired or counting-down timers of the vertical timer screens. The timer
 * travels under "com.landarix.android.data": one marshalled timer, or a list of fired timers.
 */
public class TimerAlertActivity extends Activity {
    private static final String ACTION_SOUND_ALARM = "ACTION_SOUND_ALARM";
    private static final String ACTION_SHOW_COUNTDOWN = "ACTION_SHOW_COUNTDOWN";

    public static Intent makeAlarmIntent(Context context, AppTimer alarm) {
        Intent intent = new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SOUND_ALARM);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("com.landarix.android.data", ParcelableUtil.marshall(alarm));
        // make the data intent unique to start a new instance
        intent.setData(Uri.fromParts("apptimer", alarm.getId(), null));
        return intent;
    }

    public static Intent makeAlarmIntent(Context context, List<AppTimer> alarms) {
        Intent intent = new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SOUND_ALARM);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putParcelableArrayListExtra("com.landarix.android.data", new ArrayList<Parcelable>(alarms));
        return intent;
    }

    public static Intent makeCountdownIntent(Context context, AppTimer alarm) {
        Intent intent = new Intent(context, TimerAlertActivity.class);
        intent.setAction(ACTION_SHOW_COUNTDOWN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("com.landarix.android.data", ParcelableUtil.marshall(alarm));
        // make the data intent unique to start a new instance
        intent.setData(Uri.fromParts("apptimer", alarm.getId(), null));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the screen and shows over the keyguard so an alert is visible on a locked device.
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        getWindow().setFlags(flags, flags);
    }
}
