// Stand-in for the old Spotify streaming SDK's Connectivity, which no registry serves. Only the
// members the project calls are here.
package com.spotify.sdk.android.player;

import android.net.ConnectivityManager;

public enum Connectivity {
    OFFLINE,
    MOBILE,
    WIRELESS,
    WIRED;

    /** Maps a ConnectivityManager network type (NetworkInfo.getType()) to a connectivity. */
    public static Connectivity fromNetworkType(int networkType) {
        switch (networkType) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                return MOBILE;
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_WIMAX:
                return WIRELESS;
            case ConnectivityManager.TYPE_ETHERNET:
                return WIRED;
            default:
                return OFFLINE;
        }
    }
}
