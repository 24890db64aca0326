/*
 * Entry activity that sets its launcher theme and hands itself to TwoActivityLauncher, which picks
 * and starts the next screen.
 */
package com.landarix.android.appcommon.activity;

import android.app.Activity;
import android.os.Bundle;

import com.landarix.android.R;

/**
 * The MAIN/LAUNCHER entry of the app. It shows nothing itself: it hands over to
 * {@link TwoActivityLauncher}, which starts the first-run welcome, a deep link or the home
 * screen, and finishes this activity on every path.
 */
public class ActivityLauncher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launcher theme is set before the window is created, so no other window background
        // flashes before the next screen appears.
        setTheme(R.style.TwoActivityLauncher);
        super.onCreate(savedInstanceState);

        // There is no setContentView, so the themed window background is all that is drawn until
        // TwoActivityLauncher finishes this activity.
        new TwoActivityLauncher(this).launch();
    }
}
