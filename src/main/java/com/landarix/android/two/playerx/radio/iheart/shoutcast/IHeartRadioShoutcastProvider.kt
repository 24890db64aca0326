/*
 * Connects the Shoutcast descriptor to the media provider framework, passing IHeartUserReq to the
 * base class and supplying an IHeartShoutcastPlayer built from the platform config.
 * initializePlayer does no setup of its own and only logs.
 */
package com.landarix.android.two.playerx.radio.iheart.shoutcast

import android.util.Log
import com.landarix.android.two.playerx.iheart.IHeartUserReq
import com.miderio.playerx.definitions.provider.BaseMediaProvider
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.iheartliveradio.shoutcast.IHeartShoutcastPlayer
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.platform.PlatformConfig

class IHeartRadioShoutcastProvider(
    override val descriptor: ProviderDescriptor,
    private val platformConfig: PlatformConfig
) : BaseMediaProvider(descriptor, IHeartUserReq) {

    /**
     * Reported as available with no check of config or login state.
     */
    override val isPlayerAvailable: Boolean = true

    /**
     * The Shoutcast player is created lazily on first access.
     */
    override val mediaPlayer: MediaPlayer by lazy {
        // Kotlin's lazy is synchronized by default, so concurrent first reads still share one
        // player instance.
        IHeartShoutcastPlayer(platformConfig)
    }

    override suspend fun initializePlayer() {
        Log.i(LOG_TAG, "IHeartShoutcastPlayer initialized for Shoutcast radio playback")
    }

    companion object {
        private val LOG_TAG = IHeartRadioShoutcastProvider::class.java.simpleName
    }
}
