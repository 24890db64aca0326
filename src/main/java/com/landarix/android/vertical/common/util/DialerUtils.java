/*
 * Has no state: its single static method passes the context and number straight to the two.util
 * DialerUtil, and the private constructor prevents instances.
 */
package com.landarix.android.vertical.common.util;

import android.content.Context;

/**
 * Opens the phone's dialer with a number filled in, for the old cards; the dialing itself is
 * {@link com.landarix.android.two.util.DialerUtil}'s.
 */
public final class DialerUtils {

    private DialerUtils() {
    }

    /**
     * An empty number does nothing; a device without a dialer logs and does nothing.
     */
    public static void launchPhoneDialer(Context context, String phoneNumber) {
        com.landarix.android.two.util.DialerUtil.launchPhoneDialer(context, phoneNumber);
    }
}
