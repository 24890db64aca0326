// Stand-in for play-services-analytics' Tracker, which no registry here serves. Only the members
// the project calls are here. It keeps the values set on it; send() completes without sending the
// hit anywhere.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();
    private long sessionTimeoutSeconds;

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    /** Seconds of inactivity after which a new session starts. */
    public void setSessionTimeout(long sessionTimeoutSeconds) {
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void setAppName(String appName) {
        fields.put("&an", appName);
    }

    public void setAppId(String appId) {
        fields.put("&aid", appId);
    }

    public void setAppVersion(String appVersion) {
        fields.put("&av", appVersion);
    }

    /** Completes without sending: there is no analytics service here. */
    public void send(Map<String, String> hit) {
    }
}
