/*
 * Answers the provider's user questions for Spotify by combining the login state from UserAuth
 * with the Spotify user held in PlatformConfig.
 */
package com.landarix.android.two.playerx.spotify

import com.miderio.playerx.definitions.provider.ProviderUserReq
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.spotify.spotifyUser
import com.miderio.userauth.UserAuth

class SpotifyUserReq(
    private val platformConfig: PlatformConfig,
    private val userAuth: UserAuth,
    override val isLoginSupported: Boolean = true,
    override val isLoginRequiredForPlayback: Boolean = true,
    override val isSubscriptionSupported: Boolean = true,
    override val isSubscriptionRequiredForPlayback: Boolean = true,
) : ProviderUserReq {

    /**
     * Set once at construction, unlike the getters below, so it keeps the display name from that
     * moment.
     */
    override val userName = spotifyUser?.displayName

    override val isLoggedIn get() = userAuth.isUserLoggedIn

    private val spotifyUser get() = platformConfig.spotifyUser

    override val isSubscribedForPlayback: Boolean get() = isPremiumSubscriber

    /**
     * A missing Spotify user counts as not premium, and nobody counts as premium while logged out.
     */
    val isPremiumSubscriber: Boolean get() = isLoggedIn && (spotifyUser?.isPremiumSubscriber ?: false)

    val isFreemiumSubscriber: Boolean get() = isLoggedIn && !isPremiumSubscriber
}
