// Stand-in for the Localytics androidx SDK's LocalyticsActivityLifecycleCallbacks, which no
// registry serves. The real one opens and closes Localytics sessions as activities come and go;
// this stand-in has no sessions, so every callback does nothing.
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LocalyticsActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final boolean handlePushAndInApp;

    public LocalyticsActivityLifecycleCallbacks(boolean handlePushAndInApp) {
        this.handlePushAndInApp = handlePushAndInApp;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
