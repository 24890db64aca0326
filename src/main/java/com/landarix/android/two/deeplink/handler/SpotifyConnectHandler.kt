/*
 * Sends a Spotify connect deeplink to the Spotify sign-in screen, or to the home page when the
 * user is already logged in.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.net.Uri
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.spotify.auth.SpotifyOAuthActivity

class SpotifyConnectHandler : DeeplinkHandler {

    override fun invoke(context: Context, uri: Uri) {
        // shouldAuthenticate is false when the user is logged in, so this branch logs a warning
        // and opens home instead.
        if (shouldAuthenticate().not()) {
            Log.w(TAG, "invoke: ignoring Spotify connect deeplink. Spotify authentication n/a")
            val houndHomePage = HoundDeeplink.Home
            context.startActivity(houndHomePage.getIntent(context))
        } else {
            context.startActivity(SpotifyOAuthActivity.newIntent(context))
        }
    }

    companion object {
        private val TAG = SpotifyConnectHandler::class.java.simpleName
        /**
         * Resolved once, when the companion object is first initialized, and reused on every later
         * invoke.
         */
        private val spotifyClient = HoundApplication.getGraph2().getHoundPlayerX().getSpotifyMediaProvider().houndSpotifyClient

        private fun shouldAuthenticate(): Boolean {
            return !spotifyClient.userAuth.isUserLoggedIn
        }
    }

}
