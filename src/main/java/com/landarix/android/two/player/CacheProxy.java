/*
 * Keeps a track list in a PlayerCache and mirrors it as JSON in the app cache directory. init
 * stores a list and queues a write through PersistCacheRunnable, and findTrackInfo reloads that
 * file when the in-memory list is null. findTrackPosition searches the player's live queue and
 * falls back to the cached list only when that queue is empty.
 */
package com.landarix.android.two.player;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.domain.music.util.TrackUtil;
import com.landarix.android.two.player.internal.PlayerCache;
import com.landarix.android.two.player.internal.PlayerUtil;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.music.HoundTrack;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayingQueue;
import com.miderio.serviceapi.model.Track;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Although the player will initiate playing queue based off of the tracks in TrackInfo, the tracklist
 * stored in the cache allow users of cache to pick out ANY track that was played as part of the initial query
 * For example, one could request that this track list cache contains the tracks; "Hotel California" and "Bohemian Rhapsody"
 * and call the player to play Bohemian Rhapsody first. However, if the user issues a next command, the player will only
 * have the queue Bohemian Rhapsody available. The TrackInfoList will allow users to easily stash the tracks at the beginning
 * of a query and access them anytime later.
 */

public class CacheProxy {
    private static final String LOG_TAG = "CacheProxy";
    private PlayerCache playerCache;

    /**
     * Shared by the writer in PersistCacheRunnable and the reader in initFromPersisted; both use
     * the same HoundMapper object mapper, so the formats match.
     */
    private static final String CACHED_FILE_NAME = "tracklist.cache";
    private static final String EXTRA_PERSISTED_HOUND_TRACKS = "persisted_hound_tracks";

    /**
     * Static, so it holds no CacheProxy; all it needs comes from the Context and Bundle passed to
     * run.
     */
    public static class PersistCacheRunnable implements FireAndForgetIntentService.ContextRunnable {
        @Override
        public void run(Context context, Bundle bundle) {
            List<HoundTrack> tracks = HoundParcels.unwrap(bundle.getParcelableArrayList(EXTRA_PERSISTED_HOUND_TRACKS));
            try {
                File cachedListFile = new File(context.getCacheDir(), CACHED_FILE_NAME);
                // Overwrites the whole file; an IOException is only logged, so callers never learn
                // that the write failed.
                HoundMapper.get().getObjectMapper().writeValue(cachedListFile, tracks);
            } catch (IOException e) {
                Log.w("CachePersistence", e.getMessage());
            }
        }
    }

    public CacheProxy(PlayerCache playerCache) {
        this.playerCache = playerCache;
    }

    /**
     * A null list only sets the ready flag and start position, keeping the old cached list and
     * writing nothing; a non-null list replaces the cache and is queued for writing to disk.
     */
    public void init(TrackInfoList trackList, int initialPosIndex, @Nullable String referringActivity) {
        if (trackList == null) {
            playerCache.setReadyForPlayingQ(true);
            playerCache.setStartPos(initialPosIndex);
            Log.w(LOG_TAG, "Stale Cache initialized. Should set cache visibility instead of init.");
        } else {
            playerCache.setCache(trackList, initialPosIndex, referringActivity, null);
            Log.d(LOG_TAG, "Cache is initialized and visibility is true");
            persist(trackList);
        }
    }

    /**
     * Builds a one-entry list and goes through init, so it also replaces the cache and is
     * persisted.
     */
    public void initSingle(TrackInfo trackInfo, int initialPosIndex, @Nullable String referringActivity) {
        TrackInfoList trackList = new TrackInfoList();
        trackList.add(trackInfo);
        init(trackList, initialPosIndex, referringActivity);
    }

