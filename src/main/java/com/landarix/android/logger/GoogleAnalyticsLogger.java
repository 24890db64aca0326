/*
 * Wraps one Google Analytics Tracker in a process-wide singleton: createInstance must run before
 * getInstance returns anything but null. Events sent before any screen view are queued with their
 * elapsedRealtime time. The first sendView records the screen name, sends the view, then sends the
 * queued events younger than ten seconds and drops the rest. Once a screen name is set, sendEvent
 * goes straight to the tracker.
 */
package com.landarix.android.logger;

import android.content.Context;
import android.os.SystemClock;

import androidx.core.util.Pair;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsLogger {

    /**
     * Events sent before the first screen view are dropped if they are older than this (in milliseconds)
     * when the first view arrives.
     */
    private static final long EVENT_WITH_NO_SCREEN_LIFETIME = 10000;
    private static final boolean LOG_DEBUG = false;
    private static GoogleAnalyticsLogger instance;
    /**
     * Log tag built by Logging.makeLogTag, shortened to 23 characters if needed.
     */
    private static final String LOG_TAG = Logging.makeLogTag(GoogleAnalyticsLogger.class);
    private final Context context;

    private Tracker tracker;
    /**
     * Each pair holds the elapsedRealtime value at queue time and the event builder. The list is
     * emptied only by handlePreviousEventsWithNoScreen.
     */
    private List<Pair<Long, HitBuilders.EventBuilder>> eventsWithNoScreen = new ArrayList<>();
    /**
     * Stays null until sendView runs, and while it is null sendEvent queues instead of sending.
     * Calling sendView with null puts the logger back into queuing mode.
     */
    private String lastScreenName;

    private GoogleAnalyticsLogger(Context context) {
        this.context = context;
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        // The tracking ID comes from a string resource, so each build can point at its own
        // property.
        tracker = analytics.newTracker(context.getString(R.string.ga_trackingId));
    }

    public static synchronized void createInstance(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton doesn't
        // hold a short-lived context. A second call replaces the earlier instance.
        GoogleAnalyticsLogger.instance = new GoogleAnalyticsLogger(context.getApplicationContext());
    }

    public static synchronized GoogleAnalyticsLogger getInstance() {
        return instance;
    }

    public void setSessionTimeout(long sessionTimeout) {
        //The tracker expects seconds; the argument is in milliseconds.
        tracker.setSessionTimeout(sessionTimeout / 1000);
    }

    public void sendView(String s) {
        lastScreenName = s;
        tracker.setScreenName(s);
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        tracker.send(builder.build());
        // The flush runs after the screen view is sent, so queued events reach the tracker after
        // the view they were waiting for.
        handlePreviousEventsWithNoScreen();
    }

    private void handlePreviousEventsWithNoScreen() {
        //Events sent before the first view are kept in storage, and once we get the first view,
        //we send those that are still fresh.
        if (eventsWithNoScreen.isEmpty()) {
            return;
        }
        for (Pair<Long, HitBuilders.EventBuilder> pair : eventsWithNoScreen) {
            long timeStamp;
            try {
                timeStamp = pair.first;
            } catch (Exception e) {
                return;
            }
            HitBuilders.EventBuilder builder = pair.second;
            long elapsedMillisSinceSent = SystemClock.elapsedRealtime() - timeStamp;
            // Example: an event queued at 5000 ms and flushed at 14000 ms is 9000 ms old and is
            // sent. At 16000 ms it is 11000 ms old and is dropped.
            boolean isFresh = elapsedMillisSinceSent < EVENT_WITH_NO_SCREEN_LIFETIME;
            if (isFresh) {
                tracker.send(builder.build());
            }
        }
        // The list is cleared of fresh and stale events alike, so a later view never resends them.
        eventsWithNoScreen.clear();
    }

    public void sendEvent(String category, String action, String label, long value) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value);


        if (lastScreenName == null) {
            //save this, and send it later, after the first screen view.
            eventsWithNoScreen.add(Pair.create(SystemClock.elapsedRealtime(), builder));
            return;
        }

        HitBuilders.EventBuilder eventBuilder = builder;

        tracker.send(eventBuilder.build());
    }

    public void sendEvent(String category, String action, String label) {
        // Defaults the value to 0.
        sendEvent(category, action, label, 0);
    }

    public void sendEvent(String category, String action) {
        // Defaults the label to an empty string and the value to 0.
        sendEvent(category, action, "", 0);
    }

    public void setAppName(String appName) {
        tracker.setAppName(appName);
    }

    public void setAppId(String appId) {
        tracker.setAppId(appId);
    }

    public void setAppVersion(String s) {
        tracker.setAppVersion(s);
    }


}
