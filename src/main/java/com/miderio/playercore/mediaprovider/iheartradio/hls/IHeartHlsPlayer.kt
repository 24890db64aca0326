/*
 * Plays an iHeartRadio station as an HLS stream through the shared ExoPlayer base class.
 * buildMediaSource reads the current track from the PlayingQueue, takes its station call letters,
 * stream id and preview URL, adds the user's profile id to the URL, and wraps the result in an HLS
 * media source. A state tracker publishes now-playing data as LiveData, and the init block
 * forwards each update to the dynamic-content notifier. play, stop and release clear that data or
 * start playback around the base class's lifecycle calls.
 */
package com.miderio.playercore.mediaprovider.iheartradio.hls

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.miderio.android.components.logging.DevLog
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.hlsexoplayer.HlsExoPlayer
import com.miderio.playercore.mediaprovider.iheartradio.IHeartEndpoint
import com.miderio.playercore.mediaprovider.iheartradio.IHeartUserProfile
import com.miderio.playercore.mediaprovider.iheartradio.getStationCallLetters
import com.miderio.playercore.mediaprovider.iheartradio.getStationStreamId
import com.miderio.playercore.playermgr.DynamicDisplayData
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayingQueue

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class IHeartHlsPlayer(override val mediaProviderId: String, appContext: Context) :
    HlsExoPlayer(mediaProviderId, appContext), CoroutineScope {

    private val platformConfig = PlatformConfig.getInstance()

    /**
     * A supervisor job keeps one failing child coroutine from cancelling the others; release
     * cancels it.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override val exoContext: Context = appContext

    override val exoStateTracker = IHeartRadioHlsStateTracker()
    private val playingQueue: PlayingQueue? get() = PlayerMgr.getPlayingQueue()

    override val dynamicContentLd: LiveData<DynamicDisplayData>?
        get() = exoStateTracker.currentlyPlayingLd

    init {
        // This forwards every value, including the null set by stop and release, so listeners also
        // see the display cleared.
        exoStateTracker.currentlyPlayingLd.observeForever {
            notifyDynamicContentChanged(it)
        }
    }

    override fun play() {
        // If currently playing, or about to play, don't restart
        val playbackState = exoPlayer.playbackState
        // A player that is buffering or ready already has its source, so flipping playWhenReady
        // resumes it without rebuilding the stream.
        if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
            exoPlayer.playWhenReady = true
            return
        }

        // Reference the current track - (track, radio station, etc)
        val track = this.track
        if (track == null) {
            Log.e(LOG_TAG, "No track available to play")
            return
        }

        // If Player is not prepared yet, re-load it and start playback
        Log.i(LOG_TAG, "Reloading track; will play when ready")
        // load goes through the base class, which is expected to call buildMediaSource;
        // playWhenReady is then set so playback starts once preparation finishes.
        load(track)
        exoPlayer.playWhenReady = true
    }

    override fun pause() {
        super.pause()
        devLog.logD("HLS playback PAUSED")
    }

    override fun stop() {
        // Clearing now-playing data first means observers are told before the player itself stops.
        exoStateTracker.currentlyPlayingLd.value = null
        super.stop()
        devLog.logD("HLS playback STOPPED")
    }

    override fun release() {
        exoStateTracker.currentlyPlayingLd.value = null
        super.release()
        // The job is cancelled only after the base release, so coroutines stay usable while the
        // base class tears down.
        job.cancel()
    }

    override fun buildMediaSource(): MediaSource? {
        val currentTrack = playingQueue?.currentEnrichedTrack
        val callLetters = currentTrack?.getStationCallLetters()
        val streamId = currentTrack?.getStationStreamId()
        // A missing queue, track or preview URL returns null here without the error log below.
        val streamUrl = currentTrack?.track?.getAudioPreviewUrl()?.toExternalForm() ?: return null

        if(callLetters == null || streamId == null) {
            Log.e(LOG_TAG, "Cannot play iHeartRadio HLS stream with callLetters=$callLetters & streamId=$streamId")
            return null
        }

        val profileId = IHeartUserProfile.getProfileId(platformConfig)
        // The final URL combines the preview URL with the profile id, call letters and stream id.
        val parameterizedStreamingUrl = IHeartEndpoint.getParameterizedStreamingUrl(streamUrl, profileId, callLetters, streamId)
        devLog.logD("Playing stream: $parameterizedStreamingUrl")

        Log.i(LOG_TAG, "Using HLS player")
        // Chunkless preparation lets ExoPlayer prepare from the master playlist alone, without
        // downloading media segments first.
        return HlsMediaSource.Factory(dataSourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(MediaItem.fromUri(parameterizedStreamingUrl))
    }

    companion object {
        private val LOG_TAG = IHeartHlsPlayer::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)
    }
}
