/*
 * Adds one network check to the inherited shared helpers.
 */
package com.miderio.android.components.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The components library's name for the shared view and image helpers of
 * {@link com.miderio.dogpark.treats.util.CommonUtil}, plus the network check the components use.
 */
public class CommonUtil extends com.miderio.dogpark.treats.util.CommonUtil
{
    /** Whether the device has a network that can reach the internet right now. */
    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service means no network, so the answer is false.
        if (cm == null)
        {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // No active network yields no capabilities and false; otherwise the answer is whether the
        // active network reports the internet capability.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
