/*
 * Keeps the Spotify login state in step with stored OAuth tokens. Tokens from a first grant and
 * from a renewal through SpotifyHoundifyProxy are saved by the same linkUserSpotifyAccount path,
 * which then fetches the profile into PlatformConfig.spotifyUser. refreshSpotifyConnection later
 * reads that field to decide whether a profile fetch is still needed. Logout clears the login and
 * user, and resets the preferred provider to the default.
 */
package com.landarix.android.two.playerx.spotify

import android.content.Context
import android.util.Log

import com.landarix.android.two.playerx.extensions.getDefaultMusicProviderId
import com.landarix.android.two.playerx.extensions.setPreferredMusicProviderId
import com.landarix.android.two.playerx.spotify.auth.HoundifySpotifyAuthResult
import com.landarix.android.two.playerx.spotify.auth.SpotifyHoundifyProxy
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.spotify.spotifyUser
import com.miderio.playerx.spotify.SpotifyRenewal
import com.miderio.playerx.spotify.SpotifyUserAuth
import com.miderio.playerx.spotify.api.SpotifyApi
import com.miderio.userauth.UserAuth
import com.miderio.userauth.definitions.GrantResult

import java.net.HttpURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

object SpotifyServiceStore {
    private val devLog = DevLog(SpotifyServiceStore::class.java.simpleName)

    /**
     * Tokens are saved before the profile fetch, and a failed fetch is only logged, so the tokens
     * stay saved either way.
     */
    suspend fun linkUserSpotifyAccount(
        result: GrantResult.AuthCodeToken, userAuth: SpotifyUserAuth, platformConfig: PlatformConfig
    ) {
        // Save new token(s)...
        Log.i(LOG_TAG, "Saved OAuth tokens from AuthorizationCode grant")
        userAuth.saveSuccessfulUserLogin()
        userAuth.saveOAuthAccessToken(result.accessToken)
        // A grant may come without a refresh token, and then nothing here overwrites the one
        // already stored.
        result.refreshToken?.let { userAuth.saveOAuthRefreshToken(it) }

        // -1 marks a grant with no expiry, so no expiry time is written for it.
        if (result.expiryTimestamp != -1L) {
            userAuth.saveOAuthTokenExpiryTime(result.expiryTimestamp)
        }

        // Fetch user profile (& save user name for app to read)
        tryFetchSaveSpotifyUserProfile(userAuth, platformConfig)
    }

    /**
     * Also saves SpotifyUser object to PlatformConfig
     */
    private suspend fun tryFetchSaveSpotifyUserProfile(
        userAuth: SpotifyUserAuth, config: PlatformConfig
    ) {
        try {
            // Only the network call moves to the IO dispatcher; the saves after it resume on the
            // caller's context.
            val user = withContext(Dispatchers.IO) {
                userAuth.fetchSpotifyUserProfile()
            }
            userAuth.saveUserName(user.displayName)
            config.spotifyUser = user
            Log.i(LOG_TAG, "Saved Spotify user")
        } catch (e: HttpException) {
            // A 401 is logged apart from other HTTP errors. In every case the error is swallowed,
            // and the caller goes on with no saved user.
            when {
                e.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // Invalid tokens
                    Log.e(LOG_TAG, "Invalid tokens; unable to get spotify user info", e)
                }
                else -> {
                    Log.e(LOG_TAG,  "Spotify API error trying to fetch the user info", e)
                }
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Unknown error trying to get Spotify user info", e)
        }
    }


