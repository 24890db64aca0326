/*
 * Media provider for iHeartRadio HLS streams, built on BaseMediaProvider with the IHeartUserReq
 * requirement. It reports its player as available from construction. It builds an IHeartHlsPlayer
 * from the platform config the first time mediaPlayer is read.
 */
package com.landarix.android.two.playerx.radio.iheart.hls

import android.util.Log
import com.landarix.android.two.playerx.iheart.IHeartUserReq
import com.miderio.playerx.definitions.provider.BaseMediaProvider
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.iheartliveradio.hls.IHeartHlsPlayer
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.platform.PlatformConfig

class IHeartRadioHlsProvider(
        override val descriptor: ProviderDescriptor,
        private val platformConfig: PlatformConfig
) : BaseMediaProvider(descriptor, IHeartUserReq) {
    companion object {
        private val LOG_TAG = IHeartRadioHlsProvider::class.java.simpleName
    }

    /**
     * The lazy delegate defers building the player until first access and then returns that same
     * instance each time.
     */
    override val mediaPlayer: MediaPlayer by lazy {
        IHeartHlsPlayer(platformConfig)
    }
    override val isPlayerAvailable: Boolean = true

    /**
     * Only logs a message, because the player is built lazily and needs no setup here.
     */
    override suspend fun initializePlayer() {
        Log.i(LOG_TAG, "IHeartHlsPlayer initialized for HLS radio playback")
    }
}
