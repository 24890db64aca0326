package com.miderio.userauth

/**
 * The interfaces implemented by a user login listener.
 */
interface UserLoginListener {

    /**
     * Called once a user logs in successfully.
     */
    fun onSuccessfulLogin()

    /**
     * Called once a user is actually logged in.
     */
    fun onUserLoggedIn(userName: String)

    /**
     * Called when a user has logged out.
     */
    fun onUserLoggedOut(userName: String?)
}
