/*
 * Fixed user requirements for Audacy: login and subscription are neither supported nor required,
 * the user is never logged in or subscribed, and there is no user name.
 */
package com.landarix.android.two.playerx.radio.audacy

import com.miderio.playerx.definitions.provider.ProviderUserReq

object AudacyUserReq : ProviderUserReq {
    override val userName: String? = null

    override val isLoginSupported = false
    override val isLoginRequiredForPlayback = false
    override val isLoggedIn = false

    override val isSubscriptionSupported = false
    override val isSubscriptionRequiredForPlayback = false
    override val isSubscribedForPlayback = false
}
