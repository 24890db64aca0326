/*
 * Media provider for iHeartRadio podcasts, built on BaseMediaProvider with the IHeartUserReq
 * object and playing audio through its own AndroidMediaPlayer. That player is created lazily on
 * first access, and mediaPlayer exposes the same instance, so initializePlayer and users of
 * mediaPlayer act on one player. Player availability is fixed to true.
 */
package com.landarix.android.two.playerx.podcast

import android.util.Log
import com.landarix.android.two.playerx.iheart.IHeartUserReq
import com.miderio.playerx.definitions.provider.BaseMediaProvider
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.mediaplayer.androidplayer.AndroidMediaPlayer

class IHeartPodcastProvider(descriptor: ProviderDescriptor)
    : BaseMediaProvider(descriptor, IHeartUserReq) {

    companion object {
        private val LOG_TAG = IHeartPodcastProvider::class.java.simpleName
    }

    override val descriptor: ProviderDescriptor
        get() = super.descriptor

    private val podcastPlayer: AndroidMediaPlayer by lazy {
        AndroidMediaPlayer()
    }

    /**
     * Lazily returns podcastPlayer, so both properties refer to one object and creation waits
     * until either is first read.
     */
    override val mediaPlayer: MediaPlayer by lazy {
        podcastPlayer
    }


    override val isPlayerAvailable = true
    /**
     * Reading podcastPlayer here creates the player if nothing has used it yet, then initializes
     * it.
     */
    override suspend fun initializePlayer() {
        podcastPlayer.initializePlayer()
        Log.i(LOG_TAG, "AndroidMediaPlayer initialized for IHeart Podcast playback")
    }


}
