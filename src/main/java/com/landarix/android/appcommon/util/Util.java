/*
 * Inherits all the general helpers and adds a positive-sense connection check.
 */
package com.landarix.android.appcommon.util;

import android.content.Context;

/**
 * The appcommon name of the app's general helpers. The helpers themselves live in
 * {@link com.landarix.android.two.util.Util} (the fuller, later copy of this class); this class
 * keeps the older name working and adds the older spelling of the connection check.
 */
public class Util extends com.landarix.android.two.util.Util {

    /**
     * @return true when there is an active, connected and available network.
     */
    public static boolean checkConnection(Context context) {
        // Simply inverts the parent's disconnected check.
        return !isNetworkDisconnected(context);
    }
}
