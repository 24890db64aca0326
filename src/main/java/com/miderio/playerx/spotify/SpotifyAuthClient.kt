/*
 * Adapts Spotify login to the AuthClient contract by handing every UI step to one registered
 * LoginListener. startLoginUi, notifySpotifyLoginActivityResult and reauthorizeLoginToken each
 * forward to the listener in loginListener, and when none is set they log an error instead.
 * Callers must register a listener before any login action, and canPerformLoginActions reports
 * whether one is present. Subclasses supply the spotifyUserAuth instance.
 */
package com.miderio.playerx.spotify

import android.util.Log
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.userauth.AuthHost
import com.miderio.userauth.definitions.GrantResult
import com.miderio.userauth.definitions.GrantType
import com.miderio.userauth.request.AuthClient

abstract class SpotifyAuthClient(val authHost: AuthHost) : AuthClient {
    companion object {

        private val LOG_TAG = SpotifyAuthClient::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)

    }

    /**
     * Implemented by the UI host that can launch the Spotify login screen, receive its result and
     * renew an expired token.
     */
    interface LoginListener {
        fun onLoginRequested(grantType: GrantType)
        fun onLoginResponse(grantResult: GrantResult)
        suspend fun reauthorizeLoginToken(): SpotifyRenewal
    }

    /**
     * Holds at most one listener; a later registration replaces the earlier one.
     */
    private var loginListener: LoginListener? = null

    abstract val spotifyUserAuth: SpotifyUserAuth

    override val authorizeEndpoint: String get() {
        return ""
    }

    override val revokeEndpoint: String get() {
        return ""
    }

    /**
     * Space-separated scope list; SpotifyAuthLogin splits it on single spaces into the SDK's scope
     * array.
     */
    override val scope: String get() {
        return "user-read-private playlist-read playlist-read-private app-remote-control user-modify-playback-state user-read-playback-state user-read-currently-playing"
    }

    override val tokenEndpoint: String get() {
        return ""
    }

    override suspend fun clientSecret(): String? {
        // No client secret is used
        return null
    }

    override val state: String get() {
        return "private_spotify_secret_state"
    }

    val canPerformLoginActions: Boolean
        get() = loginListener != null

    override fun startLoginUi(grantType: GrantType) {
        loginListener?.onLoginRequested(grantType) ?: Log.e(
            LOG_TAG,
            "No Login listener found to handle Spotify login"
        )
    }

    fun notifySpotifyLoginActivityResult(grantResult: GrantResult) {
        loginListener?.onLoginResponse(grantResult) ?: Log.e(
            LOG_TAG,
            "No Login listener found to notify of login result"
        )
    }

    /**
     * The Elvis branch runs only when no listener is registered, returning NotAttempted so callers
     * can tell that no renewal was tried.
     */
    suspend fun reauthorizeLoginToken(): SpotifyRenewal = loginListener?.reauthorizeLoginToken() ?: SpotifyRenewal.NotAttempted.also {
        Log.e(LOG_TAG, "No Login listener found to reauthorize Spotify login")
    }

    /**
     * Overwrites any listener already registered without notifying it.
     */
    fun registerListener(listener: LoginListener){
        devLog.logD("Registering $listener")
        loginListener = listener
    }

    /**
     * Clears whichever listener is current, even if another caller registered it.
     */
    fun unregisterListener() {
        devLog.logD("Unregistering $loginListener")
        loginListener = null
    }

}
