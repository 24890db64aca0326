/*
 * Declares the iHeart provider's user requirements as fixed values: login and subscription are
 * neither supported nor needed for playback, and the user always reads as logged out, unnamed and
 * unsubscribed.
 */
package com.landarix.android.two.playerx.iheart

import com.miderio.playerx.definitions.provider.ProviderUserReq

object IHeartUserReq : ProviderUserReq {

    override val isLoginSupported: Boolean = false

    override val isSubscriptionSupported: Boolean = false

    override val isSubscriptionRequiredForPlayback: Boolean = false

    override val isLoginRequiredForPlayback: Boolean = false

    override val isLoggedIn: Boolean = false

    override val userName: String? = null

    override val isSubscribedForPlayback: Boolean = false

}
