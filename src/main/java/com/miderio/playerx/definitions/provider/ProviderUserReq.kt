package com.miderio.playerx.definitions.provider

/**
 * Login and subscription state of the user for one provider; the combinations allowed are enforced
 * by validateAssumptions.
 */
interface ProviderUserReq {

    /**
     * @return True if user is logged in
     */
    val isLoggedIn: Boolean

    /**
     * @return true if login is supported
     */
    val isLoginSupported: Boolean

    /**
     * @return true if user is subscribed or registered with service and its terms of use
     */
    val isSubscribedForPlayback: Boolean

    /**
     * @return true subscription IS required to play
     */
    val isSubscriptionRequiredForPlayback: Boolean

    /**
     * @return True if a user has to be logged in to play
     */
    val isLoginRequiredForPlayback: Boolean

    /**
     * @return true if a subscription is appropriate for this provider; some services cannot
     * be used to purchase subscriptions for others
     */
    val isSubscriptionSupported: Boolean

    /**
     * @return User name if logged in
     */
    val userName: String?
}
