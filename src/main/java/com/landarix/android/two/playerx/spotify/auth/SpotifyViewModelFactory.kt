/*
 * Builds SpotifyAuthVm from the dependencies held by the factory.
 */
package com.landarix.android.two.playerx.spotify.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.landarix.android.two.playerx.spotify.SpotifyUserReq
import com.miderio.playerx.platform.PlatformConfig

class SpotifyViewModelFactory(
    private val houndSpotifyClient: HoundSpotifyClient,
    private val spotifyUserReq: SpotifyUserReq,
    private val platformConfig: PlatformConfig
) : ViewModelProvider.AndroidViewModelFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return SpotifyAuthVm(
            houndSpotifyClient,
            spotifyUserReq,
            platformConfig
        ) as T
    }
}
