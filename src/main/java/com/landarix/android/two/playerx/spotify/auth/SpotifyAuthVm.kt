/*
 * Links a Spotify account and publishes the outcome through spotifySubscription. The listener
 * registered on the client at construction receives the login callbacks; a partial authorization
 * code goes to the proxy for token exchange, and the returned tokens are stored before PremiumUser
 * or FreeUser is published. spotifySelected starts an authorization-code flow only when the user
 * is not logged in; otherwise it reports the tier directly. spotifyLoginRequestedLd marks a
 * pending login request, and the listener is unregistered in onCleared.
 */
package com.landarix.android.two.playerx.spotify.auth

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.extensions.setMusicProviderEducationCompleted
import com.landarix.android.two.playerx.spotify.SpotifyServiceStore
import com.landarix.android.two.playerx.spotify.SpotifyUserReq
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.livedata.GuardedLiveData
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.spotify.SpotifyAuthClient
import com.miderio.playerx.spotify.SpotifyRenewal
import com.miderio.userauth.AuthManager
import com.miderio.userauth.definitions.GrantResult
import com.miderio.userauth.definitions.GrantType
import kotlinx.coroutines.launch

class SpotifyAuthVm(
    internal val houndSpotifyClient: HoundSpotifyClient,
    internal val spotifyUserReq: SpotifyUserReq,
    internal val platformConfig: PlatformConfig)
    : ViewModel() {

    /**
     * Resolved from the application graph on each access, so the ViewModel keeps no Context field
     * of its own.
     */
    internal val context: Context get() = HoundApplication.graph.context

    companion object {
        private val LOG_TAG = SpotifyAuthVm::class.java.simpleName
        val devLog = DevLog(LOG_TAG)
    }

    enum class OAuthResult {
        PremiumUser,
        FreeUser,
        Confirmed,
        Error
    }

    /**
     * Starts as loading with null data; every notify method posts to it rather than setting it
     * directly.
     */
    val spotifySubscription = GuardedLiveData<ModelResponse<OAuthResult>>(ModelResponse.loading(null))

    /**
     * Set true by the first login request and reset to false by any login response.
     */
    val spotifyLoginRequestedLd = GuardedLiveData<Boolean>(false)

    private val authLoginListener = object : SpotifyAuthClient.LoginListener {
        override fun onLoginRequested(grantType: GrantType) {
            notifyInProgress()
            // While a request is pending, repeated requests only log, so observers see a single
            // transition to true; notifyInProgress still runs each time.
            if (spotifyLoginRequestedLd.value == false) {
                spotifyLoginRequestedLd.mutate().value = true
            } else {
                Log.w(LOG_TAG, "Already requested login - don't request again")
            }
        }

        override fun onLoginResponse(grantResult: GrantResult) {
            // Cleared before the exchange starts, so a new login request is accepted while the
            // exchange is still running.
            spotifyLoginRequestedLd.mutate().value = false
            viewModelScope.launch {
                when (grantResult) {
                    is GrantResult.AuthCodePartial -> {
                        devLog.logD("Partial authorization code")
                        // Suspends inside viewModelScope, so clearing the ViewModel cancels the
                        // exchange and nothing more is published.
                        val houndifySpotifyAuthResult = SpotifyHoundifyProxy.houndifyConnectSpotify(
                            grantResult.authorizationCode, houndSpotifyClient, context)
                        when (houndifySpotifyAuthResult) {
                            is HoundifySpotifyAuthResult.LinkedToSpotify -> {
                                val grantAuthCodeToken = houndifySpotifyAuthResult.grantAuthCodeToken
                                devLog.logD("Authorization code tokens granted successfully")
                                // The tokens are stored before isPremiumSubscriber is read.
                                SpotifyServiceStore.linkUserSpotifyAccount(
                                    grantAuthCodeToken, houndSpotifyClient.spotifyUserAuth, platformConfig)

                                if (spotifyUserReq.isPremiumSubscriber) {
                                    notifyPremiumSpotifyUser()
                                } else {
                                    notifyFreeSpotifyUser()
                                }
                            }
                            is HoundifySpotifyAuthResult.Error -> {
                                Log.e(LOG_TAG, "Failed to perform token exchange ${houndifySpotifyAuthResult.msg}")
                                notifyError()
                            }
                            // Publishes nothing, so spotifySubscription keeps the loading value
                            // from notifyInProgress.
                            HoundifySpotifyAuthResult.Disconnected -> Unit
                        }
                    }
                    is GrantResult.AuthCodeToken -> {
                        Log.w(LOG_TAG, "Unexpected; Houndify should be performing token exchange")
                        notifyError()
                    }
                    is GrantResult.Implicit -> {
                        Log.w(LOG_TAG, "Unexpected; Houndify should be performing token exchange")
                        notifyError()
                    }
                    else -> {
                        Log.d(LOG_TAG, "Spotify LoginActivity response: $grantResult")
                        notifyError()
                    }
                }
            }
        }

        // Returns the store's renewal result when it is non-null and falls back to NotAttempted
        // otherwise.
        override suspend fun reauthorizeLoginToken(): SpotifyRenewal {
            val spotifyUserAuth = houndSpotifyClient.spotifyUserAuth
            val refreshToken = spotifyUserAuth.oAuthRefreshToken
            // A missing token and a refresh that yields nothing are both reported as not attempted
            val renewal = if (refreshToken != null) {
                SpotifyServiceStore.refreshSpotifyConnection(spotifyUserAuth, platformConfig)
            } else {
                null
            }
            return renewal ?: run {
                Log.e(LOG_TAG, "No Spotify refresh token found")
                SpotifyRenewal.NotAttempted
            }
        }
    }

    init {
        // Paired with unregisterListener in onCleared; callbacks from flows started by
        // spotifySelected arrive here.
        houndSpotifyClient.registerListener(authLoginListener)
    }

    override fun onCleared() {
        super.onCleared()
        houndSpotifyClient.unregisterListener()
    }

    /**
     * For example, a logged-in non-premium user gets FreeUser at once and no OAuth flow is
     * started.
     */
    fun spotifySelected() {
        if (!spotifyUserReq.isLoggedIn) {
            AuthManager.beginOAuthFlow(GrantType.AuthorizationCode, houndSpotifyClient)
        } else if (spotifyUserReq.isPremiumSubscriber) {
            notifyPremiumSpotifyUser()
        } else {
            notifyFreeSpotifyUser()
        }
    }

    fun userConfirmed() {
        spotifySubscription.mutate().postValue(ModelResponse.success(OAuthResult.Confirmed))
    }

    fun notifyPremiumSpotifyUser() {
        // Only the premium path marks music provider education as completed.
        platformConfig.setMusicProviderEducationCompleted(true)
        spotifySubscription.mutate().postValue(ModelResponse.success(OAuthResult.PremiumUser))
    }

    fun notifyFreeSpotifyUser() {
        spotifySubscription.mutate().postValue(ModelResponse.success(OAuthResult.FreeUser))
    }

    private fun notifyInProgress() {
        // The in-progress and error states both carry FreeUser as their data.
        spotifySubscription.mutate().postValue(ModelResponse.loading(OAuthResult.FreeUser))
    }

    private fun notifyFailure() {
        spotifySubscription.mutate().postValue(ModelResponse.error("", OAuthResult.FreeUser))
    }

    private fun notifyError() {
        spotifySubscription.mutate().postValue(ModelResponse.error("", OAuthResult.FreeUser))
    }

}
