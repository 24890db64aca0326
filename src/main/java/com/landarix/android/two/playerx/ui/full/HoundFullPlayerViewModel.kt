/*
 * Turns the player's now-playing, player-state and queue flows into three guarded LiveData values
 * and a lyrics-mode event for a full-screen player UI. The init block starts one collector per
 * flow in viewModelScope. For each now-playing value, the header is rebuilt or patched first, then
 * the playlist name, control info and lyrics panel follow. Header edits other than a full rebuild
 * copy the current HeaderInfo, so they depend on an earlier rebuild having set it. A main-looper
 * Handler reposts a progress runnable every 300 ms while a determinate track plays; the state
 * collector and onCleared remove it.
 */
package com.landarix.android.two.playerx.ui.full

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.extensions.expectedPlaybackProviderId
import com.landarix.android.two.playerx.extensions.getDefaultMusicProvider
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.playerx.ui.computeArtistList
import com.landarix.android.two.playerx.ui.full.HoundFullPlayerUi.ControlInfo
import com.landarix.android.two.playerx.ui.full.HoundFullPlayerUi.HeaderInfo
import com.landarix.android.two.playerx.ui.full.HoundFullPlayerUi.PanelInfo
import com.miderio.dogpark.treats.livedata.GuardedLiveData
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProvider
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.ProviderMapper
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.queue.QueueEvent
import com.miderio.playerx.timedlyrics.model.PlayerLyrics
import com.miderio.playerx.ui.model.LyricsMode
import com.miderio.playerx.youtube.YoutubePlayer

import kotlinx.coroutines.launch

class HoundFullPlayerViewModel : ViewModel() {

    companion object {
        @JvmField
        val LOG_TAG: String = HoundFullPlayerViewModel::class.java.simpleName

        @JvmField
        val devLog = DevLogCat(LOG_TAG)
    }

    /**
     * Taken from the application graph when the ViewModel is constructed; every flow collected
     * below and the queue and config lookups come from this one instance.
     */
    private val playerX: HoundPlayerX = HoundApplication.graph2.houndPlayerX

    /**
     * Starts null and is only ever created by configureWithCoreTrack; configurePlaylistName and
     * configureWithDisplayData copy the existing value and only log an error while it is still
     * null.
     */
    val headerInfo: GuardedLiveData<HeaderInfo> = GuardedLiveData<HeaderInfo>(null)

    /**
     * Starts null; updateControlInfo creates it on first call and copies it afterwards, and the
     * progress runnable stops itself while it is null.
     */
    val controlInfo: GuardedLiveData<ControlInfo> = GuardedLiveData<ControlInfo>(null)

    /**
     * Replaced as a whole on each change rather than copied, so every write sets both the
     * visibility and the track.
     */
    val panelInfo: GuardedLiveData<PanelInfo> = GuardedLiveData<PanelInfo>(null)

    /**
     * Written only by setLyricsMode.
     */
    val lyricsModeLd: SingleLiveEvent<LyricsMode> = SingleLiveEvent<LyricsMode>()

    /**
     * Reads the latest value of the same nowPlayingMedia source the first collector consumes, on
     * every access, so callers see whatever is current at that moment.
     */
    private val nowPlaying: NowPlayingMedia?
        get() {
            val liveData = playerX.nowPlayingMedia
            return liveData.value
        }

    private val playableTitle: String?
        get() {
            val lineup = playerX.startedQueue?.info?.lineup
            // With no now-playing media the index passed is -1; the result is null whenever the
            // started queue, its info, its lineup or the playable is null.
            return lineup?.getPlayableAt(nowPlaying?.index ?: -1)?.title
        }

    private val determinateProgress: Boolean
        get() {
            // True only when a now-playing track exists and reports determinable progress; a null
            // at any step yields false.
            return nowPlaying?.run {
                track?.isProgressDeterminable ?: false
            } ?: false
        }

    /**
     * Bound to the main looper, so the progress runnable runs on the main thread where it assigns
     * LiveData values.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Self-reposting loop: each run copies the current ControlInfo with fresh progress and
     * schedules itself again, so it keeps running until its callbacks are removed or control info
     * is null.
     */
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            val controlInfo = controlInfo.value
            if (controlInfo != null) {
                // Position in milliseconds is narrowed to Int for the progress value; with no
                // player, progress is 0 and the time text is empty.
                val progress = nowPlaying?.player?.playPosition?.toInt() ?: 0
                val timeText = nowPlaying?.player?.playPosition?.let {
                    millisToTimeString(it)
                } ?: ""

                this@HoundFullPlayerViewModel.controlInfo.mutate().value = controlInfo.copy(
                                                                                            playbackProgressInt = progress ,
                                                                                            playbackProgressStr = timeText)

                handler.postDelayed(this, 300)
            } else {
                Log.e(LOG_TAG, "Trying to post progress updates when nothing is there")
                handler.removeCallbacks(this)
            }
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so all three collectors are
     * cancelled when the ViewModel is cleared.
     */
    init {
        collectNowPlayingMedia()
        collectMediaPlayerState()
        collectQueueEvent()
    }

