/*
 * Plays MideRio preview tracks by pairing the given descriptor and MideRioUserReq with a single
 * lazily created AndroidMediaPlayer. That player is exposed as mediaPlayer and prepared through
 * initializePlayer.
 */
package com.landarix.android.two.playerx.miderio

import android.util.Log
import com.miderio.playerx.definitions.provider.BaseMediaProvider
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.mediaplayer.androidplayer.AndroidMediaPlayer

/** Houndified MediaProvider for MideRio 30s Preview media tracks */
class MideRioMediaProvider(override val descriptor: ProviderDescriptor)
    : BaseMediaProvider(descriptor, MideRioUserReq) {

    companion object {
        private val LOG_TAG = MideRioMediaProvider::class.java.simpleName
    }

    override val isPlayerAvailable = true

    /**
     * Built on first access. mediaPlayer hands out this same instance, so initializePlayer
     * prepares exactly the player that callers use.
     */
    private val shMediaPlayer: AndroidMediaPlayer by lazy {
        AndroidMediaPlayer()
    }

    override val mediaPlayer: MediaPlayer by lazy {
        shMediaPlayer
    }

    override suspend fun initializePlayer() {
        shMediaPlayer.initializePlayer()
        Log.i(LOG_TAG, "AndroidMediaPlayer initialized for MideRio Preview playback")
    }
}
