/*
 * Abstract bridge from the player platform back to the host app. The host app constructs one
 * subclass, and its constructor publishes itself as the process-wide instance, so platform code
 * reaches the host through getInstance() without being handed it. The abstract methods supply
 * screen, advertising and API key data. getLocalyticsProvider and getCrashReporter have defaults
 * that a subclass can override.
 */
package com.miderio.platform;

import android.util.Log;

import java.util.Map;

/**
 * What the host app tells the player platform: the screen the user is on (for event logs),
 * analytics and advertising ids, the Google API key, and where errors are reported. The most
 * recently created host is the one {@link #getInstance()} returns.
 */
public abstract class PlatformHost
{
    /**
     * Volatile, so a host set on one thread is seen by platform code on another. Every new
     * subclass instance overwrites it.
     */
    private static volatile PlatformHost instance;

    /**
     * Default reporter, one per host. It only writes the throwable to the Android log under the
     * tag PlatformHost.
     */
    private final CrashReporter logcatCrashReporter = new CrashReporter()
    {
        @Override
        public void logException(Throwable throwable)
        {
            Log.e("PlatformHost", "Player platform error", throwable);
        }
    };

    protected PlatformHost()
    {
        // This runs before the subclass constructor body, so the instance is published as soon as
        // construction begins.
        instance = this;
    }

    /** @return the host, or null before the host app created one */
    public static PlatformHost getInstance()
    {
        return instance;
    }

    /** The analytics the platform reports plays to; null when the host keeps none. */
    public LocalyticsProvider getLocalyticsProvider()
    {
        return null;
    }

    /** Where the platform reports unexpected errors; by default they go to the log. */
    public CrashReporter getCrashReporter()
    {
        return logcatCrashReporter;
    }

    /** The name of the screen the user is on, for event logs. */
    public abstract String getCurrentScreenName();

    /** Fills in the content type and sub type of the current screen. */
    public abstract void getCurrentScreenInfo(HostScreenInfo screenInfo);

    public abstract String getAdvertisementId();

    /** The key for Google's (YouTube) APIs. */
    public abstract String getGoogleAPIKey();

    /** The content of the screen the user is on. */
    public static class HostScreenInfo
    {
        public String contentType;
        public String subContentType;
    }

    /** The host's analytics (user profile attributes and events). */
    public interface LocalyticsProvider
    {
        void localyticsIncrementProfileAttribute(String attrName, long incrementValue);

        void localyticsSetProfileAttribute(String key, String value);

        void localyticsTagEvent(String eventName, Map<String, String> attributes);
    }

    public interface CrashReporter
    {
        void logException(Throwable throwable);
    }
}
