/*
 * Connects OAuth2 error commands to Spotify sign-in. At construction it registers itself with the
 * interceder as its requester, so a call to connectToSpotify starts the OAuth activity through the
 * renderer's screen controls under the SPOTIFY_CONNECT request code. The activity result returns
 * through onActivityResultReceived, which on success notifies every interceder listener and
 * retries the last search.
 */
package com.landarix.android.domain.error.annexer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder
import com.landarix.android.domain.error.kind.ErrorKind
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.playerx.spotify.auth.SpotifyOAuthActivity
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.OmniSearchCallback

class ErrorAnnexer(
        private val errorSpotifyInterceder: ErrorSpotifyInterceder,
        private val convoRenderer: ConvoRenderer) :
        ConvoActivityResultAnnexer<CommandResolver.Spec>,
        ErrorSpotifyInterceder.Requester {

    init {
        // Registered at construction so the interceder's connect requests reach connectToSpotify
        // without a separate setup call.
        errorSpotifyInterceder.setRequester(this)
    }

    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        // Both checks must hold: the command kind is compared by name as a string, then the parsed
        // error must be OAuth2Error.
        return CommandKind.ErrorCommand.name == spec.commandKind && ErrorKind.parse(spec) == ErrorKind.OAuth2Error
    }

    override fun isActivityResultRequestCode(code: AnnexRequestCode): Boolean {
        return AnnexRequestCode.SPOTIFY_CONNECT == code
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        context ?: return

        SpotifyOAuthActivity.newIntent(context)
    }

    /**
     * Returns true only for SPOTIFY_CONNECT with RESULT_OK or RESULT_CANCELED; any other result
     * code, or any other annex code, falls through to false.
     */
    override fun onActivityResultReceived(annexCode: AnnexRequestCode, resultCode: Int, data: Intent?): Boolean {
        when (annexCode) {
            AnnexRequestCode.SPOTIFY_CONNECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    for (listener in errorSpotifyInterceder.listeners) {
                        listener.onAuthCompleted()
                    }
                    // Reruns the search that failed on authentication; the safe call skips this
                    // when no search host is set.
                    OmniSearchCallback.get().searchHost?.retryLastSearch()
                    return true
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Handle cancellation
                    Log.d(LOG_TAG, "User didn't complete authentication")
                    return true
                }
            }
            else -> {}
        }
        return false
    }


    /*-- Interceders.Requester -----------------*/
    override fun connectToSpotify(context: Context) {
        val intent = SpotifyOAuthActivity.newIntent(context)
        // When screenControls is null no activity is launched, so no SPOTIFY_CONNECT result ever
        // arrives.
        convoRenderer.screenControls?.annexViaActivityResult(intent, AnnexRequestCode.SPOTIFY_CONNECT)
    }

    companion object {
        private val LOG_TAG = ErrorAnnexer::class.java.simpleName
    }

}
