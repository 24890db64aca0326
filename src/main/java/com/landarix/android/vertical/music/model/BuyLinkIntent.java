/*
 * Pairs an Android Intent with the way it should be launched, parsed from a mode string such as
 * "sendBroadcast", and checks whether the device can handle it. Broadcast mode uses the Packages
 * broadcast check, and both activity modes use the general intent-availability check.
 */
package com.landarix.android.vertical.music.model;

import android.content.Context;
import android.content.Intent;

import com.miderio.android.utils.pkg.Packages;

public class BuyLinkIntent {

    private final Intent intent;
    private final LaunchMode launchMode;

    public BuyLinkIntent(Intent intent, String launchMode) {
        this.intent = intent;
        this.launchMode = LaunchMode.fromXmlValue(launchMode);
    }

    /**
     * START_ACTIVITY and START_ACTIVITY_FOR_RESULT both take the default branch, so only broadcast
     * mode is checked differently.
     */
    public boolean isSupported(Context ctx){
        switch (launchMode) {
            case SEND_BROADCAST:
                return Packages.broadcastCanBeHandled(ctx, intent);
            default:
                return Packages.isIntentAvailable(ctx, intent);
        }
    }

    public LaunchMode getLaunchMode() {
        return launchMode;
    }

    public Intent getIntent() {
        return intent;
    }

    public enum LaunchMode {
        SEND_BROADCAST("sendBroadcast"),
        START_ACTIVITY("startActivity"),
        START_ACTIVITY_FOR_RESULT("startActivityForResult");

        private final String xmlValue;

        LaunchMode(String xmlValue) {
            this.xmlValue = xmlValue;
        }

        /**
         * The mode string must match exactly, including case; null or any unknown value falls back
         * to START_ACTIVITY, so construction never fails on bad mode text.
         */
        public static LaunchMode fromXmlValue(String xmlValue) {
            for (LaunchMode launchMode : values()) {
                if (launchMode.xmlValue.equals(xmlValue)) {
                    return launchMode;
                }
            }

            return START_ACTIVITY;
        }
    }
}
