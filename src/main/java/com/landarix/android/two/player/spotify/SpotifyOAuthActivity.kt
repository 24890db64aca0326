/*
 * Runs the Spotify sign-in and subscription check as a screen of its own and reports the outcome
 * to whoever started it. onCreate sets a cancelled result first, builds the SpotifyViewModel,
 * observes its spotifySubscription and only then calls spotifySelected. That call either opens the
 * Spotify login, whose result comes back through onActivityResult to SpotifyAuthProcessor, or
 * posts a premium or free outcome straight away. A premium or free outcome sets RESULT_OK and
 * shows SpotifyPlaybackDialog. A Confirmed value, an error status or a failed connection closes
 * the activity.
 */
package com.landarix.android.two.player.spotify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.landarix.android.app.R
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.player.playback.SpotifyPlaybackDialog
import com.miderio.android.components.model.ModelResponse

class SpotifyOAuthActivity : AbsDarkModeActivity() {

  private var spotifyViewModel: SpotifyViewModel? = null
  private val devLogCat: DevLogCat = DevLogCat(LOG_TAG)

  /**
   * Only ErrorConnecting closes the activity here; every other status is ignored, and the view
   * model's LiveData delivers the outcome.
   */
  private val houndifyConnectListener = object : SpotifyAuthProcessor.HoundifyConnectListener {
    override fun connectionStatus(houndifyAuthResult: SpotifyAuthProcessor.HoundifyAuthResult) {
      when (houndifyAuthResult) {
        SpotifyAuthProcessor.HoundifyAuthResult.ErrorConnecting -> finish()
        else -> { }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_spotify_oauth)
    // Set before anything else so that any finish() without a later RESULT_OK reports cancellation
    // to the caller.
    setResult(Activity.RESULT_CANCELED)

    // Must run before spotifySelected, because spotifyViewModel stays null until then and the safe
    // call below would silently do nothing.
    initViewModel()

    spotifyViewModel?.spotifySelected(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (SpotifyAuthProcessor.isSpotifyActivityResult(requestCode)) {
      // A false return closes the activity at once; otherwise it stays open until the observer or
      // houndifyConnectListener ends it.
      if (!SpotifyAuthProcessor.handleSpotifyResult(resultCode, data, houndifyConnectListener)) {
        finish()
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun initViewModel() {
    spotifyViewModel = ViewModelProvider(this).get(SpotifyViewModel::class.java)
    spotifyViewModel?.spotifySubscription?.observe(
        this,
        Observer { oAuthResultModelResponse ->
          when (oAuthResultModelResponse?.status) {
            // Only SUCCESS reads the response data, so the FreeUser payload carried by loading and
            // error responses never picks a branch.
            ModelResponse.Status.SUCCESS -> when (oAuthResultModelResponse.data) {
              SpotifyViewModel.OAuthResult.PremiumUser -> {
                devLogCat.logD("User is premium subscriber")
                setResult(Activity.RESULT_OK)

                showSpotifyDialog(true)
              }
              SpotifyViewModel.OAuthResult.FreeUser -> {
                devLogCat.logD("User is free subscriber")
                setResult(Activity.RESULT_OK)

                showSpotifyDialog(false)
              }
              // Closes the activity with whatever result is already set: RESULT_OK if a premium or
              // free outcome came first, otherwise RESULT_CANCELED.
              SpotifyViewModel.OAuthResult.Confirmed -> {
                devLogCat.logD("User got it")
                finish()
              }
              null -> { }
            }
            ModelResponse.Status.LOADING -> devLogCat.logD("Attempt to determine if user is premium subscriber")
            else -> {
              // Any other status, including a null response, shows the login error and closes the
              // activity.
              SpotifyAuthProcessor.showLoginError(this)
              finish()
            }
          }
        }
    )
  }

  private fun showSpotifyDialog(premiumUser: Boolean) {
    // The premiumUser flag is passed into the dialog, so one dialog class serves both subscriber
    // kinds.
    SpotifyPlaybackDialog.newInstance(premiumUser)
        .show(supportFragmentManager, "SpotifyStatusDialog")
  }

  companion object {
    const val REQUEST_CODE = 5368
    private val LOG_TAG = SpotifyOAuthActivity::class.java.simpleName

    @JvmStatic
    fun newIntent(context: Context): Intent {
      return Intent(context, SpotifyOAuthActivity::class.java)
    }
  }
}
