/*
 * Starts ACTION_DIAL with a tel URI built from the number after skipping null or empty numbers; a
 * device with no dialer is logged rather than thrown.
 */
package com.landarix.android.two.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Opens the phone's dialer with a number filled in; the user still places the call, so no call
 * permission is needed.
 */
public final class DialerUtil {

    private static final String LOG_TAG = "DialerUtil";

    private DialerUtil() {
    }

    /**
     * An empty number does nothing; a device without a dialer logs and does nothing.
     */
    public static void launchPhoneDialer(Context context, String phoneNumber) {
        // TextUtils.isEmpty treats null and the empty string alike.
        if (TextUtils.isEmpty(phoneNumber)) {
            Log.w(LOG_TAG, "No phone number to dial");
            return;
        }
        // fromParts encodes the number as the scheme-specific part, so characters such as # are
        // escaped instead of read as a fragment.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        // Callers pass view and application contexts as well as activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Catching ActivityNotFoundException keeps a missing dialer from crashing the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(LOG_TAG, "No dialer to handle " + intent, e);
        }
    }
}
