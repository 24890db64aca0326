/*
 * Every callback runs its lambdas at once on the thread that delivers the event, and the class
 * keeps no state of its own.
 */
package com.landarix.android.two.playerx.spotify.auth

import com.miderio.userauth.UserLoginListener

/**
 * A [UserLoginListener] made of lambdas, each optional. [loginListener] and [logoutListener] are
 * the short form for callers that only need to know that the user logged in or out;
 * [onSuccessfulLogin], [onUserLoggedIn] and [onUserLoggedOut] receive the events themselves.
 * [onLoggedInNeedsPremium] is for a user who is logged in but whose account cannot play without
 * Spotify Premium.
 */
class SpotifyUserLoginListener(
    private val loginListener: () -> Unit = {},
    private val logoutListener: () -> Unit = {},
    private val onSuccessfulLogin: () -> Unit = {},
    private val onUserLoggedIn: (userName: String) -> Unit = {},
    private val onUserLoggedOut: (userName: String?) -> Unit = {},
    private val onLoggedInNeedsPremium: () -> Unit = {}
) : UserLoginListener {

    // Only the detailed lambda runs here; loginListener waits for onUserLoggedIn.
    override fun onSuccessfulLogin() {
        onSuccessfulLogin.invoke()
    }

    override fun onUserLoggedIn(userName: String) {
        // The detailed lambda runs before the short form, so a caller that gives both sees the
        // user name first.
        onUserLoggedIn.invoke(userName)
        loginListener()
    }

    override fun onUserLoggedOut(userName: String?) {
        // userName may be null; the detailed lambda gets it as it is, and then logoutListener
        // runs.
        onUserLoggedOut.invoke(userName)
        logoutListener()
    }

    /**
     * Reports a logged-in user whose account needs Spotify Premium to play.
     */
    fun onLoggedInNeedsPremium() {
        // Not part of UserLoginListener, so only code holding this class can report this case.
        onLoggedInNeedsPremium.invoke()
    }
}
