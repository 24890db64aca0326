// Stand-in for Fabric Crashlytics (com.crashlytics.android.Crashlytics), which no registry serves.
// Only the member the project calls is here. Nothing is sent anywhere: the exception is written to
// the local log so it is not lost silently.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** Records a caught exception. This stand-in only logs it locally. */
    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }
}
