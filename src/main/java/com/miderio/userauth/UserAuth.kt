package com.miderio.userauth

/**
 * Storage and state of a user's login and OAuth2 tokens.
 */
interface UserAuth {

    /**
     * Saves the user's login name.
     */
    fun saveUserName(userName: String)

    /**
     * Takes no arguments; the login name is stored separately through saveUserName.
     */
    fun saveSuccessfulUserLogin()

    /**
     * Kept separate from userLoggedOut, whose revokeAccess flag defaults to true.
     */
    fun revokeTokens()

    /** Save the Access Token to the store
     */
    fun saveOAuthAccessToken(accessToken: String)

    /** The epoch formatted expiry time
     */
    fun saveOAuthTokenExpiryTime(expiryEpoch: Long)

    /**
     * Refresh token can be used with OAuth2 grant flow to refresh the access token.
     */
    fun saveOAuthRefreshToken(refreshToken: String)

    /**
     * User has successfully logged in.
     */
    val isUserLoggedIn: Boolean

    /**
     * The stored login name of the user.
     */
    val userLoginName: String?

    val userLoginListener: UserLoginListener?

    /**
     * The OAuth2 access token for interfacing with the API.
     */
    val oAuthAccessToken: String?

    val oAuthRefreshToken: String?

    /**
     * Called when the user logs out.
     */
    fun userLoggedOut(revokeAccess: Boolean = true, deletePermanently: Boolean = true)

    /** Whether a valid, non-expired access token is available
     */
    val isOAuthAccessTokenValid: Boolean

    /**
     * Removes the stored login data.
     */
    fun removeFromStorage()
}
