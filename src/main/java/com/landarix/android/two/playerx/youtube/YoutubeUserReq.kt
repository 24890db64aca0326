/*
 * Fixed requirements for the YouTube provider: login and subscription are neither offered nor
 * needed for playback, so the user always reads as logged out, unsubscribed and without a name.
 */
package com.landarix.android.two.playerx.youtube

import com.miderio.playerx.definitions.provider.ProviderUserReq

internal object YoutubeUserReq: ProviderUserReq {
    override val isLoginSupported: Boolean = false
    override val isLoginRequiredForPlayback: Boolean = false
    override val isSubscriptionSupported: Boolean = false
    override val isSubscriptionRequiredForPlayback: Boolean = false
    override val isLoggedIn: Boolean = false
    override val isSubscribedForPlayback: Boolean = false
    override val userName: String? = null
}
