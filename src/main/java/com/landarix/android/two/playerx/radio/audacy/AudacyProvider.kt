/*
 * Media provider for Audacy radio that plays through an AndroidMediaPlayer and hands AudacyUserReq
 * to the base class, so no login or subscription state is involved. The player is always reported
 * as available.
 */
package com.landarix.android.two.playerx.radio.audacy

import android.util.Log

import com.miderio.playerx.definitions.provider.BaseMediaProvider
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.mediaplayer.androidplayer.AndroidMediaPlayer

class AudacyProvider(override val descriptor: ProviderDescriptor) : BaseMediaProvider(descriptor, AudacyUserReq) {

    companion object {
        private val LOG_TAG = AudacyProvider::class.java.simpleName
    }

    override val isPlayerAvailable = true

    /**
     * Lazy, so mediaPlayer and initializePlayer share one instance no matter which is touched
     * first.
     */
    private val _androidMediaPlayer: AndroidMediaPlayer by lazy {
        AndroidMediaPlayer()
    }

    override val mediaPlayer: MediaPlayer
        get() = _androidMediaPlayer

    /**
     * Creates the player if it was not already created, then initializes it and logs that step.
     */
    override suspend fun initializePlayer() {
        _androidMediaPlayer.initializePlayer()
        Log.i(LOG_TAG, "AndroidMediaPlayer initialized for Audacy playback")
    }
}
