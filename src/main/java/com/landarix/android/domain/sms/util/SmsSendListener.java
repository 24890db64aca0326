/*
 * Registers and unregisters an SmsSendReceiver for the send-confirmation broadcast that
 * getPendingIntent targets. The receiver field doubles as the running flag, so repeated start or
 * stop calls do nothing, and each registration is matched by at most one unregistration. The
 * action string is built from the receiver's class name.
 */
package com.landarix.android.domain.sms.util;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;

public class SmsSendListener {

    private final static String BROADCAST_RECEIVER_ACTION = SmsSendReceiver.class.getName() + ".SMS_CONFIRMATION";

    private final Context context;

    private BroadcastReceiver receiver;

    public SmsSendListener(@NonNull final Context context) {
        this.context = context;
    }

    public static PendingIntent getPendingIntent(@NonNull final Context context) {
        // Request code 0 and the fixed action give every call an equivalent PendingIntent for the
        // same broadcast; FLAG_IMMUTABLE stops whoever fires it from filling in the intent.
        return PendingIntent.getBroadcast(context, 0, new Intent(BROADCAST_RECEIVER_ACTION), PendingIntent.FLAG_IMMUTABLE);
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public void start() {
        if (isRunning()) {
            return;
        }

        BroadcastReceiver newReceiver = new SmsSendReceiver();
        // Android 13 added the exported flag for receivers registered at runtime;
        // RECEIVER_NOT_EXPORTED accepts broadcasts from this app only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(newReceiver, new IntentFilter(BROADCAST_RECEIVER_ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(newReceiver, new IntentFilter(BROADCAST_RECEIVER_ACTION));
        }

        // Set only after registration returns, so a failed register leaves the listener not
        // running.
        receiver = newReceiver;

    }

    public void stop() {
        if (!isRunning()) {
            return;
        }

        context.unregisterReceiver(receiver);
        receiver = null;
    }

    public boolean isRunning() {
        return receiver != null;
    }

}
