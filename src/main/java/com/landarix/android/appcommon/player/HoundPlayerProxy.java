/*
 * Wraps the shared player manager and playing queue in calls that log exceptions and return false
 * instead of throwing, and bridges them to the tracklist cache. Play requests first check provider
 * education: until it is completed, playAt posts a PlayerProxyPlayEvent and returns false, while
 * playAtNoDialogCheck skips that check. A play request uses the existing queue unless the queue is
 * empty or the cache is marked visible. In those cases the cached tracks are built into a Playable
 * and loaded at the requested position, optionally with a one-time media provider override.
 */
package com.landarix.android.appcommon.player;

import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.logger.search.EventBus;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.model.Playable;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayingQueue;
import com.miderio.playercore.playermgr.impl.PlayerMgrImpl;
import com.miderio.serviceapi.model.Track;

import java.util.List;

public class HoundPlayerProxy {
    private static final String LOG_TAG = "PlayerProxy";
    /**
     * All three fields are captured once at construction. The cache is the same enum singleton
     * that HoundPlayerMgrImpl reads.
     */
    private HoundPlayerTracklistCache cache = HoundPlayerTracklistCache.INSTANCE;
    private PlayerMgr playerManager = PlayerMgrImpl.getInstance();
    private PlayingQueue playingQueue = PlayerMgr.getPlayingQueue();

    public HoundPlayerProxy() {
        // cache has not yet been set
        if (cache.getTracklist() == null) {
            Log.w(LOG_TAG, "Cache hasn't been initialized yet. Bad things might happen.");
        }
    }

    public boolean playAt(int position) {
        return playAt(position, null);
    }

    private boolean playAt(int position, String oneTimeMediaProvider) {
        // The event carries the position and this proxy. False here only means nothing was
        // started.
        if (!PlatformConfig.getInstance().getProviderEducationCompleted()) {
            EventBus.post(new PlayerProxyPlayEvent(position, this));
            return false;
        }

        return playAtNoDialogCheck(position, oneTimeMediaProvider);
    }

    /**
     * Skips over the {@link HoundPlayerProxy#playAt} logic regarding the
     * provider education dialog.
     */
    public boolean playAtNoDialogCheck(int position) {
        return playAtNoDialogCheck(position, null);
    }

    private boolean playAtNoDialogCheck(int position, String oneTimeMediaProvider) {
        try {
            // play from the existing queue unless the cache holds a newer track list
            if (playingQueue.getSize() != 0 && !cache.isVisible()) {
                playingQueue.play(position);
            } else {
                loadCacheIntoPlayingQueue(position, oneTimeMediaProvider);
            }
        } catch (Exception e) {
            // Any exception, including the empty-cache one from loadCacheIntoPlayingQueue, becomes
            // false with only its message logged.
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        // This returns true on success and false on failure.
        return true;
    }

    /**
     * Starts playback, loading the cached track list if the queue is empty.
     */
    public boolean resume() {
        try {
            // An empty queue goes through playAt at the cache's start position. playAt's boolean
            // is not used, so resume returns true unless an exception escapes.
            if (playingQueue.getSize() == 0) {
                playAt(cache.getStartPos());
            } else {
                playerManager.play();
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        return true;
    }

    public boolean pause() {
        try {
            playerManager.pause();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        return true;
    }

    public boolean seekTo(long ms) {
        try {
            playerManager.seek(ms);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        return true;
    }

    public boolean shuffleOn() {
        try {
            playingQueue.shuffle();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        return true;
    }

    public boolean setRepeatMode(int repeatMode) {
        try {
            playingQueue.setRepeatMode(repeatMode);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        return true;
    }

    public boolean switchCacheMediaProvider(String mediaProviderId) {
        try {
            cache.setPreferredMediaProvider(mediaProviderId);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        return true;
    }

    public boolean switchTrackMediaProvider(String mediaProviderId) {
        try {
            // player not initialized, call play to setup queue
            if (playingQueue.getCurrentPosition() == -1) {
                playAt(cache.getStartPos(), mediaProviderId);
            } else {
                // player initialized, call switchSource
                playingQueue.switchSource(mediaProviderId);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Plays the track at the given position with the given media provider.
     */
    public boolean switchTrackAtMediaProvider(int position, String mediaProviderId) {
        try {
            // Goes through the education check. playAt's result is discarded, so this returns true
            // whenever no exception escapes.
            playAt(position, mediaProviderId);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
        return true;
    }

    public boolean isYoutubePlaying() {
        // Exact, case-sensitive comparison with the provider id literal "youtube". False when no
        // media player exists.
        return (playerManager.getCurrentMediaPlayer() != null)
                && playerManager.getCurrentMediaPlayer().getMediaProviderId().equals("youtube");
    }

    public String getCurrentMediaProvider() {
        // Falls back to the platform's preferred provider before any media player has been
        // created.
        if (playerManager.getCurrentMediaPlayer() == null) {
            // queue hasn't been set up yet so take user preference media provider
            return PlatformConfig.getInstance().getPreferredMediaProvider();
        } else {
            return playerManager.getCurrentMediaPlayer().getMediaProviderId();
        }
    }

    /**
     * Loads the cached track list into the playing queue.
     */
    private void loadCacheIntoPlayingQueue(int startPos, String oneTimeMediaProvider)
            throws Exception {
        // A null tracklist throws instead of loading anything; the try blocks of the public
        // methods catch it.
        if (cache.getTracklist() == null) {
            throw new Exception("The tracklist cache is empty. Cannot load into playing queue");
        }
        Playable.Builder builder = getBuilder(startPos, oneTimeMediaProvider);

        PlayerMgrImpl.getPlayingQueue().load(builder.create());
    }

    private Playable.Builder getBuilder(int startPos, String oneTimeMediaProvider) {
        // The builder gets every cached track, the start position and the cache's preferred
        // provider. A null or empty one-time provider leaves that override unset.
        List<Track> trackArtistList = cache.getTracklist().getTracks();
        Playable.Builder builder = new Playable.Builder()
                .append(trackArtistList)
                .setStartPosition(startPos)
                .setPreferredMediaProviderOverride(cache.getPreferredMediaProvider());

        if (!TextUtils.isEmpty(oneTimeMediaProvider)) {
            builder.setOneTimeMediaProviderOverride(oneTimeMediaProvider);
        }

        return builder;
    }
}
