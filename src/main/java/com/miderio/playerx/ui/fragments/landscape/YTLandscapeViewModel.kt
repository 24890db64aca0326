package com.miderio.playerx.ui.fragments.landscape

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import kotlinx.coroutines.launch

/**
 * View Model to handle track and progress bar changes.
 */
class YTLandscapeViewModel(
    private val playerMgr: PlayerManager
) : ViewModel() {

    // view bindings
    val artistName = MutableLiveData<String>()
    val trackName = MutableLiveData<String>()
    val playbackProgressStr = MutableLiveData<String>()
    val playbackDurationStr = MutableLiveData<String>()
    val trackLd = MutableLiveData<CoreTrack>()

    /**
     * This will be used to help control the progress bar and its timer text elements,
     * polling as necessary.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * This runnable should be posted to our handler to handle polling off
     * of the playback controller to get context for time display and progress.
     *
     * Should be removed from the handler when playback is not happening,
     * never leave it dangling on the underlying looper thread.
     */
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            // With no media or player the position falls back to 0, so the text reads "0:00"
            // rather than going stale.
            playbackProgressStr.value = millisToTimeString(playerMgr.nowPlayingMedia.value?.player?.playPosition ?: 0L)
            //poll the playback controller every 300 milliseconds for the latest progress info
            handler.postDelayed(this, 300L)
        }
    }

    /**
     * Make sure that changes to the player's state always flow through this view model
     * so that any resulting changes can be applied.
     */
    init {
        // Collection runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            playerMgr.playerStateFullFlow.collect {
                processPlayerStateChange(it)
            }
        }

        // handle initial state.
        initialize()
    }

    /**
     * Respond to changes in the player's state
     *
     * @param mediaPlayerState  The new state of the player.
     */
    private fun processPlayerStateChange(mediaPlayerState: MediaPlayerState) {
        // Unloaded, Stopped, Paused and Completed remove every pending post of the runnable, which
        // ends all polling chains at once.
        when (mediaPlayerState) {
            is MediaPlayerState.Loading -> updateTrackBindings(mediaPlayerState.coreTrack)
            is MediaPlayerState.Loaded -> updateTrackBindings(mediaPlayerState.coreTrack)
            is MediaPlayerState.Playing -> {
                // Each Playing state posts the runnable again without removing it first, so
                // repeated Playing states can leave more than one polling chain on the main
                // looper.
                updateTrackBindings(mediaPlayerState.coreTrack)
                // possibly starts it all again
                handler.post(updateProgressRunnable)
            }
            is MediaPlayerState.Unloaded,
            is MediaPlayerState.Stopped,
            is MediaPlayerState.Paused,
            is MediaPlayerState.Completed -> handler.removeCallbacks(updateProgressRunnable)
            else -> {
                /* noop */
            }
        }
    }

    /**
     * Apply initial values to this fragment - used right after instantiation to get the
     * initial state loaded up.
     */
    fun initialize() {
        val nowPlayingMedia: NowPlayingMedia? = playerMgr.nowPlayingMedia.value
        // also runs even when track is null; updateTrackBindings ignores null, and trackLd is only
        // posted for a real track.
        nowPlayingMedia?.track.also { track ->
            updateTrackBindings(track)
            if (null != track) trackLd.postValue(track)
        }
    }

    /**
     * Convert the milliseconds to a "minutes : seconds" text string.
     *
     * @param timeMillis    The time in milliseconds
     * @return  The string usable by the UI.
     */
    fun millisToTimeString(timeMillis: Long): String {
        // Example: 125000 ms gives 125 s, so seconds = 5 and mins = 2, producing "2:05".
        val seconds = timeMillis / 1000 % 60
        // Minutes wrap at 60 and hours are dropped, so 3725000 ms (1 h 2 m 5 s) shows as "2:05".
        val mins = timeMillis / 1000 / 60 % 60
        // Only seconds are zero-padded; minutes are not, so 65000 ms shows as "1:05".
        val secondsIn2Digits: String = if (seconds >= 10) seconds.toString() else "0$seconds"
        return "$mins:$secondsIn2Digits"
    }

    /**
     * Update the track related text elements and playback progress, total time.
     *
     * @param coreTrack    The [CoreTrack] used to convey context to the UI.
     */
    fun updateTrackBindings(coreTrack: CoreTrack?) {
        // A null track changes nothing, and a null artist or track name keeps the previous text.
        coreTrack?.also { track ->
            track.artistName?.also { artistNameStr ->
                artistName.value = artistNameStr
            }
            track.trackName?.also { trackName.value = it }

            // don't forget time related ones..
            playbackDurationStr.value = millisToTimeString(playerMgr.nowPlayingMedia.value?.player?.totalDurationMs ?: 0L)
            // Setting .value directly requires the main thread.
            playbackProgressStr.value = millisToTimeString(playerMgr.nowPlayingMedia.value?.player?.playPosition ?: 0L)

        }
    }

    override fun onCleared() {
        handler.removeCallbacks(updateProgressRunnable)
        super.onCleared()
    }
}
