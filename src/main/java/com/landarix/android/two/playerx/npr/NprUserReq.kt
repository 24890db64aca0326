/*
 * Reports NPR user requirements as fixed values: login and subscription are neither supported,
 * required nor held, and userName is always null, so the object holds no state.
 */
package com.landarix.android.two.playerx.npr

import com.miderio.playerx.definitions.provider.ProviderUserReq

object NprUserReq : ProviderUserReq {
    override val isLoginSupported: Boolean
        get() = false
    override val isLoggedIn: Boolean
        get() = false
    override val isSubscriptionSupported: Boolean
        get() = false
    override val isSubscribedForPlayback: Boolean
        get() = false
    override val isSubscriptionRequiredForPlayback: Boolean
        get() = false
    override val isLoginRequiredForPlayback: Boolean
        get() = false
    override val userName: String?
        get() = null
}
