/*
 * Mirrors the shared player's state into LiveData for a play-queue screen. Construction launches
 * three coroutines in viewModelScope that collect now-playing media, player state and queue
 * events. Each collector updates header fields (title, video flag, artwork, playlist name) and
 * then republishes the raw value to its own LiveData. The header is built from NowPlayingMedia
 * while something plays, or from the queue's start track when a populated queue arrives before
 * playback. The collectors stop when the scope is cancelled as the view model is cleared.
 */
package com.landarix.android.two.playerx.ui.queue

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.extensions.getArtistNameSpan
import com.landarix.android.two.playerx.extensions.getEvaluatedArtworkUrl
import com.landarix.android.two.playerx.extensions.getEvaluatedSubTitle
import com.landarix.android.two.playerx.extensions.getEvaluatedTitle
import com.landarix.android.two.playerx.extensions.isPlayingVideo
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.miderio.dogpark.treats.livedata.GuardedLiveData
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.queue.QueueEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QueueViewModel : ViewModel() {

    companion object {
        internal val LOG_TAG = QueueViewModel::class.java.simpleName
        internal val devLog = DevLog(LOG_TAG)
    }

    /**
     * Single player source: every flow below is collected from it, and nowPlaying and
     * playableTitle read its current values directly instead of cached LiveData.
     */
    private val playerX =
        HoundApplication
            .graph2
            .houndPlayerX

    private val _playlistName = MutableLiveData<String>()
    private val _trackTile = MutableLiveData<String>()
    private val _isVideo = MutableLiveData<Boolean>()
    /**
     * Holds the track with true after Loaded and false after Unloaded; it is reset to null on
     * Uninitialized.
     */
    internal val trackLoadedLd = GuardedLiveData<Pair<CoreTrack, Boolean>?>(null)

    val isVideo: MutableLiveData<Boolean>
        get() {
            return _isVideo
        }

    val playlistName: MutableLiveData<String>
        get() {
            return _playlistName
        }

    val trackTile: MutableLiveData<String>
        get() {
            return _trackTile
        }

    private val trackAlbumArtLd = GuardedLiveData<String?>(null)
    private val queueEventsLd = GuardedLiveData<QueueEvent?>(null)
    private val nowPlayingLd = GuardedLiveData<NowPlayingMedia?>(null)
    private val renderTrackLd = GuardedLiveData<CoreTrack?>(null)

    /**
     * Runs after all the property initializers above it, so the collectors find every LiveData
     * field ready; moving these declarations below this block would let a collector touch an
     * uninitialized field.
     */
    init {
        collectNowPlayingMedia()
        collectMediaPlayerState()
        collectQueueEvent()
    }

    internal val nowPlaying: NowPlayingMedia?
        get() {
            return playerX.nowPlayingMedia.value
        }

    /**
     * Looks up the lineup entry at the now-playing index, passing -1 when nothing plays; it yields
     * null when there is no started queue, no lineup or no playable at that index.
     */
    internal val playableTitle: String?
        get() {
            playerX.startedQueue?.info?.lineup?.let {
                val playable = it.getPlayableAt(nowPlaying?.index ?: -1)
                playable?.let {
                    return it.title
                }
            }
            return null
        }

    fun getTrackAlbumArtLd(): GuardedLiveData<String?> {
        return trackAlbumArtLd
    }

    fun getQueueEventsLd(): GuardedLiveData<QueueEvent?> {
        return queueEventsLd
    }

    fun getNowPlayingLd(): GuardedLiveData<NowPlayingMedia?> {
        return nowPlayingLd
    }

    fun getRenderTrackLd(): GuardedLiveData<CoreTrack?> {
        return renderTrackLd
    }

    private fun collectNowPlayingMedia() : Job {
        return viewModelScope.launch {
                playerX
                    .nowPlayingMedia
                    .collect {
                        // A null emission leaves the header and renderTrackLd unchanged, but
                        // nowPlayingLd below still receives null.
                        if (it == null) {
                            Log.d(
                                QueueViewModel.LOG_TAG,
                                "Nothing playing atm"
                            )
                        } else {
                            configureHeader(it)
                            // A missing lineup title becomes an empty playlist name through
                            // configurePlaylistName.
                            configurePlaylistName(playableTitle)
                            renderTrackLd
                                .mutate()
                                .value = it.track
                        }
                        nowPlayingLd
                            .mutate()
                            .value = it
                    }
        }
    }

    private fun collectMediaPlayerState() : Job {
        return viewModelScope.launch {
            playerX.playerStateFullFlow.collect{
                // Only Loading of a live radio track changes the playlist name, which is replaced
                // by the station's track name; states not listed are only logged.
                when(it) {
                    is MediaPlayerState.Uninitialized -> {
                        trackLoadedLd.mutate().value = null
                    }

                    is MediaPlayerState.Loading -> {
                        if (it.coreTrack is IHeartLiveRadioTrack) {
                            configurePlaylistName(it.coreTrack.trackName)
                        }
                    }
                    is MediaPlayerState.Loaded -> {
                        trackLoadedLd.mutate().value = Pair(it.coreTrack, true)
                    }
                    is MediaPlayerState.Unloaded -> {
                        trackLoadedLd.mutate().value = Pair(it.coreTrack, false)
                    }
                    else ->
                        devLog.logD("VM Not reacting to " + it)
                }
            }
        }
    }

    private fun collectQueueEvent() : Job {
        return viewModelScope.launch {
                playerX
                    .queueEvent
                    .collect {
                        if (it is QueueEvent.Populated) {
                            val queueInfo = it.queue.info
                            // The start track fills the header only while nothing plays; otherwise
                            // the now-playing collector owns it. Example: a queue populated with
                            // startIndex 3 before playback renders the track at index 3.
                            if (nowPlaying == null) {
                                val startTrack =
                                    queueInfo.getTrack(queueInfo.attributes.startIndex)
                                if (startTrack != null) {
                                    renderTrackLd.mutate().value = startTrack
                                    configureHeaderWithTrackInfo(startTrack)
                                } else
                                    Log.d(
                                        LOG_TAG,
                                        "Unable to find track associated with the lineup"
                                    )
                            }
                        } else if (it is QueueEvent.TrackChanged) {
                            // Reads the player's current media rather than anything in the event,
                            // then lets live radio override the playlist name again.
                            val media = nowPlaying
                            media?.let {
                                configureHeader(it)
                            }

                            val coreTrack = media?.track
                            when (coreTrack) {
                                is IHeartLiveRadioTrack -> {
                                    configurePlaylistName(coreTrack.trackName)
                                }
                            }
                        }
                        // Every event, handled or not, is republished only after the header
                        // updates, so observers of queue events already see the new header values.
                        queueEventsLd
                            .mutate()
                            .value = it
                    }
        }
    }

    fun configureHeader(playingMedia: NowPlayingMedia) {
        // Produces "title by subtitle". The artwork comes from the player's current nowPlaying,
        // not from playingMedia, so it becomes null if the player holds none.
        _trackTile.value =
            playingMedia.getEvaluatedTitle() + " by " + playingMedia.getEvaluatedSubTitle()
        isVideo.value = playingMedia.isPlayingVideo()
        trackAlbumArtLd
            .mutate()
            .value = nowPlaying?.let { it.getEvaluatedArtworkUrl() }
    }

    internal fun configureHeaderWithTrackInfo(track: CoreTrack) {
        // A null trackName makes the tile null; otherwise the result is "name by artist". isVideo
        // keeps its previous value when nothing is playing.
        _trackTile.value =
            if (track.trackName == null) track.trackName else
                track.trackName + " by " + track.getArtistNameSpan()
        nowPlaying?.let {
            isVideo.value = it.isPlayingVideo()
        }
        trackAlbumArtLd
            .mutate()
            .value = track.imageUrl
    }


    internal fun configurePlaylistName(name: String?) {
        // Null maps to an empty string, so playlistName observers never receive null from this
        // path.
        _playlistName.value = name ?: ""
    }

}