    private fun collectNowPlayingMedia() = viewModelScope.launch {
        playerX.nowPlayingMedia.collect { nowPlayingMedia ->
            if (nowPlayingMedia == null) {
                Log.d(LOG_TAG, "Nothing playing atm")
            } else {
                // Dynamic display data only patches an existing header; if none has been built
                // yet, the header stays unchanged and an error is logged. Without dynamic data the
                // header is rebuilt from the track.
                nowPlayingMedia.dynamicDisplayData?.also {dynamicData ->
                    configureWithDisplayData(dynamicData,
                                             nowPlayingMedia.track,
                                             nowPlayingMedia.player)
                } ?: configureWithCoreTrack(nowPlayingMedia.track,
                                            nowPlayingMedia.player)
                // Runs after the header is rebuilt, so the name is kept on the new header.
                configurePlaylistName(playableTitle)
                // Control info and the lyrics panel use the track from this same emission, not a
                // re-read of nowPlaying.
                updateControlInfo(nowPlayingMedia.track, nowPlayingMedia.provider)
                configureLyrics(nowPlayingMedia.track)
            }
        }
    }

    private fun collectMediaPlayerState() = viewModelScope.launch {
        // Only Playing starts the progress loop and Loading touches only the header; every other
        // state, including any not listed, removes the runnable.
        playerX.playerStateFullFlow.collect { playerState ->

            when (playerState) {
                is MediaPlayerState.Loading -> {
                    (playerState.coreTrack as? IHeartLiveRadioTrack)?.also { radio ->
                        // we'll use the playlist name for radio's now playing
                        configurePlaylistName(radio.trackName)
                    }
                }
                is MediaPlayerState.Playing  -> {
                    // The runnable is posted only for a determinate track, so indeterminate ones
                    // (such as live streams that report no progress) show no moving position.
                    if (determinateProgress) {
                        handler.post(updateProgressRunnable)
                    }
                }
                is MediaPlayerState.Paused  -> {
                    // Removal happens whatever the current track is, so a loop started for an
                    // earlier track ends even if the current one is indeterminate.
                    handler.removeCallbacks(updateProgressRunnable)
                }
                is MediaPlayerState.Stopped  -> {
                    handler.removeCallbacks(updateProgressRunnable)
                }
                is MediaPlayerState.Completed  -> {
                    handler.removeCallbacks(updateProgressRunnable)
                }
                is MediaPlayerState.Unloaded  -> {
                    handler.removeCallbacks(updateProgressRunnable)
                }
                else  -> {
                    handler.removeCallbacks(updateProgressRunnable)
                }
            }
        }
    }

    private fun collectQueueEvent() = viewModelScope.launch {
        playerX.queueEvent.collect { queueEvent ->
            when (queueEvent) {
                is QueueEvent.Populated -> {
                    val queueInfo = queueEvent.queue.info
                    // When something already plays, the now-playing collector owns header and
                    // control updates, so a populated queue changes nothing here.
                    if (nowPlaying != null) {
                        // these should be handled by the NowPlayingMedia subscriber above
                        devLog.logD("handled by the NowPlayingMedia subscriber")
                    } else {
                        // nothing is playing yet, so show the queue's start track
                        val startTrack = queueInfo.getTrack(queueInfo.attributes.startIndex)
                        if (startTrack != null) {
                            // A null player keeps the track's own artwork, because
                            // getImageToDisplay drops it only for a YoutubePlayer.
                            configureWithCoreTrack(startTrack, null)

                            val providerId = startTrack.expectedPlaybackProviderId(
                                    playerX.platformConfig
                                                                                  )
                            // When the mapper finds no provider for the expected id, the default
                            // music provider supplies the icon shown.
                            val provider = (ProviderMapper.getPlaybackMediaProvider(providerId) ?: playerX.getDefaultMusicProvider())
                            updateControlInfo(startTrack, provider)
                        } else {
                            Log.e(LOG_TAG, "Unable to find track associated with the lineup")
                        }
                    }
                }
                is QueueEvent.TrackChanged -> {
                    // Rebuilds the header from the current now-playing value; for radio the
                    // playlist name then overwrites the copy just made.
                    nowPlaying?.also {
                        configureHeader(it)
                        (it.track as? IHeartLiveRadioTrack)?.also { radio ->
                            // we'll use the playlist name for radio's now playing
                            configurePlaylistName(radio.trackName)
                        }
                    }
                }
                else -> {
                    Log.d(LOG_TAG, "Hound full VM doesn't react to $queueEvent")
                }
            }
        }
    }

    /**
     * Publishes the mode and then updates the panel, so observers of both see a matching
     * visibility.
     */
    fun setLyricsMode(lyricsMode: LyricsMode) {
        this@HoundFullPlayerViewModel.lyricsModeLd.value = lyricsMode
        // The null track clears the track held by PanelInfo whenever visibility comes from a mode
        // change rather than from a track.
        setLyricsVisibility(lyricsMode.visible, null)
    }

    private fun setLyricsVisibility(show: Boolean, track: CoreTrack?) {
        panelInfo.mutate().value = PanelInfo(show, track)
    }

