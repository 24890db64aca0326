/*
 * Starts the Spotify SDK login activity and converts its activity result into a GrantResult.
 * showSpotifyLoginUi builds a request for an authorization code from the client's id, redirect URL
 * and scopes and launches it under a fixed request code. The host activity must then pass its
 * onActivityResult arguments to handleSpotifyLoginResult, which returns null for other request
 * codes and otherwise an auth code, token or error result.
 */
package com.miderio.playerx.spotify

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.userauth.definitions.GrantResult
import com.miderio.userauth.request.AuthClient
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse

object SpotifyAuthLogin {
    /**
     * The same code is used to launch and to recognise the result, so both functions depend on it.
     */
    private const val SPOTIFY_AUTH_LOGIN_REQUEST_CODE = 1337
    private val devLog = DevLog("SpotifyAuthLogin")

    /**
     * Begin the Spotify Auth login flow
     */
    fun showSpotifyLoginUi(activity: FragmentActivity, authClient: AuthClient) {
        val builder = AuthorizationRequest.Builder(
            authClient.clientId,
            AuthorizationResponse.Type.CODE,
            authClient.redirectUrl
        )

        // A null scope skips setScopes; otherwise "a b" becomes ["a", "b"].
        authClient.scope?.run {
            val scopes = split(" ").toTypedArray()
            builder.setScopes(scopes)
        }

        AuthorizationClient.openLoginActivity(activity, SPOTIFY_AUTH_LOGIN_REQUEST_CODE, builder.build())
    }

    /**
     * Handles the response from the Spotify Login Activity and returns the resulting
     * GrantResult, or null if the request code is not the Spotify login one
     */
    fun handleSpotifyLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): GrantResult? {
        var result: GrantResult? = null
        // Returning null for foreign request codes lets the caller route those results elsewhere.
        if (SPOTIFY_AUTH_LOGIN_REQUEST_CODE == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val response = AuthorizationClient.getResponse(resultCode, data)

                // The SDK response type decides which GrantResult variant is produced.
                when(response.type) {
                    // The request sets no code verifier, so none is passed on with the code.
                    AuthorizationResponse.Type.CODE -> {
                        result = GrantResult.AuthCodePartial(
                            authorizationCode = response.code,
                            codeVerifier = null
                        )
                    }
                    // The expiry timestamp is the current time plus response.expiresIn.
                    AuthorizationResponse.Type.TOKEN -> {
                        devLog.logD("SpotifyLoginActivity returned AuthCodePartial")
                        result = GrantResult.Implicit(
                            accessToken = response.accessToken,
                            expiryTimestamp = System.currentTimeMillis() + response.expiresIn
                        )
                    }
                    else -> {
                        Log.e("SpotifyAuthLogin", "Spotify login was unsuccessful")
                        result = GrantResult.Error("Spotify login was unsuccessful")
                    }
                }
            } else {
                Log.e("SpotifyAuthLogin", "SpotifyLoginActivity did not return back OK result")
                result = GrantResult.Error("SpotifyLoginActivity did not return back OK result")
            }
        }

        return result
    }

}
