/*
 * Keeps now-playing and queue state for the player screen as data-binding fields and LiveData, fed
 * by a listener registered on the app's TwoPlayerMgr. Construction registers the listener first
 * and then takes a snapshot of the loaded track, queue name, load state and player type. After
 * that, the listener callbacks keep the track, load state, repeat mode, playlist name and
 * queue-change flag current. Track and artist text arrive separately through updateTrackBindings,
 * and onCleared unregisters the listener.
 */
package com.landarix.android.two.player.queue

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.isRadioType
import com.landarix.android.two.player.listener.NowPlayingMedia
import com.miderio.android.playerx_ui.viewmodel.PlaybackBinding
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeApiPlayer
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.playercore.playermgr.PlayingQueue
import com.miderio.serviceapi.model.Track

class QueueViewModel(application: Application) : AndroidViewModel(application), PlaybackBinding {

    val isVideo = ObservableBoolean()
    val isLoaded = ObservableBoolean()

    val playlistName = ObservableField<String>()
    val trackName = ObservableField<String>()
    val artistName = ObservableField<String>()
    val albumName = ObservableField<String>()

    // PlaybackBinding
    override val trackLd = MutableLiveData<Track>()
    override val isLoadedLd = MutableLiveData<Boolean>()

    override val trackAlbumArtLd = MutableLiveData<String>()
    override val hasNextTrackLd = MutableLiveData<Boolean>()
    override val hasPreviousTrackLd = MutableLiveData<Boolean>()

    val repeatModeLd = MutableLiveData<Int>()
    val queueUpdatedLd = MutableLiveData<Boolean>()

    /**
     * LiveData is updated with postValue, which works from any thread and delivers on the main
     * thread; ObservableFields notify bound views as soon as they are set.
     */
    private val playerMgrListener = object : PlayerMgrListener() {
        override fun onTrackInfoUpdated(enrichedTrack: EnrichedTrack?, updatedTrack: Track?) {
            trackLd.postValue(updatedTrack)
        }

        override fun onLoading(track: Track?) {
            trackLd.postValue(track)

            track?.let {
                // For radio tracks the track name is shown as the playlist name, until a later
                // queue update replaces it with the queue's name.
                if (track.isRadioType()) {
                    playlistName.set(track.trackName)
                }
            }
        }

        override fun onLoad(track: Track?) {
            isLoaded.set(true)
            // Posts null when no queue is playing.
            repeatModeLd.postValue(playingQueue?.repeatMode)
        }

        override fun onUnload(track: Track?) {
            isLoaded.set(false)
        }

        override fun onPlayingQueueUpdated(contentChanged: Boolean) {
            queueUpdatedLd.postValue(contentChanged)
            playlistName.set(playingQueue?.name)
        }
    }

    /**
     * Looked up from the app graph on every access, not cached.
     */
    private val playerMgr: TwoPlayerMgr
        get() = HoundApplication.graph2.twoPlayerMgr

    /**
     * Read from the static PlayerMgr, not from the playerMgr instance above.
     */
    private val playingQueue: PlayingQueue?
        get() = PlayerMgr.getPlayingQueue()

    init {

        // Registered before the snapshot, so a change that happens between the two is not missed.
        playerMgr.addListener(playerMgrListener)

        initialize()
    }

    fun initialize() {
        val track = playerMgr.loadedTrack

        val queue = playingQueue

        playlistName.set(queue?.name)
        isLoaded.set(track != null)
        isVideo.set(playerMgr.currentMediaPlayer is YoutubeApiPlayer)

        trackLd.postValue(track)
    }

    override fun onCleared() {
        super.onCleared()

        // The listener object holds a reference to this view model, so leaving it registered would
        // keep the cleared view model alive.
        playerMgr.removeListener(playerMgrListener)
    }

    fun updateTrackBindings(playingMedia: NowPlayingMedia) {
        trackName.set(playingMedia.title)
        artistName.set(playingMedia.subTitle)
    }
}
