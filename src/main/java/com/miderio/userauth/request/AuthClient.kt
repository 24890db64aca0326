/*
 * Describes an OAuth client: its authorize, token and revoke endpoints, client identity, redirect,
 * scope and state, the UserAuth that holds results, and the call that launches login.
 */
package com.miderio.userauth.request

import com.miderio.userauth.UserAuth
import com.miderio.userauth.definitions.GrantType

interface AuthClient {
    val authorizeEndpoint: String
    val tokenEndpoint: String
    val clientId: String
    val redirectUrl: String
    val scope: String
    val state: String
    val revokeEndpoint: String
    val userAuth: UserAuth
    suspend fun clientSecret(): String?

    /**
     * Starts the UI for user OAuth login
     */
    fun startLoginUi(grantType: GrantType)
}
