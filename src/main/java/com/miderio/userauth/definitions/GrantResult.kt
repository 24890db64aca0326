/*
 * Turns an authorization redirect URI into one of several parcelable result variants. fromUri
 * checks the query's error parameter first, then its code parameter, then key-value pairs in the
 * URI fragment. If none of these is present, it returns Unsupported. AuthCodeToken.from turns a
 * token response's relative lifetime into an absolute epoch timestamp in milliseconds, and keeps
 * -1 as the marker for an unknown expiry.
 */
package com.miderio.userauth.definitions

import android.net.Uri
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import kotlinx.android.parcel.Parcelize

sealed class GrantResult : Parcelable {
  @Parcelize class Error(val message: String, val state: String? = null) : GrantResult()

  @Parcelize
  data class Implicit(
      val accessToken: String,
      val expiryTimestamp: Long = -1,
      val state: String? = null
  ) : GrantResult()

  @Parcelize
  data class AuthCodePartial(
      val authorizationCode: String,
      val state: String? = null,
      val codeVerifier: String? = null
  ) : GrantResult()

  @Parcelize
  data class AuthCodeToken(
      val accessToken: String,
      val expiryTimestamp: Long,
      val refreshToken: String?,
      val scope: String? = null
  ) : GrantResult() {
    companion object {
      fun from(tokenResponse: AuthCodeTokenResponse): AuthCodeToken {
        // Example: with expiresInSec 3600 read at time T ms, the result is T + 3,600,000. A value
        // of -1 is passed through unchanged.
        val expTime: Long =
            if (tokenResponse.expiresInSec == -1L) -1L
            else
                System.currentTimeMillis() +
                    TimeUnit.SECONDS.toMillis(tokenResponse.expiresInSec)

        return AuthCodeToken(
            tokenResponse.accessToken, expTime, tokenResponse.refreshToken, tokenResponse.scope)
      }
    }
  }

  @Parcelize object Unsupported : GrantResult()

  companion object {
    fun fromUri(uri: Uri): GrantResult {
      val error = uri.getQueryParameter("error")

      // Error is checked before code, so a redirect carrying both is reported as an Error.
      if (error != null) {
        return Error(error, uri.getQueryParameter("state"))
      }

      val authorizationCode = uri.getQueryParameter("code")

      if (authorizationCode != null) {
        return AuthCodePartial(
            authorizationCode = authorizationCode, state = uri.getQueryParameter("state"))
      }

      // Implicit grant: the token parameters arrive in the URI fragment
      val trimmedFragment = uri.encodedFragment

      if (!trimmedFragment.isNullOrEmpty()) {
        var accessToken: String? = null
        // Stays -1 when the fragment has no expires_in entry, the same marker AuthCodeToken uses.
        var expiryTimestamp = -1L
        var stateStr: String? = null
        trimmedFragment.split("&").forEach {
          val keyValueKeys = it.split("=")
          // Entries without exactly one '=' are skipped, so a value that holds an unencoded '=' is
          // dropped.
          if (keyValueKeys.size == 2) {
            val key = keyValueKeys[0]
            val value = keyValueKeys[1]

            // Keys are matched by prefix, so any key beginning with access_token also sets the
            // token, and a later match overwrites an earlier one.
            if (key.startsWith("access_token")) {
              accessToken = Uri.decode(value)
            }

            if (key.startsWith("state")) {
              stateStr = Uri.decode(value)
            }

            if (key.startsWith("expires_in")) {
              val expirySeconds = Uri.decode(value).toLong()
              // The expires_in seconds are converted to an epoch timestamp in ms as in
              // AuthCodeToken.from; a non-numeric value throws NumberFormatException.
              expiryTimestamp =
                  System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expirySeconds)
            }
          }
        }
        // A fragment without a token throws instead of returning Error.
        if (accessToken == null)
            throw IllegalArgumentException("AccessToken missing from Implicit Grant")

        return Implicit(accessToken!!, expiryTimestamp, stateStr)
      } else {
        return Unsupported
      }
    }
  }
}