    @UiThread
    private void persist(TrackInfoList trackList) {
        List<HoundTrack> houndTrackList = trackList.getHoundTracks();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_PERSISTED_HOUND_TRACKS, HoundParcels.wrap(houndTrackList));
        Context context = HoundApplication.getInstance();
        FireAndForgetIntentService.startJob(context, new PersistCacheRunnable(), bundle);
    }

    /**
     * Installs the file's tracks through init at position 0, which queues the same list to be
     * written back; a missing or unreadable file is logged and leaves the cache unchanged.
     */
    private void initFromPersisted() {
        Context context = HoundApplication.getInstance();
        try {
            File cachedList = new File(context.getCacheDir(), CACHED_FILE_NAME);
            ObjectMapper objectMapper = HoundMapper.get().getObjectMapper();
            // A collection type makes Jackson build HoundTrack elements instead of maps.
            JavaType type =
                    objectMapper.getTypeFactory().constructCollectionType(List.class, HoundTrack.class);
            List<HoundTrack> houndTracks = objectMapper.readValue(cachedList, type);
            init(PlayerUtil.createCacheTrackList(houndTracks, null), 0, null);
        } catch (IOException e) {
            Log.w("CachePersistence", e.getMessage());
        }
    }

    /**
     * A null list counts as 0; unlike findTrackInfo, this never reloads from disk.
     */
    public int getSize() {
        return playerCache.getTrackList() == null ? 0 : playerCache.getTrackList().size();
    }

    /**
     * Every failure path logs an exception to Crashlytics and returns null rather than throwing.
     */
    @Nullable
    public TrackInfo findTrackInfo(Track track) {
        if (track == null) {
            Crashlytics.logException(new Exception("SHTrack is null"));
            return null;
        }

        if (playerCache.getTrackList() == null) {
            // Fabric logging.
            int playingQueueSize = PlayerMgr.getPlayingQueue().getSize();
            Crashlytics.logException(new Exception("Tracklist cache = null playing queue size = "
                    + playingQueueSize + " attempt to initFromPersisted"));
            initFromPersisted();
        }
        // Still null when the file was missing or unreadable, or when reloading produced no list.
        if (playerCache.getTrackList() == null) {
            Crashlytics.logException(new Exception("Tracklist cache is null after initFromPersisted"));
            return null;
        }

        for (TrackInfo trackInfo : playerCache.getTrackList()) {
            if (TrackUtil.isEquivalent(trackInfo.getTrack(), track)) {
                return trackInfo;
            }
        }

        // Unable to find a trackInfo
        Crashlytics.logException(new Exception("Unable to find a track pair despite best efforts"));
        return null;
    }

    /**
     * True for npr and template tracks, and for any match in a non-empty player queue even if the
     * cached list lacks that track.
     */
    public boolean isCached(@Nullable TrackInfo trackInfo) {
        if (trackInfo == null) {
            return false;
        }
        return findTrackPosition(trackInfo) != -1;
    }

    /**
     * Returns -1 on null input or a missing track. The index is into the player queue when it is
     * non-empty, otherwise into the cached list; a queue [A, B, C] and a track equivalent to B
     * give 1.
     */
    public int findTrackPosition(TrackInfo trackInfo) {
        if (trackInfo == null
                || trackInfo.getHoundTrack() == null
                || trackInfo.getTrack() == null) {
            return -1;
        }

        Track track = trackInfo.getTrack();
        // A null source id becomes "preview", which takes the search below, not the fixed
        // position.
        String musicSourceId = track.getMusicSourceId() != null ? track.getMusicSourceId() : "preview";

        switch (musicSourceId) {
            case "npr":
            case "template":
                // These sources are always at position 0
                return 0;
        }

        PlayingQueue playingQueue = PlayerMgr.getPlayingQueue();

        // An empty queue together with a null cached list skips both loops, giving -1.
        if (playingQueue.getSize() == 0 && playerCache.getTrackList() != null) {
            // Player queue is empty; fall back to the cached tracklist
            for (int i = 0; i < playerCache.getTrackList().size(); i++) {
                TrackInfo cachedTrackPair = playerCache.getTrackList().get(i);
                HoundTrack houndTrack = cachedTrackPair.getHoundTrack();

                if (TrackUtil.isEquivalent(houndTrack, track)) {
                    return i;
                }
            }

        } else {
            for (int i = 0; i < playingQueue.getSize(); i++) {
                Track compTrack = playingQueue.getTrackAt(i);
                if (TrackUtil.isEquivalent(compTrack, track)) {
                    return i;
                }
            }
        }

        return -1;
    }
}
