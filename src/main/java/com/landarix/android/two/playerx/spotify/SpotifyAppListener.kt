/*
 * Ties Spotify upkeep to the app lifecycle. Each time the app comes to the foreground, it launches
 * coroutines that refresh the token and sync playlists for a logged-in user, and it attaches its
 * own auth listener when the client has none able to act. Going to the background cancels those
 * jobs. The attached listener only renews tokens: login requests and responses are just logged as
 * errors.
 */
package com.landarix.android.two.playerx.spotify

import android.util.Log
import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.playerx.spotify.auth.SpotifyHoundifyProxy
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.spotify.SpotifyAuthClient
import com.miderio.playerx.spotify.SpotifyRenewal
import com.miderio.userauth.definitions.GrantResult
import com.miderio.userauth.definitions.GrantType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Listener which handles application/activity lifecycle event for Spotify.
 *
 * Namely, for connection refresh and sync activities.
 */
class SpotifyAppListener(private val spotifyMediaProvider: SpotifyMediaProvider,
                         private val platformConfig: PlatformConfig) : ApplicationObserver.LifecycleListener, CoroutineScope {

    companion object {
        private val LOG_TAG = SpotifyAppListener::class.java.simpleName
    }

    /**
     * Holds the jobs from foregrounding so onAppBackgrounded can cancel them. It is cleared there,
     * so jobs do not pile up across cycles.
     */
    private val cancellableJobs = mutableListOf<Job>()

    override fun onAppForegrounded() {

        // Refresh the Spotify token
        val refreshJob = launch {
            val spotifyUserReq = spotifyMediaProvider.providerUserReq
            if (spotifyUserReq.isLoggedIn) {
                Log.d(LOG_TAG, "Refreshing Spotify token")

                val existingAuth = spotifyMediaProvider.houndSpotifyClient.spotifyUserAuth
                SpotifyServiceStore.refreshSpotifyConnection(existingAuth, platformConfig)
            }
        }
        cancellableJobs.add(refreshJob)

        // Perform Spotify playlist sync
        val syncJob = launch {
            val spotifyUserReq = spotifyMediaProvider.providerUserReq
            if (spotifyUserReq.isLoggedIn) {
                Log.d(LOG_TAG, "Syncing Spotify playlists")
                SpotifyHoundifyProxy.houndifySyncSpotifyPlaylists()
            }
        }
        cancellableJobs.add(syncJob)

        // Setup auth client...only if one is not already set
        val spotifyAuthClient = spotifyMediaProvider.houndSpotifyClient
        // If the client can already perform login actions, another listener owns OAuth and this
        // one stays out. Otherwise this listener is registered, and that repeats on each
        // foregrounding that finds none.
        if (spotifyAuthClient.canPerformLoginActions) {
            Log.i(LOG_TAG, "Already a listener to handle Spotify OAuth; defer to that")
        } else {
            Log.d(LOG_TAG, "Attached listener to handle Spotify OAuth")

            spotifyAuthClient.registerListener(spotifyAuthClientListener)
        }
    }

    override fun onAppBackgrounded() {
        cancellableJobs.forEach { it.cancel("AppBackgrounded") }
        cancellableJobs.clear()
    }

    private val spotifyAuthClientListener = object : SpotifyAuthClient.LoginListener {
        override fun onLoginRequested(grantType: GrantType) {
            // Login is not handled by this listener
            Log.e(LOG_TAG, "Spotify login is not supported from here!")
        }

        override fun onLoginResponse(grantResult: GrantResult) {
            // Login responses are not handled by this listener
            Log.e(LOG_TAG, "Spotify login response is not expected here!")
        }

        // Returns NotAttempted when there is no refresh token or when refreshSpotifyConnection
        // returns null. Otherwise it returns the renewal that call produced.
        override suspend fun reauthorizeLoginToken(): SpotifyRenewal {
            val auth = spotifyMediaProvider.houndSpotifyClient.spotifyUserAuth
            if (auth.oAuthRefreshToken == null) {
                Log.e(LOG_TAG, "No Spotify refresh token found")
                return SpotifyRenewal.NotAttempted
            }

            val auth2 = SpotifyServiceStore
                .refreshSpotifyConnection(auth, platformConfig)
                ?: return SpotifyRenewal.NotAttempted.also {
                    Log.e(LOG_TAG, "No Spotify refresh token found")
                }

            return auth2
        }

    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()
}
