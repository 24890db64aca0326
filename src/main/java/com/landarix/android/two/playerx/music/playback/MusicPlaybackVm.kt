/*
 * Records the user's music provider choice: a caller sets selectedProvider and then calls
 * selectionMade, which stores the choice in the player's platform config, marks provider education
 * as completed and reports the outcome through the selection LiveData. Spotify is stored through
 * SpotifyServiceStore rather than directly, and only when the Spotify provider reports a playback
 * subscription.
 */
package com.landarix.android.two.playerx.music.playback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.extensions.setMusicProviderEducationCompleted
import com.landarix.android.two.playerx.extensions.setPreferredMusicProviderId
import com.landarix.android.two.playerx.spotify.SpotifyServiceStore
import com.miderio.android.components.model.ModelResponse
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.definitions.provider.ProviderUserReq

class MusicPlaybackVm: ViewModel() {

    private val playerX = HoundApplication.graph2.houndPlayerX
    private val platformConfig = playerX.platformConfig
    /**
     * Read once when the view model is built, so every later subscription check uses this same
     * object.
     */
    private val providerUserReq: ProviderUserReq = playerX.getSpotifyMediaProvider().providerUserReq

    val selection = MutableLiveData<ModelResponse<out Any>>()

    var selectedProvider: ProviderId? = null

    fun selectionMade() {
        // Ensure null is not being passed into selection
        if (selectedProvider == null) {
            selection.postValue(ModelResponse.error("Null ProviderId cannot be saved!!"))
            return
        }

        // Update the prefs with the NEW provider value
        // Requires extra work process for Spotify
        // User must be a premium subscriber
        if (selectedProvider == ProviderId.Spotify) {
            // Without a playback subscription nothing is stored, yet education is still marked
            // completed and success is posted below.
            if (providerUserReq.isSubscribedForPlayback) {
                SpotifyServiceStore.setSpotifyAsPreferredMusicProvider(platformConfig)
            }
        } else {
            // The double-bang cannot throw here, since the null case returned above.
            platformConfig.setPreferredMusicProviderId(selectedProvider!!)
        }

        // "Close" education
        platformConfig.setMusicProviderEducationCompleted(true)

        selection.postValue(ModelResponse.success(true))
    }

}
