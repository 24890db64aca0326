/*
 * Reads the plug type from a battery broadcast and keeps the screen on when the device is on AC or
 * USB power; otherwise it allows the screen lock again.
 */
package com.landarix.android.two.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.landarix.android.two.util.Util;

public class PluggedInStatusReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = PluggedInStatusReceiver.class.getSimpleName();
    private static final int INVALID_PLUGGED_STATUS = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, INVALID_PLUGGED_STATUS);
        // Wireless charging, or a missing extra that defaults to 0, counts as unplugged, so the
        // screen lock is allowed.
        boolean isPlugged = status == BatteryManager.BATTERY_PLUGGED_AC ||
                status == BatteryManager.BATTERY_PLUGGED_USB;
        if(isPlugged) {
            Util.keepScreenOnFromPluginStatus(context);
        } else {
            Util.allowScreenLockFromPluginStatus(context);
        }
    }
}
