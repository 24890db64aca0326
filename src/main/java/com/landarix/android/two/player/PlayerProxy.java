/*
 * Wraps the player manager and its playing queue behind simple playback calls that play tracks
 * from a shared PlayerCache. Play requests made from an Activity first check whether provider
 * education is done and, if not, open TwoPlaybackActivity instead of playing. Otherwise playback
 * either loads the cached track list into the queue as a Playable, when the queue is empty or the
 * cache is flagged ready, or plays an index in the queue already loaded. The boolean methods catch
 * any exception, log it and return false instead of throwing.
 */
package com.landarix.android.two.player;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.player.internal.PlayerCache;
import com.landarix.android.two.player.playback.TwoPlaybackActivity;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.model.Playable;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayingQueue;
import com.miderio.serviceapi.model.Track;

import java.util.List;

/**
 * The goal of this class is to abstract the PlayerManager API so that it doesn't have to be exposed across HoundTwo
 * <p>
 * This class returns boolean with the result of playback operations
 */
public class PlayerProxy {
    private static final String LOG_TAG = "PlayerProxy";
    private PlayerCache cache;
    private PlayerMgr playerManager;
    /**
     * Taken from TwoPlayerMgr in the constructor, while loadCacheIntoPlayingQueue loads through
     * PlayerMgr.getPlayingQueue().
     */
    private PlayingQueue playingQueue;

    public PlayerProxy(PlayerCache cache, TwoPlayerMgr playerManager) {
        this.cache = cache;
        this.playerManager = playerManager;
        this.playingQueue = TwoPlayerMgr.getPlayingQueue();

        // Only warns: a null track list makes loadCacheIntoPlayingQueue throw later, and
        // playAtNoDialogCheck logs that instead of playing.
        if (cache.getTrackList() == null) {
            Log.w(LOG_TAG, "Cache hasn't been initialized yet. Bad things might happen.");
        }
    }

    /**
     * Returns the shared instance held by the application's object graph.
     */
    public static PlayerProxy get() {
        return HoundApplication.getGraph2().getPlayerProxy();
    }

    /**
     * Starts the player at the index from the cache
     */
    public void playAt(Context context, int index) {
        // Only an Activity can start the education screen for a result, so any other Context skips
        // the education check and plays directly.
        if (context instanceof Activity) {
            playAt((Activity) context, index, null);
        } else {
            playAtNoDialogCheck(index);
        }
    }

    /**
     * Show the education dialog before starting the player if the education hasn't been completed yet
     */
    private void playAt(Activity context, int index, String mediaProvider) {
        // The requested index travels to the education screen inside DisplayOption.Educate, so
        // nothing plays here until that screen handles it.
        if (!PlatformConfig.getInstance().getProviderEducationCompleted()) {
            context.startActivityForResult(TwoPlaybackActivity.newIntent(context,
                    new TwoPlaybackActivity.DisplayOption.Educate(index)), TwoPlaybackActivity.REQUEST_CODE);
        } else {
            playAtNoDialogCheck(index, mediaProvider);
        }
    }

    public void playAtNoDialogCheck(int index) {
        playAtNoDialogCheck(index, null);
    }

