package com.landarix.android.two.playerx.miderio

import com.miderio.playerx.definitions.provider.ProviderUserReq

/** ProviderUserReq object for the MideRio Provider */
object MideRioUserReq : ProviderUserReq {
    // User Account Models - n/a for MideRio
    override val isLoginSupported = false
    /**
     * All false, so playback never waits on login or subscription. userName stays null with no
     * account.
     */
    override val isLoginRequiredForPlayback = false
    override val isSubscriptionSupported = false
    override val isSubscriptionRequiredForPlayback = false
    override val isLoggedIn = false
    override val isSubscribedForPlayback = false

    override val userName: String? = null
}
