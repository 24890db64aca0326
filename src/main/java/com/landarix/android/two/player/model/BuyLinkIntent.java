/*
 * Pairs an Android Intent with a launch mode parsed from a string, and reports whether the device
 * can handle that intent in that mode. The constructor parses the string once through
 * fromXmlValue. isSupported then sends SEND_BROADCAST intents to Packages.broadcastCanBeHandled
 * and both activity modes to Packages.isIntentAvailable.
 */
package com.landarix.android.two.player.model;

import android.content.Context;
import android.content.Intent;

import com.miderio.android.utils.pkg.Packages;

public class BuyLinkIntent {

    /**
     * Each constant keeps the exact string that names it in XML.
     */
    public enum LaunchMode {
        SEND_BROADCAST("sendBroadcast"),
        START_ACTIVITY("startActivity"),
        START_ACTIVITY_FOR_RESULT("startActivityForResult");

        private final String xmlValue;

        LaunchMode(String xmlValue) {
            this.xmlValue = xmlValue;
        }

        /**
         * Scans the three constants with case-sensitive equals, so "sendBroadcast" gives
         * SEND_BROADCAST while "SendBroadcast" or null match nothing.
         */
        public static LaunchMode fromXmlValue(String value) {
            for (LaunchMode launchMode : values()) {
                if (launchMode.xmlValue.equals(value)) {
                    return launchMode;
                }
            }
            // Unknown values fall back to starting an activity.
            return START_ACTIVITY;
        }
    }

    private final Intent intent;

    private final LaunchMode launchMode;

    public BuyLinkIntent(Intent intent, String launchMode) {
        this.intent = intent;
        // Because parsing never returns null, launchMode is always one of the three constants.
        this.launchMode = LaunchMode.fromXmlValue(launchMode);
    }

    /**
     * Checks if user can do the action, taking into account the {@link #launchMode}.
     */
    public boolean isSupported(Context context) {
        // START_ACTIVITY_FOR_RESULT reaches the default branch here.
        switch (launchMode) {

            case SEND_BROADCAST:
                return Packages.broadcastCanBeHandled(context, intent);

            // All other modes are checked as activity intents:
            default:
                return Packages.isIntentAvailable(context, intent);
        }
    }

    public LaunchMode getLaunchMode() {
        return launchMode;
    }

    public Intent getIntent() {
        return intent;
    }
}
