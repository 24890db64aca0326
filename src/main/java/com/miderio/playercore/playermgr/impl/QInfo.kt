/*
 * Exposes queue state through QueueInfo without changing it: name, description and playlist fields
 * come from the Playable stored by init, while tracks, position, lineup and direction are read
 * live from the shared QActions. Before init or after clear, the Playable getters return null, but
 * the track and position getters still answer from QActions.
 */
package com.miderio.playercore.playermgr.impl

import androidx.lifecycle.LiveData
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.model.Playable
import com.miderio.playercore.playermgr.Lineup
import com.miderio.playercore.playermgr.QueueInfo
import com.miderio.serviceapi.model.Track

class QInfo constructor(private val qActions: QActions) : QueueInfo {

    /**
     * Source of the playlist metadata only; it has no effect on track lookups.
     */
    private var currentPlayable: Playable? = null

    fun init(playable: Playable) {
        this.currentPlayable = playable
    }

    override fun getLineupLd(): LiveData<Lineup> {
        return qActions.lineup
    }

    override fun getPlaylistID(): String? {
        return currentPlayable?.getPlaylistID()
    }

    override fun getName(): String? {
        return currentPlayable?.getName()
    }

    override fun getDescription(): String? {
        return currentPlayable?.getDescription()
    }

    override fun getLoggingName(): String? {
        return currentPlayable?.getLoggingName()
    }

    override fun getListHashCode(): Int {
        return qActions.listHashCode
    }

    override fun getSize(): Int {
        return qActions.trackList.size
    }

    override fun getCurrent(): Track? {
        return qActions.currentTrack
    }

    override fun getCurrentEnrichedTrack(): EnrichedTrack? {
        return qActions.currentEnrichedTrack
    }

    @Throws(IndexOutOfBoundsException::class)
    override fun getTrackAt(position: Int): Track {
        return qActions.getTrackAt(position)
    }

    @Throws(IndexOutOfBoundsException::class)
    override fun getEnrichedTrackAt(position: Int): EnrichedTrack {
        return qActions.getEnrichedTrackAt(position)
    }

    override fun getCurrentPosition(): Int {
        return qActions.currentPosition
    }

    override fun isPlayable(): Boolean {
        // Playable means the current position passes QActions' own validity check, not that a
        // Playable is set.
        return qActions.isPositionValid(qActions.currentPosition)
    }

    override fun getList(): List<Track> {
        // Copies into a new ArrayList, so callers cannot change the track list held by QActions.
        return ArrayList(qActions.trackList)
    }

    override fun wasMovingForward(): Boolean {
        return qActions.isMovingForward
    }

    override fun isShuffleEnabled(): Boolean {
        // Read from global platform config, not from this queue's QActions.
        return PlatformConfig.getInstance().isPlayerShuffleEnabled()
    }

    override fun continuousPlaybackEnabled(): Boolean {
        return qActions.isContinuousPlaybackEnabled
    }

    override fun isFirstTrackOfQueue(): Boolean {
        // Compares against the start index, not zero: with startIndex 3, position 3 gives true and
        // position 0 gives false.
        return (qActions.currentPosition == qActions.attrs.startIndex)
    }

    /**
     * Drops only the Playable; the track list and position in QActions stay unchanged.
     */
    fun clear() {
        this.currentPlayable = null
    }
}
