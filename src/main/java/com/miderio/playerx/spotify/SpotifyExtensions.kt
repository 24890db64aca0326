/*
 * Maps the active network's type to a Spotify Connectivity value, returning OFFLINE when no
 * ConnectivityManager or active network is available.
 */
package com.miderio.playerx.spotify

import android.content.Context
import android.net.ConnectivityManager

import com.spotify.sdk.android.player.Connectivity

internal fun Context.networkConnectivityForSpotify(): Connectivity =
    getSystemService(Context.CONNECTIVITY_SERVICE).let { it as? ConnectivityManager }
        ?.activeNetworkInfo?.type?.let { Connectivity.fromNetworkType(it) }
        ?: Connectivity.OFFLINE
