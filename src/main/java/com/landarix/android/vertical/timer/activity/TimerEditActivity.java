package com.landarix.android.vertical.timer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.landarix.android.vertical.timer.service.AppTimer;

/**
 * Creates a new timer or edits an existing one. The edited timer goes in, and the result comes
 * back, under the extra "com.landarix.android.data" (read in FragmentTimerApp / TimerPage).
 */
public class TimerEditActivity extends Activity {
    private static final String EXTRA_TIMER = "com.landarix.android.data";

    /** A new timer. */
    public static Intent makeIntent(Context context) {
        return new Intent(context, TimerEditActivity.class);
    }

    /** Edit an existing timer. */
    public static Intent makeIntent(Context context, AppTimer timer) {
        Intent intent = new Intent(context, TimerEditActivity.class);
        intent.putExtra(EXTRA_TIMER, timer);
        return intent;
    }
}
