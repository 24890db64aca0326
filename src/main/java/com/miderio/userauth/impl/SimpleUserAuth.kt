/*
 * Keeps one user's login state and OAuth tokens in an AuthSettings file named by storageKey. Each
 * property reads, and each save method writes, a single resource-keyed entry. Saving the user name
 * or a successful login notifies the listener, while the token setters write silently.
 * userLoggedOut clears the name and login flag first, then optionally revokes tokens and finally
 * optionally deletes the whole file.
 */
package com.miderio.userauth.impl

import com.miderio.userauth.AuthHost
import com.miderio.userauth.R
import com.miderio.userauth.UserAuth
import com.miderio.userauth.UserLoginListener

open class SimpleUserAuth internal constructor(
    storageKey: String,
    authHost: AuthHost,
) : UserAuth {
    /**
     * Open and lazy, so subclasses can supply their own settings and the file is only touched on
     * first use.
     */
    open val authSettings: AuthSettings by lazy {
        AuthSettings(storageKey, authHost)
    }

    /**
     * Null here, so every listener call in this class is skipped unless a subclass overrides this
     * property.
     */
    override val userLoginListener: UserLoginListener?
        get() = null

    override val userLoginName: String?
        get() = authSettings.getString(R.string.user_name, null)

    override val oAuthAccessToken: String?
        get() = authSettings.getString(R.string.access_token, null)

    override val oAuthRefreshToken: String?
        get() = authSettings.getString(R.string.refresh_token, null)

    override val isUserLoggedIn: Boolean
        get() = authSettings.getBoolean(R.string.user_logged_in, false)

    /**
     * True only with a stored access token and an expiry above zero that is later than
     * System.currentTimeMillis(); an unset expiry reads as -1 and gives false.
     */
    override val isOAuthAccessTokenValid: Boolean
        get() = oAuthAccessToken?.run {
            val currentEpoch = authSettings.getLong(R.string.token_expiry_epoch, -1L)
            currentEpoch > 0 && currentEpoch > System.currentTimeMillis()
        } ?: false

    override fun saveUserName(userName: String) {
        authSettings.putString(R.string.user_name, userName)
        userLoginListener?.onUserLoggedIn(userName)
    }

    override fun saveSuccessfulUserLogin() {
        authSettings.putBoolean(R.string.user_logged_in, true)
        userLoginListener?.onSuccessfulLogin()
    }

    override fun saveOAuthTokenExpiryTime(expiryEpoch: Long) {
        authSettings.putLong(R.string.token_expiry_epoch, expiryEpoch)
    }

    override fun saveOAuthAccessToken(accessToken: String) {
        authSettings.putString(R.string.access_token, accessToken)
    }

    override fun saveOAuthRefreshToken(refreshToken: String) {
        authSettings.putString(R.string.refresh_token, refreshToken)
    }

    override fun removeFromStorage() {
        authSettings.remove()
    }

    /**
     * Writing null strings removes the three entries, so later reads fall back to their defaults;
     * the expiry, for example, reads as -1 again.
     */
    override fun revokeTokens() {
        authSettings.putString(R.string.access_token, null)
        authSettings.putString(R.string.refresh_token, null)
        authSettings.putString(R.string.token_expiry_epoch, null)
    }

    override fun userLoggedOut(revokeAccess: Boolean, deletePermanently: Boolean) {
        // The name is read before it is cleared so the listener can be told who logged out.
        val lastLogin = authSettings.getString(R.string.user_name, null)
        authSettings.putString(R.string.user_name, null)
        authSettings.putBoolean(R.string.user_logged_in, false)
        userLoginListener?.onUserLoggedOut(lastLogin)
        if (revokeAccess) {
            revokeTokens()
        }
        if (deletePermanently) {
            removeFromStorage()  // Remove all data
        }
    }
}
