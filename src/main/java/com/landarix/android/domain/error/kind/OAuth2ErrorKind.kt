/*
 * Lists the OAuth2 error kinds and turns an error-type string into one. Any string that does not
 * name a constant falls back to Unknown.
 */
package com.landarix.android.domain.error.kind

import android.util.Log

enum class OAuth2ErrorKind {
    MissingClientID,
    MissingClientSecret,
    MissingAuthorizationCode,
    MissingRedirectURI,
    MissingRefreshToken,
    MissingAccessToken,
    MissingAccessTokenExpiration,
    APIError,
    UserNotConnected,

    Unknown;

    companion object {
        private val LOG_TAG = OAuth2ErrorKind::class.java.simpleName

        fun parse(errorType: String): OAuth2ErrorKind {
            var kind: OAuth2ErrorKind
            try {
                // valueOf needs the exact, case-sensitive constant name. "APIError" maps to
                // APIError, while "apiError" throws and becomes Unknown.
                kind = OAuth2ErrorKind.valueOf(errorType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "Unsupported error type: $errorType", e)
                kind = OAuth2ErrorKind.Unknown
            }

            return kind
        }
    }

}
