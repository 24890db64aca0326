/*
 * Bundles what a login or token request needs into a Parcelable value built from an AuthClient, so
 * it can travel in Bundles and Intents. The two factories differ in secret handling.
 * forPartialAuthCode is synchronous, leaves the secret out and sets authenticationInHeader to
 * false. forFullTokenExchange suspends to fetch the secret and lets the caller choose header
 * authentication.
 */
package com.miderio.userauth.request

import android.os.Parcelable
import com.miderio.userauth.definitions.GrantType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumerParams(
    val forGrant: GrantType,
    val authorizeEndpoint: String,
    val tokenEndpoint: String,
    val clientId: String,
    val redirectUrl: String,
    val scope: String?,
    val state: String?,
    val clientSecret: String?,
    val authenticationInHeader: Boolean,
) : Parcelable {

    companion object {
        fun forPartialAuthCode(
            grantType: GrantType,
            authClient: AuthClient,
        ): ConsumerParams {
            return ConsumerParams(
                forGrant = grantType,
                authorizeEndpoint = authClient.authorizeEndpoint,
                tokenEndpoint = authClient.tokenEndpoint,
                clientId = authClient.clientId,
                redirectUrl = authClient.redirectUrl,
                scope = authClient.scope,
                state = authClient.state,
                clientSecret = null,
                authenticationInHeader = false
            )
        }

        /**
         * Runs on Dispatchers.IO, so clientSecret() and the property reads happen off the caller's
         * thread. The arguments are positional and must follow the constructor order.
         */
        suspend fun forFullTokenExchange(
            grantType: GrantType,
            authClient: AuthClient,
            headerBasicAuthentication: Boolean
        ): ConsumerParams {
            return withContext(Dispatchers.IO) {
                ConsumerParams(
                    grantType,
                    authClient.authorizeEndpoint,
                    authClient.tokenEndpoint,
                    authClient.clientId,
                    authClient.redirectUrl,
                    authClient.scope,
                    authClient.state,
                    authClient.clientSecret(),
                    headerBasicAuthentication
                )
            }
        }
    }
}