    override fun onCleared() {
        super.onCleared()
        // Removed whatever track plays now, as the loop may have been started for an earlier one.
        handler.removeCallbacks(updateProgressRunnable)
    }

    // region private
    private fun configurePlaylistName(text: String?) {
        // Only a non-null header is copied with the new name; a null text still replaces any
        // earlier name.
        headerInfo.value?.also {info ->
            this@HoundFullPlayerViewModel.headerInfo.mutate().value = info.copy(playlistName = text)
                                                               } ?: Log.e(
                LOG_TAG,
                "no header info for updated playlist name: $text"
                                                                         )
    }

    private fun configureHeader(nowPlaying: NowPlayingMedia) {
        nowPlaying.dynamicDisplayData?.also { dynamicData ->
            configureWithDisplayData(dynamicData, nowPlaying.track, nowPlaying.player)
                                            } ?: configureWithCoreTrack(
                nowPlaying.track, nowPlaying.player
                                                                       )
    }

    /**
     * The only place a new HeaderInfo is created, so fields not set here are reset to their
     * defaults on each rebuild.
     */
    private fun configureWithCoreTrack(track: CoreTrack, player: MediaPlayer?) {
        headerInfo.mutate().value = HeaderInfo(coreTrack = track,
                                               title = track.trackName,
                                               subtitle = getArtistNameToDisplay(track),
                                               artworkUrl = getImageToDisplay(track, player))
    }

    private fun configureWithDisplayData(data: DynamicDisplayData,
                                         track: CoreTrack,
                                         mediaPlayer: MediaPlayer?) {

        headerInfo.value?.also {
            // Dynamic artwork wins; without it the track image is used, which is null for a
            // YoutubePlayer.
            val imageUrl = data.imageUrl ?: getImageToDisplay(track, mediaPlayer)
            devLog.logD("dynamic display data artwork = $imageUrl")

            this@HoundFullPlayerViewModel.headerInfo.mutate().value = it.copy(
                                                                              title = data.title,
                                                                              subtitle = data.subTitle?.let {
                                                                                  SpannableString(
                                                                                                  it)
                                                                              } ?: getArtistNameToDisplay(
                                                                                      track),
                                                                              artworkUrl = imageUrl)
        } ?: run {
            Log.e(LOG_TAG, "Should not get dynamic data if track header wasn't rendered!!")
        }
    }

    private fun updateControlInfo(coreTrack: CoreTrack,
                          mediaProvider: MediaProvider) {
        // Copying keeps the progress fields set by the runnable; only the track, the clickability
        // and the provider icon change. Only a MusicTrack makes the provider clickable.
        controlInfo.mutate().value = controlInfo.value?.copy(coreTrack = coreTrack,
                                                             playbackProviderClickable = coreTrack is MusicTrack,
                                                             playbackProviderIcon = mediaProvider.descriptor.iconResourceId) ?: ControlInfo(
                coreTrack,
                coreTrack is MusicTrack,
                mediaProvider.descriptor.iconResourceId)

    }

    private fun configureLyrics(nowPlayingTrack: CoreTrack) {
        // Tracks that do not implement PlayerLyrics count as having no lyrics, which hides the
        // panel.
        val hasLyrics = (nowPlayingTrack as? PlayerLyrics)?.hasLyrics() ?: false
        devLog.logD("${nowPlayingTrack.trackName} has lyrics = $hasLyrics")
        setLyricsVisibility(hasLyrics,
                            nowPlayingTrack)
    }

    /**
     * Music tracks get the computed artist list, radio gets the station description, and other
     * tracks get their artist name or "Unknown Artist" when it is null.
     */
    private fun getArtistNameToDisplay(track: CoreTrack): Spannable {
        return when (track) {
            is MusicTrack -> track.computeArtistList()
            is IHeartLiveRadioTrack -> track.station.description.run { SpannableString(this) }
            else -> track.artistName?.run { SpannableString(this) } ?: SpannableString("Unknown Artist")
        }
    }

    /**
     * Returns null when the track has no image or the player is a YoutubePlayer; otherwise it
     * returns the track image unchanged.
     */
    private fun getImageToDisplay(track: CoreTrack, player: MediaPlayer?): String? {
        return track.imageUrl?.let { defaultArtwork ->
            devLog.logD("track album art (only shown if not playing Youtube): $defaultArtwork")
            if (player is YoutubePlayer) {
                null
            } else {
                defaultArtwork
            }
        }
    }

    private fun millisToTimeString(millis: Long): String {
        val totalSecs = millis / 1000
        val seconds = totalSecs % 60
        // Minutes are taken modulo 60, so hours are not shown: 125000 ms gives 125 s, then seconds
        // 5 and minutes 2, which reads "2:05", and 3725000 ms also gives "2:05".
        val minutes = (millis / (1000 * 60)) % 60

        // Seconds below 10 get a leading zero, while minutes are never padded.
        return "$minutes:${if (seconds < 10) "0$seconds" else "$seconds"}"
    }
    // endregion
}
