/*
 * Consistency rules for ProviderUserReq flags, called from the provider base constructors; any
 * broken rule throws IllegalStateException with its message.
 */
@file:JvmName("ProviderUserReqKt")

package com.miderio.playerx.definitions.provider

/**
 * Make sure all the assumptions about [ProviderUserReq] hold
 */
fun ProviderUserReq.validateAssumptions() {
    check(!isLoggedIn || isLoginSupported) { "login must be supported if there is a user logged in" }
    check(userName == null || (isLoginSupported && isLoggedIn)) {
        "user can have name only if logged in & login supported; null user name means login/user accounts are not supported"
    }
    // Example: required=true also needs login required and subscription supported, while
    // required=false with subscribed=true fails, so being subscribed implies a required
    // subscription.
    check(if (isSubscriptionRequiredForPlayback) isLoginRequiredForPlayback && isSubscriptionSupported
    else !(isSubscribedForPlayback && !isSubscriptionRequiredForPlayback)) {
        "if sub required for playback, then should be supported + login req for playback;if subscribed, then sub required for playback should be true"
    }
}
