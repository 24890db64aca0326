/*
 * Media provider for iHeartRadio PLS streams, built on BaseMediaProvider with the IHeartUserReq
 * requirement. It mirrors the HLS provider: the player is reported available immediately, and an
 * IHeartPlsPlayer is created from the platform config the first time it is needed.
 */
package com.landarix.android.two.playerx.radio.iheart.pls

import android.util.Log
import com.landarix.android.two.playerx.iheart.IHeartUserReq
import com.miderio.playerx.definitions.provider.BaseMediaProvider
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.iheartliveradio.pls.IHeartPlsPlayer
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.platform.PlatformConfig

class IHeartRadioPlsProvider(
        override val descriptor: ProviderDescriptor,
        private val platformConfig: PlatformConfig
) : BaseMediaProvider(descriptor, IHeartUserReq) {
    companion object {
        private val LOG_TAG = IHeartRadioPlsProvider::class.java.simpleName
    }

    /**
     * The lazy delegate creates the player on first read and shares that single instance
     * afterwards.
     */
    override val mediaPlayer: MediaPlayer by lazy {
        IHeartPlsPlayer(platformConfig)
    }
    override val isPlayerAvailable: Boolean = true

    /**
     * Does no work beyond logging, since player creation happens in the lazy mediaPlayer property.
     */
    override suspend fun initializePlayer() {
        Log.i(LOG_TAG, "IHeartPlsPlayer initialized for PLS radio playback")
    }
}
