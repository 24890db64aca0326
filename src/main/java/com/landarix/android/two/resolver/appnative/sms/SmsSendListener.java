/*
 * Registers and unregisters a receiver for the SMS confirmation broadcast, and builds the
 * PendingIntent that fires that broadcast. The receiver field doubles as the running flag, so
 * repeated start or stop calls are no-ops. Registration and unregistration use the same stored
 * context.
 */
package com.landarix.android.two.resolver.appnative.sms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class SmsSendListener {
    private static final String LOG_TAG = SmsSendListener.class.getSimpleName();
    private static final String BROADCAST_RECEIVER_ACTION = "com.landarix.sms.SMS_CONFIRMATION";

    private final Context context;
    private BroadcastReceiver receiver;

    public SmsSendListener(Context context) {
        this.context = context;
    }

    public static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(BROADCAST_RECEIVER_ACTION);
        // Uses request code 0 and no flags, so every call for this action describes the same
        // broadcast.
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    public void start() {
        if (isRunning()) {
            return;
        }

        SmsSendReceiver sendReceiver = new SmsSendReceiver();

        // The filter action equals the one in getPendingIntent, so a send that used that
        // PendingIntent reports back to this receiver.
        context.registerReceiver(sendReceiver, new IntentFilter(BROADCAST_RECEIVER_ACTION));

        receiver = sendReceiver;

        Log.d(LOG_TAG, "start: registered to sms send notifications.");
    }

    public void stop() {
        if (!isRunning()) {
            return;
        }

        context.unregisterReceiver(receiver);

        // Clearing the field marks the listener stopped and lets a later start register again.
        receiver = null;

        Log.d(LOG_TAG, "stop: unregistered from sms send notifications.");
    }

    public boolean isRunning() {
        return receiver != null;
    }
}
