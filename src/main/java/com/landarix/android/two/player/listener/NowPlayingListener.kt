/*
 * Follows the queue entry being played and publishes it as LiveData, along with the active content
 * provider id. Load and unload callbacks set or clear the current enriched track, taken from the
 * shared PlayingQueue. Dynamic content updates attach display data. Each change posts a fresh
 * NowPlayingMedia snapshot with postValue. The provider id, by contrast, is set with value, so
 * login and logout callbacks need the main thread.
 */
package com.landarix.android.two.player.listener

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.player.TrackInfo
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.playermgr.DynamicDisplayData
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.playercore.playermgr.PlayingQueue
import com.miderio.serviceapi.model.Track

class NowPlayingListener(private val playingQueue: PlayingQueue) : PlayerMgrListener() {
    companion object {
        private val LOG_TAG = NowPlayingListener::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    internal val nowPlayingLd = MutableLiveData<NowPlayingMedia?>()
    internal val contentProviderIdLd = MutableLiveData<String?>()

    private var currentEnrichedTrack: EnrichedTrack? = null
    private var currentDynamicDisplayData: DynamicDisplayData? = null

    private val playingTrack: Track?
        get() = currentEnrichedTrack?.track

    /**
     * Display data is kept even when no track is loaded, so it joins the next snapshot.
     */
    override fun onDynamicContentUpdated(displayData: DynamicDisplayData?) {
        currentDynamicDisplayData = displayData
        getNowPlayingMedia()?.let { nowPlayingLd.postValue(it) }
    }

    override fun onLoggedIn(contentProviderId: String?) {
        contentProviderIdLd.value = contentProviderId
    }

    /**
     * Only clears when the logout is for the provider currently shown; a logout for another
     * provider is ignored.
     */
    override fun onLoggedOut(contentProviderId: String?) {
        if (contentProviderIdLd.value == contentProviderId) {
            contentProviderIdLd.value = null
        }
    }

    override fun onLoad(track: Track?) {
        track?.let {
            // The track comes from the queue, not the callback. If the two disagree, it is
            // dropped, and getNowPlayingMedia then returns null, so nothing is posted.
            currentEnrichedTrack = playingQueue.currentEnrichedTrack

            playingTrack?.let {
                if (it != track) {
                    Log.e(LOG_TAG, "Something is wrong. PlayingQueue and PlayerMgr don't agree")
                    currentEnrichedTrack = null
                } else {
                    devLogCat.logD("Loaded track: ${track.trackName}")
                }
            }

            getNowPlayingMedia()?.let { nowPlayingLd.postValue(it) }
        }
    }

    /**
     * Ignores unloads of any track other than the current one, so a stale unload cannot blank a
     * newer load.
     */
    override fun onUnload(track: Track?) {
        currentEnrichedTrack?.let { enrichedTrack ->
            if (enrichedTrack.track == track) {
                currentEnrichedTrack = null
                currentDynamicDisplayData = null
                devLogCat.logD("Unloaded track: ${track?.trackName}")
                nowPlayingLd.postValue(null)
            }
        }
    }

    private fun getNowPlayingMedia(): NowPlayingMedia? {
        // Null means nothing is posted, so observers keep the previous snapshot.
        val enrichedTrack = currentEnrichedTrack ?: return null
        // don't share the media if we don't have enough of the info we need
        val trackInfo = TrackInfo.from(enrichedTrack)
            ?: return null

        return NowPlayingMedia(
            currentPosition = playingQueue.currentPosition,
            lineupIdentifier = playingQueue.listHashCode,
            enrichedTrack = enrichedTrack,
            trackInfo = trackInfo,
            dynamicDisplayData = currentDynamicDisplayData
        )
    }

}
