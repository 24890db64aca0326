/*
 * startJob packs a job's class name and arguments into an intent for this service. onHandleIntent,
 * on IntentService's single worker thread, looks the class up by name, makes a new instance and
 * runs it. State held in the caller's runnable object never carries over; only the Bundle does. A
 * job that cannot be created, or that throws, is logged and skipped, so later jobs still run.
 */
package com.landarix.android.appcommon.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Runs small background jobs (uploads, cache writes) off the UI thread, one at a time, without a
 * result. A job is a {@link ContextRunnable} class with a no-argument constructor: only its class
 * name and the arguments Bundle travel in the intent, and the service creates a fresh instance to
 * run.
 */
public class FireAndForgetIntentService extends IntentService {

    private static final String LOG_TAG = FireAndForgetIntentService.class.getSimpleName();

    private static final String EXTRA_RUNNABLE_CLASS =
            "com.landarix.android.appcommon.service.runnable_class";
    private static final String EXTRA_ARGS = "com.landarix.android.appcommon.service.args";

    /**
     * A job. Implementations need a public no-argument constructor.
     */
    public interface ContextRunnable {
        void run(Context context, Bundle args);
    }

    public FireAndForgetIntentService() {
        super(LOG_TAG);
    }

    /**
     * Queues the job; it runs later on the service's worker thread.
     *
     * @param args the job's arguments; null runs it with an empty Bundle.
     */
    public static void startJob(Context context, ContextRunnable runnable, Bundle args) {
        Intent intent = new Intent(context, FireAndForgetIntentService.class);
        // Only the class name is sent. An anonymous or non-static inner class has no no-argument
        // constructor that reflection can reach, so such a job fails to be created later and is
        // only logged.
        intent.putExtra(EXTRA_RUNNABLE_CLASS, runnable.getClass().getName());
        intent.putExtra(EXTRA_ARGS, args != null ? args : new Bundle());
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no job and is ignored.
        if (intent == null) {
            return;
        }
        String className = intent.getStringExtra(EXTRA_RUNNABLE_CLASS);
        Bundle args = intent.getBundleExtra(EXTRA_ARGS);
        if (className == null) {
            Log.w(LOG_TAG, "No job in intent");
            return;
        }
        ContextRunnable runnable;
        try {
            // asSubclass throws ClassCastException when the named class isn't a ContextRunnable,
            // and that is caught together with the reflection errors.
            runnable = Class.forName(className).asSubclass(ContextRunnable.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e(LOG_TAG, "Cannot create job " + className, e);
            return;
        }
        try {
            runnable.run(this, args != null ? args : new Bundle());
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "Job " + className + " failed", e);
        }
    }
}
