/*
 * Works out whether the user can play Spotify and publishes the answer as
 * ModelResponse<OAuthResult> through spotifySubscription. If the user is not logged in,
 * spotifySelected starts the provider login and registers a subscription callback. If the user is
 * logged in, it decides right away from whether the player is available. A successful login only
 * posts a loading state; the later subscription callback posts PremiumUser or FreeUser. Every
 * update uses postValue, so it may come from any thread, and LiveData hands observers only the
 * latest of several values posted before the main thread runs.
 */
package com.landarix.android.two.player.spotify

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landarix.android.two.dev.DevLogCat
import com.miderio.android.components.model.ModelResponse
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.MediaProviderLoginListener
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider
import com.miderio.playercore.playermgr.PlayerMgr

class SpotifyViewModel : ViewModel() {

  val spotifySubscription = MutableLiveData<ModelResponse<OAuthResult>>()

  private val devLogCat: DevLogCat = DevLogCat(LOG_TAG)

  private val subscriptionListener: SpotifyMediaProvider.SubscriptionCallback = object : SpotifyMediaProvider.SubscriptionCallback {
    override fun userIsSubscribed() {
      devLogCat.logD("User is Premium subscriber")
      notifyPremiumSpotifyUser()
    }

    override fun userIsNotSubscribed(error: com.spotify.sdk.android.player.Error?) {
      Log.d(LOG_TAG, "User is not premium subscriber. Cannot playback music")
      notifyFreeSpotifyUser()
    }
  }

  fun spotifySelected(activity: Activity?) {
    val spotifyMediaProvider = SpotifyMediaProvider.getInstance()
    // A logged-out user with no activity gets nothing posted. A missing provider falls through to
    // the free outcome.
    if (spotifyMediaProvider != null && !spotifyMediaProvider.isLoggedIn) {
      if (activity != null) {
        connectToSpotify(activity, spotifyMediaProvider)
      }
    } else if (spotifyMediaProvider != null && spotifyMediaProvider.isPlayerAvailable) {
      notifyPremiumSpotifyUser()
    } else {
      notifyFreeSpotifyUser()
    }
  }

  fun userConfirmed() {
    spotifySubscription.postValue(ModelResponse.success(OAuthResult.Confirmed))
  }

  private fun connectToSpotify(activity: Activity, spotifyMediaProvider: SpotifyMediaProvider) {
    // Registered before showing the login so that the subscription check after login reaches this
    // view model.
    spotifyMediaProvider.setSubscriptionCallback(subscriptionListener)
    spotifyMediaProvider.showLoginUI(activity, MediaProviderLoginListener { result ->
      when (result) {
        PlayerMgr.Result.SUCCESS -> {
          devLogCat.logD("User granted Hound access to Spotify")
          // Login success does not yet tell premium from free; subscriptionListener posts that
          // later.
          notifyInProgress()
        }
        PlayerMgr.Result.FAILURE -> {
          devLogCat.logD("User unable to log into Spotify")
          notifyFailure()
        }
        else -> {
          devLogCat.logD("Unexpected result from Spotify log in attempt")
          notifyFailure()
        }
      }
    })
  }

  private fun notifyPremiumSpotifyUser() {
    // Only the premium path marks provider education as completed.
    PlatformConfig.getInstance().setProviderEducationCompleted()
    spotifySubscription.postValue(ModelResponse.success(OAuthResult.PremiumUser))
  }

  private fun notifyFreeSpotifyUser() {
    spotifySubscription.postValue(ModelResponse.success(OAuthResult.FreeUser))
  }

  private fun notifyInProgress() {
    // The loading and error responses carry FreeUser as a placeholder payload;
    // SpotifyOAuthActivity reads the data only on SUCCESS.
    spotifySubscription.postValue(ModelResponse.loading(OAuthResult.FreeUser))
  }

  private fun notifyFailure() {
    spotifySubscription.postValue(ModelResponse.error("", OAuthResult.FreeUser))
  }

  companion object {
    private val LOG_TAG = SpotifyViewModel::class.java.simpleName
  }

  enum class OAuthResult {
    /**
     * Confirmed marks the user acknowledging the result, not a subscription state; it makes
     * SpotifyOAuthActivity close.
     */
    PremiumUser, FreeUser, Confirmed
  }
}
