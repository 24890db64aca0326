package com.miderio.playerx.spotify

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.spotify.api.SpotifyApi
import com.miderio.userauth.AuthHost
import com.miderio.userauth.impl.SimpleUserAuth
import java.util.concurrent.TimeUnit
import com.miderio.userauth.R as UserAuthR

open class SpotifyUserAuth(
    storageKey: String,
    authHost: AuthHost
) : SimpleUserAuth(storageKey, authHost) {
    companion object {
        private val devLog = DevLog("SpotifyUserAuth")

    }

    /**
     * Retrieves the profile information such as User id, Display name and whether this user has
     * an active Spotify Premium subscription
     */
    suspend fun fetchSpotifyUserProfile(): SpotifyUser {
        devLog.logD("fetchSpotifyUserProfile() started")
        return SpotifyApi.getService().getCurrentUser().run {
            // Only a product value of "premium", in any letter case, counts as a subscription; a
            // missing product counts as no subscription.
            val isPremiumSubscriber = product?.equals("premium", ignoreCase = true)
                ?: false
            SpotifyUser(
                id = id,
                displayName = displayName,
                isPremiumSubscriber = isPremiumSubscriber
            ).also { devLog.logD("Successfully received user profile info: $it") }
        }
    }

    /**
     * Check the OAuth Access Token to see if it is still valid
     */
    override val isOAuthAccessTokenValid: Boolean get() =
        if (oAuthAccessToken == null) {
            false
        } else {
            // A missing expiry is read as -1 and any value of zero or less makes the token
            // invalid.
            authSettings
                .getLong(UserAuthR.string.token_expiry_epoch, -1L)
                .takeIf { it > 0 }?.run {
                    val currentTime = System.currentTimeMillis()
                    // Tokens are treated as expired five minutes early, e.g. an expiry of
                    // 1,000,000 ms is valid only while the clock is below 700,000 ms.
                    this > currentTime + TimeUnit.MINUTES.toMillis(5) // Include the 5 minutes buffer
                } ?: false
        }


    /**
     * Saves the access token and also hands it to [SpotifyApi] so its requests
     * use the new OAuthAccessToken string
     */
    override fun saveOAuthAccessToken(accessToken: String) {
        super.saveOAuthAccessToken(accessToken)

        // Stored first, then passed on, so API calls use the same token that was persisted.
        SpotifyApi.accessToken = accessToken
    }

}
