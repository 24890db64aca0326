package com.landarix.android.vertical.timer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Timer settings screen, opened from the settings button of the timer list. */
public class TimerSettingsActivity extends Activity {

    public static Intent makeIntent(Context context) {
        return new Intent(context, TimerSettingsActivity.class);
    }
}