    /**
     * Checks run in order, and the first match decides the result: no login gives NotLoggedIn, a
     * valid access token gives ValidToken, a missing refresh token gives NotAttempted, and a
     * failed renewal gives Failed. For example, an expired token with a refresh token present goes
     * through the proxy, and LinkedToSpotify yields Successful.
     */
    suspend fun refreshSpotifyConnection(
        userAuth: SpotifyUserAuth, platformConfig: PlatformConfig
    ): SpotifyRenewal {
        if (!userAuth.isUserLoggedIn) {
            Log.d(LOG_TAG, "There is no Spotify user currently logged in")
            return SpotifyRenewal.NotLoggedIn
        }

        if (userAuth.isOAuthAccessTokenValid) {
            return SpotifyRenewal.ValidToken.also {
                // On this path nothing is renewed or fetched; the stored token is only handed to
                // SpotifyApi.
                SpotifyApi.accessToken = userAuth.oAuthAccessToken
                Log.d(LOG_TAG, "Access token still valid (no refresh); set it for SpotifyApi")
            }
        }

        val refreshToken = userAuth.oAuthRefreshToken ?: run {
            Log.e(LOG_TAG, "NULL Spotify refresh token; cannot renew")
            return SpotifyRenewal.NotAttempted
        }

        // A non-null result from the helper is a failure and is returned as is. Null means the new
        // tokens are already saved.
        Log.d(LOG_TAG, "Attempt to renew access token")
        // Tell Hound (via Houndify client) to try refresh the Spotify token
        houndTryRefreshSpotifyToken(refreshToken, userAuth, platformConfig)?.let { failureReason ->
            return failureReason
        }

        // If no user is stored, for example because the fetch during linking failed, one more
        // fetch is tried below. Successful is returned whether or not it works.
        if (platformConfig.spotifyUser != null) return SpotifyRenewal.Successful

        Log.w(LOG_TAG, "User logged in with valid tokens, but no profile info; remedy it")
        tryFetchSaveSpotifyUserProfile(userAuth, config = platformConfig)
        return SpotifyRenewal.Successful
    }

    // Check for failure, continuing if nothing
    private suspend fun houndTryRefreshSpotifyToken(
        refreshToken: String, userAuth: SpotifyUserAuth, platformConfig: PlatformConfig
    ): SpotifyRenewal? {
        // Returns null on success, which the caller treats as "continue". Both Disconnected and
        // Error map to Failed.
        return when (val result = SpotifyHoundifyProxy.tryRefreshSpotifyToken(refreshToken)) {
            is HoundifySpotifyAuthResult.LinkedToSpotify -> {
                devLog.logD("Tokens RENEWED successfully")
                linkUserSpotifyAccount(result.grantAuthCodeToken, userAuth, platformConfig)
                null
            }
            is HoundifySpotifyAuthResult.Disconnected -> {
                Log.e(LOG_TAG, "Hmm got disconnected while trying to refresh token")
                SpotifyRenewal.Failed
            }
            is HoundifySpotifyAuthResult.Error -> {
                Log.e(LOG_TAG, "Unable to renew tokens")
                SpotifyRenewal.Failed
            }
        }
    }


    /**
     * The Houndify disconnect runs in GlobalScope and is not awaited, so the local logout steps
     * below go ahead whatever its outcome.
     */
    fun onUserLoggedOut(context: Context, userAuth: UserAuth, config: PlatformConfig) {
        GlobalScope.launch(Dispatchers.IO) { SpotifyHoundifyProxy.houndifyDisconnectSpotify(context) }
        userAuth.userLoggedOut()
        config.spotifyUser = null

        // Remove Spotify as preferred
        removeSpotifyAsPreferredMusicProvider(config)
    }


    //############################################################//
    // "=> CONSTANTS"
    //############################################################//

    private val LOG_TAG = SpotifyServiceStore::class.java.simpleName


    //############################################################//
    // "=> HELPERS"
    //############################################################//

    fun setSpotifyAsPreferredMusicProvider(platformConfig: PlatformConfig) {
        platformConfig.setPreferredMusicProviderId(ProviderId.Spotify)
    }

    fun removeSpotifyAsPreferredMusicProvider(platformConfig: PlatformConfig) {
        // Rather than clearing the preference, this sets it to the default provider id from the
        // platform settings.
        val defaultProviderId: ProviderId = platformConfig.platformSettings.getDefaultMusicProviderId()
        platformConfig.setPreferredMusicProviderId(defaultProviderId)
    }
}
