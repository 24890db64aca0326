/*
 * Models the outcomes of linking Spotify through Houndify: a linked account with its OAuth2
 * tokens, an error with an optional message, or disconnection.
 */
package com.landarix.android.two.playerx.spotify.auth

import com.landarix.core.model.oauth2.ConnectOAuth2Command
import com.miderio.userauth.definitions.GrantResult

sealed class HoundifySpotifyAuthResult {

    data class LinkedToSpotify(
        val connectOAuth2: ConnectOAuth2Command
    ) : HoundifySpotifyAuthResult() {

        /**
         * Multiplying by 1000 turns the command's timestamp into milliseconds, so 3600 becomes
         * 3600000.
         */
        val expiryEpochMillis: Long = connectOAuth2.accessTokenExpirationTimestamp * 1000L

        val grantAuthCodeToken = GrantResult.AuthCodeToken(
            accessToken = connectOAuth2.accessToken,
            expiryTimestamp = expiryEpochMillis,
            refreshToken = connectOAuth2.refreshToken
        )
    }

    data class Error(val msg: String? = null) : HoundifySpotifyAuthResult()

    object Disconnected : HoundifySpotifyAuthResult()

}