    private void playAtNoDialogCheck(int index, String mediaProvider) {
        try {
            // Reloads the whole cache when the queue holds nothing or the cache is flagged ready;
            // otherwise it only moves within the loaded queue, e.g. after a load of 10 tracks, a
            // request for index 5 calls play(5).
            if (playingQueue.getSize() == 0 || cache.isReadyForPlayingQ()) {
                loadCacheIntoPlayingQueue(index, mediaProvider);
            } else {
                playingQueue.play(index);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
        }
    }

    /**
     * Resumes playback
     */
    public boolean resume(Context context) {
        try {
            // An empty queue means nothing is loaded yet, so playback starts from the cache's
            // start position through the education check; otherwise the loaded queue resumes.
            if (playingQueue.getSize() == 0) {
                playAt(context, cache.getStartPos());
            } else {
                playerManager.play();
            }
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Pauses playback
     */
    public boolean pause() {
        try {
            playerManager.pause();
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Seek the player to the given time
     */
    public boolean seekTo(long timeMs) {
        try {
            playerManager.seek(timeMs);
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Shuffles the player
     */
    public boolean shuffleOn() {
        try {
            playingQueue.shuffle();
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Sets the loop mode for the player
     */
    public boolean setRepeatMode(int loopMode) {
        try {
            playingQueue.setRepeatMode(loopMode);
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Changes the media provider for next time the cache is played
     */
    public boolean switchCacheMediaProvider(String mediaProviderId) {
        try {
            // Takes effect through getBuilder's setPreferredMediaProviderOverride on the next
            // load, not on what is playing now.
            cache.setPreferredMediaProvider(mediaProviderId);
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Change the current track to the current media provider supplied
     */
    public boolean switchTrackMediaProvider(String mediaProviderId, Context context) {
        try {
            // A position of -1 is treated as no current track: the cache is loaded from its start
            // position with the provider as a one-time override; otherwise the queue switches
            // source for the current track.
            if (playingQueue.getCurrentPosition() == -1) {
                if (context instanceof Activity) {
                    playAt((Activity) context, cache.getStartPos(), mediaProviderId);
                } else {
                    playAtNoDialogCheck(cache.getStartPos(), mediaProviderId);
                }
            } else {
                playingQueue.switchSource(mediaProviderId);
            }
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Plays the track at the given index with the given media provider
     *
     * @param index         track index
     */
    public boolean switchTrackAtMediaProvider(int index, String mediaProvider, Context context) {
        try {
            // The provider reaches the player only when the cache is loaded into the queue; a
            // queue already loaded and not flagged ready just plays the index.
            if (context instanceof Activity) {
                playAt((Activity) context, index, mediaProvider);
            } else {
                playAtNoDialogCheck(index, mediaProvider);
            }
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Player error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Is Youtube the current player
     */
    public boolean isYoutubePlaying() {
        // Compares the current media player's provider id with "youtube"; false when no media
        // player is active.
        return playerManager.getCurrentMediaPlayer() != null && playerManager.getCurrentMediaPlayer().getMediaProviderId().equals("youtube");
    }

    /**
     * @return current tracklist
     */
    public PlaylistInfo getCurrentPlaylist() {
        String name = cache.getPlaylistName();
        // TextUtils.isEmpty covers both null and empty names, so a cache without a playlist name
        // yields null even if it holds tracks.
        if (!TextUtils.isEmpty(name)) {
            return new PlaylistInfo(name, cache.getTrackList());
        }
        return null;
    }

    /**
     * @return string value of current media provider id
     */
    public String getCurrentMediaProvider() {
        // With no active media player, falls back to the platform's preferred provider.
        if (playerManager.getCurrentMediaPlayer() == null) {
            return PlatformConfig.getInstance().getPreferredMediaProvider();
        }

        return playerManager.getCurrentMediaPlayer().getMediaProviderId();
    }

    /**
     * Load the cached model into the player service to ready for playback
     *
     * @throws Exception
     */
    private void loadCacheIntoPlayingQueue(int startPos, String mediaProvider) throws Exception {
        // Checked first because getBuilder dereferences the track list.
        if (cache.getTrackList() == null) {
            throw new Exception("The tracklist cache is empty. Cannot load into playing queue");
        }

        Playable.Builder builder = getBuilder(cache, startPos, mediaProvider);
        // Clearing the ready flag after a load makes later play requests index into this queue
        // instead of reloading it; if the static queue is null nothing is loaded and the flag
        // stays set.
        if (PlayerMgr.getPlayingQueue() != null) {
            PlayerMgr.getPlayingQueue().load(builder.create());
            cache.setReadyForPlayingQ(false);
        }
    }

    /**
     * Builds the Playable from the cache: all tracks, the start position, the cache's preferred
     * provider, and the playlist name used for both display and logging. A non-empty mediaProvider
     * adds a one-time override on top, leaving the cache's own preference unchanged.
     */
    public static Playable.Builder getBuilder(PlayerCache cache, int startPos, String mediaProvider) {
        List<Track> trackList = cache.getTrackList().getTracks();
        Playable.Builder builder = new Playable.Builder()
                .append(trackList)
                .setStartPosition(startPos)
                .setPreferredMediaProviderOverride(cache.getPreferredMediaProvider())
                .setName(cache.getPlaylistName())
                .setLoggingName(cache.getPlaylistName());

        if (!TextUtils.isEmpty(mediaProvider)) {
            builder.setOneTimeMediaProviderOverride(mediaProvider);
        }
        return builder;
    }
}
