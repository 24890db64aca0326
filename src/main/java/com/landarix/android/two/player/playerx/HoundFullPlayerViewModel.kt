/*
 * Backs the full-screen player screen by copying the player manager's state into data-binding
 * fields and LiveData that the UI observes. Most updates come from the player manager listener
 * callbacks, which go through the two updateTrackBindings overloads, configureMediaProvider and
 * updateVideoLd. A main-thread handler polls the play position every 300 ms while a provider with
 * determinable progress is playing. When dynamicDisplayData is set, it takes over the title,
 * artist and artwork, and track-based updates are skipped. The listener is registered during
 * construction and removed in onCleared.
 */
package com.landarix.android.two.player.playerx

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.getActiveMediaProviderDescriptor
import com.landarix.android.two.player.isRadioType
import com.miderio.android.components.livedata.SingleLiveEvent
import com.miderio.android.playerx_ui.model.LyricsMode
import com.miderio.android.playerx_ui.viewmodel.PlaybackBinding
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.playermgr.DynamicDisplayData
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.playercore.playermgr.PlayingQueue
import com.miderio.serviceapi.model.Track

class HoundFullPlayerViewModel(
    application: Application
) : AndroidViewModel(application), PlaybackBinding {

    companion object {
        private val LOG_TAG = HoundFullPlayerViewModel::class.java.simpleName
        private val devLog = DevLogCat(LOG_TAG)
    }

    /**
     * This is the shared player manager from the application graph; the listener is registered on
     * it in init and removed in onCleared.
     */
    private val playerMgr: TwoPlayerMgr = HoundApplication.graph2.twoPlayerMgr

    val artistName: ObservableField<Spannable?> = ObservableField()
    val trackName: ObservableField<String?> = ObservableField()
    val playlistName: ObservableField<String?> = ObservableField()
    val playbackProgressInt: ObservableField<Int?> = ObservableField()
    val playbackProgressStr: ObservableField<String?> = ObservableField()
    val playbackProviderIcon: ObservableField<Drawable?> = ObservableField()
    val playbackProviderClickable: ObservableField<Boolean?> = ObservableField()
    val lyricsPanelVisibility: ObservableField<Int?> = ObservableField()

    override val trackLd = MutableLiveData<Track?>()
    override val isLoadedLd = MutableLiveData<Boolean?>()
    override val trackAlbumArtLd = MutableLiveData<String?>()
    override val hasNextTrackLd = MutableLiveData<Boolean?>()
    override val hasPreviousTrackLd = MutableLiveData<Boolean?>()
    val isVideoLd = MutableLiveData<Boolean?>()
    val lyricsModeLd = SingleLiveEvent<LyricsMode>()

    private val playingQueue: PlayingQueue? get() = PlayerMgr.getPlayingQueue()

    private var isVideo = false
    var dynamicDisplayData: DynamicDisplayData? = null
        set(value) {
            // Setting a non-null value redraws the bindings from the display data, and it also
            // makes every later Track-based updateTrackBindings call return early. Setting null
            // redraws nothing, so the fields keep their last values until the next track callback.
            field = value
            updateTrackBindings(value)
        }

    private val handler = Handler(Looper.getMainLooper())
    private val updateProgressRunnable = object : Runnable {
        // After the first post, the runnable re-posts itself every 300 ms on the main looper and
        // keeps polling until removeCallbacks cancels it. Both progress fields read the same
        // playPosition in milliseconds.
        override fun run() {
            playbackProgressInt.set(playerMgr.playPosition.toInt())
            playbackProgressStr.set(millisToTimeString(playerMgr.playPosition))
            handler.postDelayed(this, 300)
        }
    }

    /**
     * This is false when there is no active provider descriptor, so nothing polls the position in
     * that case.
     */
    private val determinateProgress: Boolean get() = playerMgr.getActiveMediaProviderDescriptor()?.isProgressDeterminable == true

    private val playerMgrListener: PlayerMgrListener = object : PlayerMgrListener() {
        override fun onPlayingQueueUpdated(contentChanged: Boolean) {
            updatePlaylistName(playingQueue?.name)
        }

        override fun onTrackInfoUpdated(
            enrichedTrack: EnrichedTrack?,
            updatedTrack: Track?
        ) {
            // trackLd is set even when the track is null, but the bindings and provider UI only
            // refresh for a non-null track.
            trackLd.value = updatedTrack
            updatedTrack?.let {
                updateTrackBindings(it)
                configureMediaProvider()
            }
        }

        override fun onLoading(track: Track?) {
            trackLd.value = track
            track?.let {
                updateTrackBindings(it)

                // For radio-type tracks, the track name is shown where the playlist name normally
                // goes.
                if (it.isRadioType()) {
                    updatePlaylistName(it.trackName)
                }
            }
        }

        override fun onLoad(track: Track?) {
            // postValue hands the value to the main thread, so the UI receives it asynchronously
            // rather than at once.
            isLoadedLd.postValue(true)

            track?.let {
                // The video flag is refreshed before the bindings, because the artwork choice in
                // updateTrackBindings reads isVideo.
                updateVideoLd()
                updateTrackBindings(it)
            }

            configureMediaProvider()
        }

        override fun onUnload(track: Track?) {
            isLoadedLd.postValue(false)
        }

        override fun onPlay() {
            // Polling starts only for providers that report a determinable position; otherwise the
            // progress fields stay as they were.
            if (determinateProgress) {
                handler.post(updateProgressRunnable)
            }
        }

        override fun onPause() {
            if (determinateProgress) {
                handler.removeCallbacks(updateProgressRunnable)
            }
        }

        override fun onStop() {
            if (determinateProgress) {
                handler.removeCallbacks(updateProgressRunnable)
            }
        }

        override fun onEndOfTrack() {
            if (determinateProgress) {
                handler.removeCallbacks(updateProgressRunnable)
            }
        }

        override fun onPlayerInitiated(mediaProviderId: String) {
            updateVideoLd()
        }
    }

    init {
        playerMgr.addListener(playerMgrListener)

        initialize()
    }

    /**
     * This rebuilds state from the current queue instead of waiting for callbacks, since the
     * listener only reports later changes. Nothing happens when there is no queue or the queue has
     * no initialized track.
     */
    fun initialize() {
        playingQueue?.let {
            updatePlaylistName(it.name)
            it.initializedTrack?.let { initializedTrack ->
                updateTrackBindings(initializedTrack)

                // clear out the loaded and video flags when state is unloaded
                when (playerMgr.state) {
                    // These three states count as nothing loaded, so the loaded and video flags
                    // are forced to false and not queried from the player.
                    PlayerMgr.TrackState.UNINITIALIZED,
                    PlayerMgr.TrackState.STOP,
                    PlayerMgr.TrackState.ERROR -> {
                        isLoadedLd.postValue(false)
                        isVideo = false
                        isVideoLd.postValue(isVideo)
                    }

                    else -> {
                        isLoadedLd.postValue(true)
                        updateVideoLd()
                    }
                }
                trackLd.postValue(initializedTrack)
                configureMediaProvider()
            }
        }
    }

    fun setLyricsMode(lyricsMode: LyricsMode) {
        // The mode goes out as a one-shot event and also sets the panel's visibility; a later
        // configureMediaProvider call can overwrite that visibility.
        lyricsModeLd.postValue(lyricsMode)
        setLyricsVisibility(lyricsMode.visible)
    }

    private fun setLyricsVisibility(visible: Boolean) {
        lyricsPanelVisibility.set(if (visible) View.VISIBLE else View.GONE)
    }

    override fun onCleared() {
        super.onCleared()
        playerMgr.removeListener(playerMgrListener)
        // Removed whatever the provider is now, as it may have changed since onPlay posted it.
        handler.removeCallbacks(updateProgressRunnable)
    }

    private fun configureMediaProvider() {
        // Without an active provider, nothing changes and the previous icon and lyrics state
        // remain. With one, the clickable flag and the panel visibility both follow hasLyrics.
        playerMgr.getActiveMediaProviderDescriptor()?.let { activeProvider ->
            playbackProviderIcon.set(getApplication<Application>().getDrawable(activeProvider.iconResourceId))
            val hasLyrics = activeProvider.hasLyrics()
            playbackProviderClickable.set(hasLyrics)
            setLyricsVisibility(hasLyrics)
        }
    }

    private fun updatePlaylistName(name: String?) {
        playlistName.set(name ?: "")
    }

    private fun updateTrackBindings(dynamicDisplayData: DynamicDisplayData?) {
        // The method returns early for null data or data without a source track, leaving every
        // field unchanged.
        val dd = dynamicDisplayData ?: return
        val track = dd.sourceTrack ?: return

        trackName.set(dd.title)

        // set up the artist name
        val artistNameView =
            dd.subTitle?.let {
                SpannableString(it)
            } ?: computeArtistList(track)?.let {
                it
            }
        // If there is neither a subtitle nor a computed artist list, the previously shown artist
        // stays.
        artistNameView?.let { artistName.set(artistNameView) }

        // prefer the dynamic image; fall back to the track image if not a video
        val dynamicAlbumArtUrl = dd.imageUrl?.toString()
        val trackAlbumArtUrl = if (!isVideo) {
            track.displayImage?.toString()
        } else {
            null
        }
        // If both URLs are null or empty, nothing is posted and the previous artwork remains,
        // unlike the Track overload, which clears it.
        if (!dynamicAlbumArtUrl.isNullOrEmpty()) {
            trackAlbumArtLd.postValue(dynamicAlbumArtUrl)
        } else if (!trackAlbumArtUrl.isNullOrEmpty()) {
            trackAlbumArtLd.postValue(trackAlbumArtUrl)
        }
        // postValue is asynchronous, so the value logged here may still be the previous one.
        devLog.logD("dynamic album art value = ${trackAlbumArtLd.value}")
    }

    private fun updateTrackBindings(track: Track) {
        // When display data is present, it owns the title, artist and artwork, so track data must
        // not overwrite them.
        if (dynamicDisplayData != null) {
            return
        }

        trackName.set(track.trackName)
        computeArtistList(track)?.let { artistName.set(it) }

        val trackImageUrl = track.displayImage?.toString()
        devLog.logD("track album art: $trackImageUrl")

        // In video mode, or when there is no image, null is posted to clear the artwork.
        if (!isVideo && trackImageUrl != null) {
            trackAlbumArtLd.postValue(trackImageUrl)
        } else {
            trackAlbumArtLd.postValue(null)
        }

        // update ui related to playing track
        val trackPlayerActive = playerMgr.loadedTrack != null
        // The position fields refresh only when the progress is determinable and the player has a
        // loaded track.
        if (determinateProgress && trackPlayerActive) {
            playbackProgressInt.set(playerMgr.playPosition.toInt())
            playbackProgressStr.set(millisToTimeString(playerMgr.playPosition))
        }
    }

    private fun updateVideoLd() {
        isVideo = playerMgr.isYoutubeMediaPlayer()
        isVideoLd.postValue(isVideo)
    }

    private fun millisToTimeString(milliseconds: Long): String {
        // For example, 125000 ms gives seconds 125 % 60 = 5 and minutes 2, which produces "2:05".
        val seconds = (milliseconds / 1000) % 60
        val minutes = (milliseconds / 60000) % 60
        return "$minutes:" + if (seconds >= 10) seconds else "0$seconds"
    }
}
