package com.miderio.userauth

import android.util.Log
import com.miderio.userauth.definitions.AuthCodeTokenResponse
import com.miderio.userauth.definitions.GrantResult
import com.miderio.userauth.definitions.GrantType
import com.miderio.userauth.request.AuthClient
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.nio.charset.Charset
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

object AuthManager {

    private val isDebugging = false
    private val LOG_TAG = AuthManager::class.java.simpleName
    private val debugInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    /**
     * The client is built lazily on first use. The logging interceptor is added only while
     * isDebugging is true, because at BODY level it would log bodies carrying codes, secrets and
     * tokens.
     */
    private val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        if (isDebugging) {
            builder.addInterceptor(debugInterceptor)
        }
        builder.build()
    }

    /** Starts the OAuth2 login UI of [authClient] for the given [grantType].
     */
    fun beginOAuthFlow(grantType: GrantType, authClient: AuthClient) {
        authClient.startLoginUi(grantType)
    }

    /** Exchanges [authCode] for tokens using the endpoint, client id, client secret and redirect url of [authClient].
     *  The client secret is required.
     *
     * @param authClient The authorization client providing the token endpoint and credentials
     * @param headerBasicAuthentication True: send the client id/secret in an HTTP Basic Authorization header. False: pass the
     *      client id/secret in the body's params
     */
    suspend fun completeAuthenticationCodeTokenExchange(
        authCode: String,
        authClient: AuthClient,
        headerBasicAuthentication: Boolean = true
    ): GrantResult.AuthCodeToken? = withContext(Dispatchers.IO) {

        // Fails before any request is built when there is no secret, unlike the refresh path,
        // which accepts a null secret.
        val client_secret = authClient.clientSecret() ?: throw IllegalArgumentException("ClientSecret required to complete token exchange")

        completeAuthenticationCodeTokenExchange(
            authCode,
            authClient.tokenEndpoint,
            authClient.clientId,
            client_secret,
            authClient.redirectUrl,
            headerBasicAuthentication
        )
    }

    suspend fun completeAuthenticationCodeTokenExchange(
        authCode: String,
        tokenEndpoint: String,
        clientId: String,
        clientSecret: String,
        redirectUrl: String,
        headerBasicAuthentication: Boolean = true
    ): GrantResult.AuthCodeToken? = withContext(Dispatchers.IO) {

        val body = FormBody.Builder(Charset.defaultCharset()).apply {
                add("grant_type", "authorization_code")
                add("code", authCode)
                add("redirect_uri", redirectUrl)
                // With header authentication the id and secret travel only in the Authorization
                // header, never in the body.
                if (!headerBasicAuthentication) add("client_id", clientId)
                if (!headerBasicAuthentication) {
                    add("client_secret", clientSecret)
                }
        }.build()

        val request = Request.Builder().apply {
            url(tokenEndpoint)
            addHeader("Content-Type", "application/json")
            if (headerBasicAuthentication) {
                addHeader("Authorization", createHttpBasicAuthentication(clientId, clientSecret))
            }
            post(body)
        }.build()

        executeOAuthGrantRequest(request)
    }

    /** HTTP Basic Authentication requires a base64 encoded approach: "Basic " followed by the base64 of "id:secret".
     */
    private fun createHttpBasicAuthentication(clientId: String, clientSecret: String): String {
        // Example: id "app" and secret "s3" join to "app:s3", which gives "Basic YXBwOnMz".
        val colonJoin = "$clientId:$clientSecret"
        val base64 = Base64.getEncoder().encodeToString(colonJoin.toByteArray())
        return "Basic $base64"
    }

    /**
     * [headerBasicAuthentication] True: send the client id/secret in an HTTP Basic Authorization header. False: pass the client id/secret in the body's params
     */
    suspend fun refreshOAuthAccessToken(
        refreshToken: String,
        authClient: AuthClient,
        headerBasicAuthentication: Boolean = true
    ): GrantResult.AuthCodeToken? = withContext(Dispatchers.IO) {

        val tokenEndpoint = authClient.tokenEndpoint
        val clientId = authClient.clientId
        // A null secret is passed through unchanged; the refresh then carries neither client id
        // nor secret.
        val clientSecret = authClient.clientSecret()
        val scopeString = authClient.scope

        refreshOAuthAccessToken(
            refreshToken,
            tokenEndpoint,
            clientId,
            clientSecret,
            scopeString,
            headerBasicAuthentication
        )
    }

    /** Requests a new access token with the refresh_token grant.
     *
     * @param headerBasicAuthentication True: send the client id/secret in an HTTP Basic Authorization header. False: pass the client id/secret in the body's params
     */
    suspend fun refreshOAuthAccessToken(
        refreshToken: String,
        tokenEndpoint: String,
        clientId: String,
        clientSecret: String?,
        scope: String?,
        headerBasicAuthentication: Boolean = true
    ): GrantResult.AuthCodeToken? = withContext(Dispatchers.IO) {

        val body = FormBody.Builder(Charset.defaultCharset()).apply {
            add("grant_type", "refresh_token")
            add("refresh_token", refreshToken)
            // A null scope leaves the parameter out entirely rather than sending it empty.
            if (scope != null) {
                add("scope", scope)
            }
            // Client credentials are sent only with a client secret, in the body when header authentication is off.
            if (clientSecret != null && !headerBasicAuthentication) {
                add("client_id", clientId)
                add("client_secret", clientSecret)
            }
        }.build()

        val request = Request.Builder().apply {
            url(tokenEndpoint)
            addHeader("Content-Type", "application/json")
            // Uses the same secret check as the body, so the credentials appear in at most one of
            // header and body.
            if (clientSecret != null && headerBasicAuthentication) {
                addHeader("Authorization", createHttpBasicAuthentication(clientId, clientSecret))
            }
            post(body)
        }.build()

        executeOAuthGrantRequest(request)
    }

    /**
     * Returns null on every failure rather than throwing: a network exception, a missing body,
     * JSON that does not fit AuthCodeTokenResponse, or an IO error while reading.
     */
    private suspend fun executeOAuthGrantRequest(request: Request): GrantResult.AuthCodeToken? = withContext(Dispatchers.IO) {

        try {
            val response = httpClient.newCall(request).execute()

            val tokenResponse: AuthCodeTokenResponse?

            response.body?.let {
                val moshi = Moshi.Builder()
                    .build()
                val adapter = moshi.adapter(AuthCodeTokenResponse::class.java)

                // string() reads the entire body and closes it, so the body can be consumed only
                // once.
                val responseString = it.string()
                try {
                    tokenResponse = adapter.fromJson(responseString)
                } catch (e: JsonDataException) {
                    Log.e(LOG_TAG, "Error parsing into AuthCodeTokenResponse")
                    // This return leaves the whole withContext block from inside let, so
                    // tokenResponse is never read unassigned.
                    return@withContext null
                } catch (e: IOException) {
                    Log.e(LOG_TAG, "Some other IO issue", e)
                    return@withContext null
                }

                // A body that parses to JSON null also ends here as a null result.
                return@withContext tokenResponse?.let { GrantResult.AuthCodeToken.from(it) }
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error reporting stream started", e)
            return@withContext null
        }

        // Reached only when the response has no body.
        return@withContext null
    }
}
