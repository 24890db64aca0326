/*
 * Runs the Spotify sign-in flow and reports its outcome to the caller. Each onStart asks
 * SpotifyAuthVm to begin. The activity observes two LiveData streams from the view model: one
 * opens the Spotify login UI, and the other carries the subscription check. The login UI's result
 * comes back through onActivityResult and is handed to houndSpotifyClient. A premium or free user
 * gets RESULT_OK and the playback dialog, a Confirmed result closes the screen, and a failure
 * shows an error and closes it.
 */
package com.landarix.android.two.playerx.spotify.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.music.playback.SpotifyPlaybackDialog
import com.landarix.android.two.playerx.spotify.auth.SpotifyAuthVm.OAuthResult
import com.miderio.android.components.model.ModelResponse
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.spotify.SpotifyAuthLogin

class SpotifyOAuthActivity : AbsDarkModeActivity() {

    companion object {
        const val REQUEST_CODE = 5368

        private val LOG_TAG = SpotifyOAuthActivity::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, SpotifyOAuthActivity::class.java)
        }
    }

    /**
     * playerX is read from the application graph once. The getters below resolve the Spotify
     * provider again on every access.
     */
    private val playerX: HoundPlayerX = HoundApplication.graph2.houndPlayerX

    private val platformConfig: PlatformConfig
        get() = playerX.platformConfig

    private val houndSpotifyClient
        get() = playerX
            .getSpotifyMediaProvider()
            .houndSpotifyClient

    private val spotifyUserReq
        get() = playerX
            .getSpotifyMediaProvider()
            .spotifyUserReq

    /**
     * The factory supplies the client, user request and config that SpotifyAuthVm needs as
     * constructor arguments. The view model itself is created lazily on first access.
     */
    private val spotifyAuthVm: SpotifyAuthVm by viewModels {
        SpotifyViewModelFactory(
            houndSpotifyClient,
            spotifyUserReq,
            platformConfig
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null result means the result was not handled as a Spotify login, so it is passed to
        // super instead.
        val loginResult = SpotifyAuthLogin.handleSpotifyLoginResult(requestCode, resultCode, data)
        if (loginResult == null) {
            Log.e(LOG_TAG, "Unable to handle Spotify OAuth result")
            super.onActivityResult(requestCode, resultCode, data)
        }
        else {
            // The login result goes to the client, not to the view model.
            houndSpotifyClient.notifySpotifyLoginActivityResult(loginResult)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spotify_oauth)
        // Stays canceled unless the subscription check succeeds
        setResult(Activity.RESULT_CANCELED)
        initViewModel()
    }

    private fun initViewModel() {
        // The login UI opens only on a true emission; a false emission does nothing.
        spotifyAuthVm.spotifyLoginRequestedLd.observe(this) {
            if (it) {
                SpotifyAuthLogin.showSpotifyLoginUi(this, houndSpotifyClient)
            }
        }

        spotifyAuthVm.spotifySubscription.observe(this) {
            when (it.status) {
                ModelResponse.Status.SUCCESS -> {
                    // Premium and free users both count as success for the caller; only the
                    // dialog's flag differs.
                    if (it.data == OAuthResult.PremiumUser) {
                        devLogCat.logD("User is premium subscriber")
                        setResult(Activity.RESULT_OK)
                        showSpotifyDialog(true)
                    }
                    else if (it.data == OAuthResult.FreeUser) {
                        devLogCat.logD("User is free subscriber")
                        setResult(Activity.RESULT_OK)
                        showSpotifyDialog(false)
                    }
                    else if (it.data == OAuthResult.Confirmed) {
                        devLogCat.logD("User got it")
                        finish()
                    }
                }
                ModelResponse.Status.LOADING -> {
                    devLogCat.logD("User Spotify login in progress")
                }
                else -> {
                    SpotifyHoundifyProxy.showLoginError(this)
                    finish()
                }
            }
        }
    }

    private fun showSpotifyDialog(premiumUser: Boolean) {
        SpotifyPlaybackDialog.newInstance(premiumUser)
            .show(supportFragmentManager, "SpotifyStatusDialog")
    }

    override fun onStart() {
        super.onStart()
        // This runs every time the activity becomes visible again, such as after returning from
        // the login UI.
        spotifyAuthVm.spotifySelected()
    }
}
