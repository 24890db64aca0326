/*
 * Supplies NPR playback through one AndroidMediaPlayer, built on first use, and hands
 * BaseMediaProvider the descriptor together with NprUserReq.
 */
package com.landarix.android.two.playerx.npr

import android.util.Log
import com.miderio.playerx.definitions.provider.BaseMediaProvider
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.mediaplayer.androidplayer.AndroidMediaPlayer

class NprMediaProvider(
        override val descriptor: ProviderDescriptor
): BaseMediaProvider(descriptor, NprUserReq) {

    private val nprPlayer by lazy {
        AndroidMediaPlayer()
    }

    /**
     * Returns the same lazily built nprPlayer, so initializePlayer and callers of mediaPlayer act
     * on one object.
     */
    override val mediaPlayer: MediaPlayer by lazy { nprPlayer }

    override val isPlayerAvailable: Boolean
        get() = true

    override suspend fun initializePlayer() {
        // Touching nprPlayer here creates the player if mediaPlayer has not been read yet.
        nprPlayer.initializePlayer()
        Log.i(LOG_TAG, "AndroidMediaPlayer initialized for NPR playback")
    }

    companion object {
        private val LOG_TAG = NprMediaProvider::class.java.simpleName
    }

}
