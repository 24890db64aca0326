/*
 * Records the media provider the user picked and signals that the choice is finished.
 * selectionMade saves selectedProvider as the preferred provider, with Spotify saved only for
 * logged-in subscribers. It then marks provider education complete and posts success on selection,
 * which TwoPlaybackActivity observes in order to close.
 */
package com.landarix.android.two.player.playback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.miderio.android.components.model.ModelResponse
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider

class PlaybackViewModel : ViewModel() {

    /**
     * Must be set before selectionMade is called; any value other than "spotify" is stored without
     * a check.
     */
    var selectedProvider = ""
    val selection = MutableLiveData<ModelResponse<Boolean>>()

    fun selectionMade() {
        when (selectedProvider) {
            "spotify" -> {
                // Spotify is only kept as the preferred provider for logged in, subscribed users
                SpotifyMediaProvider.getInstance()?.let {
                    if (it.isLoggedIn && it.isSubscribed) {
                        PlatformConfig.getInstance().preferredMediaProvider = selectedProvider
                    }
                }
            }
            else -> {
                PlatformConfig.getInstance().preferredMediaProvider = selectedProvider
            }
        }
        // Runs whichever branch was taken, so education counts as complete even when a Spotify
        // choice was not saved.
        PlatformConfig.getInstance().setProviderEducationCompleted()
        // postValue delivers later on the main thread, so this method may be called from any
        // thread.
        selection.postValue(ModelResponse.success(true))
    }
}
