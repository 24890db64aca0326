/*
 * Wraps a PlayerCache holding the visible TrackInfoList: it fills the cache, looks tracks up in
 * it, and mirrors it to a file in the app cache directory. Each init with a non-null list stores
 * it and hands its HoundTracks to a background job that writes the file. findTrackInfo reloads
 * that file through initFromPersisted when the in-memory list is null or empty. findTrackPosition
 * searches the PlayerMgr playing queue first and uses the cached list only when the queue is
 * empty.
 */
package com.landarix.android.two.player

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.crashlytics.android.Crashlytics
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.service.FireAndForgetIntentService
import com.landarix.android.domain.music.util.TrackUtil
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.player.internal.PlayerCache
import com.landarix.android.two.player.internal.PlayerUtil
import com.landarix.android.vertical.common.parcel.HoundParcels
import com.landarix.core.HoundMapper
import com.landarix.core.model.music.HoundTrack
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.serviceapi.model.Track
import java.io.File
import java.io.IOException

/**
 * Controls the TrackInfo objects stored in the player cache, which could be
 * from voice or could be stale.
 */
class PlayerCacheProxy(private val playerCache: PlayerCache) {
    companion object {
        private val LOG_TAG = PlayerCacheProxy::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
        /**
         * Bundle key shared by persist, which fills the bundle, and PersistCacheRunnable, which
         * reads it.
         */
        private val EXTRA_PERSISTED_HOUND_TRACKS = "persisted_hound_tracks"
        /**
         * Name of the file in the context cache directory, written by PersistCacheRunnable and
         * read back by initFromPersisted.
         */
        private val CACHED_FILE_NAME = "tracklist.cache"
    }

    fun getSize(): Int {
        // Returns 0 when no list has been set yet.
        return playerCache.trackList?.size ?: 0
    }

    /**
     * With a null list, only the ready flag and start position change, and nothing is persisted.
     * Any earlier list, provider and playlist name stay in place. A non-null list replaces the
     * whole cache and is written to disk in the background.
     */
    fun init(visibleTrackPairs: TrackInfoList?, startPos: Int, preferredMediaProvider: String?, playlistName: String? = null) {
        if (null == visibleTrackPairs) {
            playerCache.isReadyForPlayingQ = true
            playerCache.startPos = startPos
            Log.w(LOG_TAG, "Stale Cache initialized. Should set cache visibility instead of init.")

        } else {
            playerCache.setCache(visibleTrackPairs, startPos, preferredMediaProvider, playlistName)
            Log.d(LOG_TAG, "Cache is initialized and visibility is true")
            persist(visibleTrackPairs!!)
        }
    }

    /**
     * Wraps the one track in a new list, so it takes the same init and persist path as a full
     * list.
     */
    fun initSingle(visibleTrack: TrackInfo, startPos: Int, preferredMediaProvider: String?) {
        val trackInfoList = TrackInfoList()
        trackInfoList.add(visibleTrack)
        this.init(trackInfoList, startPos, preferredMediaProvider)
    }

    /**
     * Initializes the track list without a playlist name.
     */
    fun init(trackList: TrackInfoList?, startPos: Int, mediaProvider: String?) {
        this.init(trackList, startPos, mediaProvider, null)
    }

    /**
     * Any NPR track counts as cached, because findTrackPosition returns 0 for it.
     */
    fun isCached(trackInfo: TrackInfo?): Boolean {
        val position = findTrackPosition(trackInfo)
        return position != -1
    }

    /**
     * Matches on each entry's Track with TrackUtil.isEquivalent, and the first match wins. A null
     * argument or a miss is logged to Crashlytics and returns null.
     */
    fun findTrackInfo(shTrack: Track?): TrackInfo? {
        val found: TrackInfo?

        if (null == shTrack) {
            Crashlytics.logException(Exception("SHTrack is null"))
            return null
        }

        val trackList: Collection<TrackInfo>? = playerCache.trackList
        val trackListEmpty = trackList == null || trackList.isEmpty()

        if (trackListEmpty) {
            val playingQueue = PlayerMgr.getPlayingQueue()

            val msg = "playerCache null, queue size = " + playingQueue?.size + "; try to initFromPersisted"

            Crashlytics.logException(Exception(msg))

            devLogCat.logD(msg)

            // Reloading calls init with the list read from disk, which also schedules another
            // persist of those same tracks. If the read fails and the list was empty but not null,
            // the search below runs and finds nothing.
            initFromPersisted()
            if (null == playerCache.trackList) {
                val emptyErrorMsg = "Tracklist cache is null after initFromPersisted"
                Crashlytics.logException(Exception(emptyErrorMsg))
                devLogCat.logD(emptyErrorMsg)

                return null
            }
        }

        found = playerCache.trackList?.firstOrNull { TrackUtil.isEquivalent(it.track, shTrack) }

        if (found == null) {
            val errorMsg = "Unable to find a track pair despite best efforts"
            Crashlytics.logException(Exception(errorMsg))
        }
        return found
    }

