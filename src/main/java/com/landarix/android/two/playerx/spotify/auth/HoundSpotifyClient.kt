/*
 * Configures Spotify authorization for the app and fans login events out to any number of
 * registered listeners. SpotifyUserAuth reports to one internal listener, which forwards each
 * event to every listener in the set at that moment. getConnection builds an app-remote connection
 * with the same client id and redirect URL.
 */
package com.landarix.android.two.playerx.spotify.auth

import android.content.Context
import com.miderio.playerx.spotify.SpotifyAuthClient
import com.miderio.playerx.spotify.SpotifyUserAuth
import com.miderio.playerx.spotify.appremote.SpotifyAppRemoteConnection
import com.miderio.userauth.UserAuth
import com.miderio.userauth.UserLoginListener

class HoundSpotifyClient(context: Context) : SpotifyAuthClient(
    authHost = SpotifyAuthHost(context)
) {

    override val clientId = "YOUR_SPOTIFY_CLIENT_ID"

    override val redirectUrl = "hound://auth/spotify"

    override val scope = "user-read-private playlist-read playlist-read-private streaming"

    /**
     * Being a set, adding one listener twice registers it once, so it still gets each event once.
     */
    private val listeners = mutableSetOf<UserLoginListener>()

    /**
     * Listeners added after an event get no replay of it.
     */
    private val houndListener = SpotifyUserLoginListener(
            onSuccessfulLogin = {
                listeners.forEach {
                    it.onSuccessfulLogin()
                }
            },
            onUserLoggedIn = { userName ->
                listeners.forEach {
                    it.onUserLoggedIn(userName)
                }
            },
            onUserLoggedOut = { reason ->
                listeners.forEach {
                    it.onUserLoggedOut(reason)
                }
            }
    )

    /**
     * houndListener must stay declared above this, since property initializers run top to bottom
     * and it would not yet be set when this object is built.
     */
    override val spotifyUserAuth = object : SpotifyUserAuth(
            storageKey = "spotify_user_auth",
            authHost = authHost
    ) {
        override val userLoginListener: UserLoginListener = houndListener
    }

    override val userAuth: UserAuth = spotifyUserAuth

    fun addUserAuthLoginListener(listener: UserLoginListener) {
        listeners.add(listener)
    }

    fun removeUserAuthLoginListener(listener: UserLoginListener) {
        // A listener that is not in the set is ignored.
        listeners.firstOrNull { it == listener }?.apply {
            listeners.remove(this)
        }
    }

    /**
     * Each call builds a new connection, and nothing happens when an active one ends.
     */
    fun getConnection(): SpotifyAppRemoteConnection {
        return SpotifyAppRemoteConnection(
                context = authHost.appContext,
                clientId = clientId,
                clientRedirectUri = redirectUrl,
                onActiveConnectionTerminated = {
                    // Connection responses are ignored
                })
    }

}
