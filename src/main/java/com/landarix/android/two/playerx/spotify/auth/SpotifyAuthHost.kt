/*
 * Supplies the application Context that the Spotify auth classes need as their AuthHost.
 */
package com.landarix.android.two.playerx.spotify.auth

import android.content.Context
import com.miderio.userauth.AuthHost

class SpotifyAuthHost(override val appContext: Context) : AuthHost