    fun findTrackPosition(trackInfo: TrackInfo?): Int {
        val position: Int

        // Both houndTrack and track must be present, although only track is compared.
        if (null == trackInfo || null == trackInfo.houndTrack || null == trackInfo.track) {
            return -1
        }

        val track = trackInfo.track!!
        val musicSourceId = if (track.musicSourceId != null) track.musicSourceId else "preview"

        // NPR tracks are not compared; they always report the first position
        if ("npr" == musicSourceId) {
            return 0
        }

        val playingQueue = PlayerMgr.getPlayingQueue()
        val queueSize: Int = playingQueue?.size ?: 0
        // For example, an empty queue with three cached entries returns an index into the cache,
        // compared by houndTrack. A queue of five searches indices 0 to 4 of the queue instead.
        if (queueSize == 0 && playerCache.trackList != null) {
            val trackList = playerCache.trackList ?: return -1
            position = trackList.indexOfFirst { TrackUtil.isEquivalent(it.houndTrack, track) }
        } else {
            // If getTrackAt gives null for any slot before a match, the whole method returns -1 at
            // once rather than skipping that slot.
            position = (0 until queueSize)
                    .firstOrNull { playingQueue?.getTrackAt(it)?.let { queuedTrack ->
                        return@firstOrNull TrackUtil.isEquivalent(queuedTrack, track)
                    } ?: return -1 } ?: -1
        }
        return position
    }

    private fun persist(visibleTrackPairs: TrackInfoList) {
        // Only HoundTracks are saved; on reload, PlayerUtil.createCacheTrackList rebuilds the
        // TrackInfo entries from them.
        val houndTracks = visibleTrackPairs.getHoundTracks()

        // build the bundle
        val bundle = Bundle()
        bundle.putParcelableArrayList(EXTRA_PERSISTED_HOUND_TRACKS, HoundParcels.wrap(houndTracks))

        // The write runs as a separate job, so init returns before the file is updated.
        FireAndForgetIntentService.startJob(HoundApplication.getInstance(),
                PersistCacheRunnable(), bundle)
    }

    private fun initFromPersisted() {
        try {
            val context = HoundApplication.getInstance()
            val file = File(context.cacheDir, CACHED_FILE_NAME)
            val objectMapper = HoundMapper.get().objectMapper
            val persistedHoundMusic = objectMapper.readValue<List<HoundTrack>>(
                    file, objectMapper.typeFactory.constructCollectionType(
                    List::class.java, HoundTrack::class.java))
            // The reloaded list always starts at position 0, with no provider and no playlist
            // name.
            this.init(PlayerUtil.createCacheTrackList(persistedHoundMusic, null), 0, null)
        } catch (e: IOException) {
            Log.w("CachePersistence", e.message)
        }

    }

    /**
     * Background job that unwraps the parceled tracks and overwrites the cache file with them.
     */
    class PersistCacheRunnable : FireAndForgetIntentService.ContextRunnable {
        override fun run(context: Context, args: Bundle) {
            val persistedHoundTracks = args.getParcelableArrayList<Parcelable>(EXTRA_PERSISTED_HOUND_TRACKS)
            val trackList = HoundParcels.unwrap<HoundTrack>(persistedHoundTracks)

            try {
                val file = File(context.cacheDir, CACHED_FILE_NAME)
                HoundMapper.get().objectMapper.writeValue(file, trackList)
            } catch (e: IOException) {
                Log.w("CachePersistence", e.message)
            }

        }
    }
}
