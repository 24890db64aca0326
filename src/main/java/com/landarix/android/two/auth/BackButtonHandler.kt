package com.landarix.android.two.auth

/**
 * A fragment that wants the first go at the Back button; the host activity asks it before its
 * own handling.
 */
interface BackButtonHandler {
    /**
     * True when the fragment handled Back, so the host does nothing more.
     */
    fun onBackPressed(): Boolean
}
