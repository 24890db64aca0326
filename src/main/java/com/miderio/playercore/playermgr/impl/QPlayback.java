/*
 * Keeps an ordered track list with a current position and drives a PlayerMgrImpl through it.
 * Loading a playable rebuilds the queue, and play, next, previous and source switches all end in
 * loadCurrentTrack, which hands the current track and the chosen media provider to the player. The
 * constructor registers this object as a listener and as a pre-error handler. As a result, track
 * ends advance or repeat on the UI handler, and load failures skip onward in the last direction of
 * travel until failureCount reaches the queue size. Repeat mode lives in PlatformConfig, not in
 * this object, and queue edits post playing-queue-changed notifications.
 */
package com.miderio.playercore.playermgr.impl;

import android.os.SystemClock;
import android.util.Log;

import com.miderio.android.components.util.ConUtils;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.model.Playable;
import com.miderio.playercore.playermgr.PlaybackControls;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/*
 * load(t)   -> [t]
 * insert(t) -> [t0, ..., t, ..., tN]
 * insert(t) -> [t0, ..., t, t', ..., tN]
 */
public class QPlayback implements PlaybackControls, PlayerMgrImpl.PreErrorHandler {

    private static final String LOG_TAG = PlayingQueueImpl.class.getSimpleName();

    private static final boolean LOG_DEBUG = true;

    /**
     * getTrackList returns this list itself, and clear, shuffle, insert and remove change it in
     * place rather than replacing it.
     */
    private final List<Track> trackList = new ArrayList<Track>();

    /** Valid positions are >= 0 and < trackList.size() */
    private int currentPosition = -1;

    /**
     * Consecutive failed loads since the last reset; handleFailToPlay gives up once this reaches
     * the queue size, e.g. with 3 tracks the third failure stops skipping.
     */
    private int failureCount = 0;
    /**
     * Direction of the last move; handleFailToPlay skips forward when true and backward when
     * false.
     */
    private boolean movingForward;
    /**
     * Set only around the queue rebuild in load(Playable) and read through isLoading.
     */
    private boolean loading;
    /**
     * Media provider used for every load of this queue unless a one-time override is passed; it
     * comes from the playable or from a permanent source switch.
     */
    private String queueMediaProviderOverride;
    private PlayerMgrImpl playerMgr;

    private final PlayerMgrListener playerMgrListener = new PlayerMgrListener() {

        @Override
        public void onError() {
        }

        @Override
        public void onEndOfTrack() {
            if (LOG_DEBUG)
            Log.d(LOG_TAG, "PlayerMgrListener: onEndOfTrack");
            // Defers the advance to the UI handler instead of changing queue state inside the
            // callback.
            ConUtils.getUIHandler().post(new Runnable() {
                @Override
                        public void run() {
                    // The track reached its end, so earlier failures no longer count toward the
                    // give-up limit.
                    failureCount = 0;
                    // if repeating one track, just return to start of track
                    if (getRepeatMode() == REPEAT_MODE_ONE) {
                        // Reloads the track at the current position and starts it again.
                        playSafe();
                        return;
                    }
                    // otherwise, go to next track in list if there is one or return to first
                    next(false, false);
                }
            });
        }
    };

    /**
     * Registers with the player manager so end-of-track events and load errors reach this queue.
     */
    QPlayback(final PlayerMgrImpl playerMgr) {
        this.playerMgr = playerMgr;
        this.playerMgr.addListener(playerMgrListener);
        this.playerMgr.addPreErrorHandler(this);
    }

    /**
     * Call init() before loading a new playable list.
     * Initializes the current position to {@link Playable#getStartPosition()}.
     */
    void init(Playable playable) {
        // clear unloads the player, empties the list and resets repeat mode to NONE before the new
        // tracks are added.
        clear();
        trackList.addAll(playable.getTracks());
        movingForward = true;
        // Shuffling puts the queue at position 0 and ignores the start position.
        if (playable.isShuffle()) {
            shuffle(false);
        } else if (playable.getStartPosition() > 0) {
            currentPosition = playable.getStartPosition();
        } else {
            currentPosition = 0;
        }
        queueMediaProviderOverride = playable.getPreferredMediaProviderOverride();
        setRepeatMode(playable.getRepeatMode(), false);

        // An empty playable, or a start position past the end, leaves no current track, so the
        // player is not initialized and no notification is posted here.
        if (getCurrentTrack() != null) {
            playerMgr.initialize(getCurrentTrack());
            playerMgr.notifyPlayingQueueChanged(true);
        }
    }

    List<Track> getTrackList() {
        return trackList;
    }

    int getCurrentPosition() {
        return currentPosition;
    }

    boolean isMovingForward() {
        return movingForward;
    }

    boolean isPlayable() {
        return isPositionValid(currentPosition);
    }

    boolean isPositionValid(final int position) {
        return position >= 0 && position < trackList.size();
    }

    Track getTrackAt(final int position) throws IndexOutOfBoundsException {
        return trackList.get(position);
    }

    /**
     * Null when the queue is empty or the position is -1 after clear.
     */
    Track getCurrentTrack() {
        if (isPositionValid(currentPosition)) {
            return getTrackAt(currentPosition);
        } else {
            return null;
        }
    }

    // NPS #### actions

    /** Inserts track at specific position. Loads and plays it if the queue is empty. */
    void insertTrackAt(final Track track, final int destinationPosition)
            throws Exception {

        Log.d(LOG_TAG, "insert: track=" + track.getTrackName() + " position=" + destinationPosition);

        // On an empty queue, load replaces the queue with just this track and starts it;
        // destinationPosition is ignored then.
        if (trackList.isEmpty()) {
            load(track);
        } else {
            trackList.add(destinationPosition, track);
            // Keeps the same track current: inserting at or before it shifts it right, e.g.
            // current 2 with an insert at 2 gives current 3.
            if (currentPosition >= destinationPosition) {
                ++currentPosition;
            }
        }

        playerMgr.notifyPlayingQueueChanged(true);
    }

    /** Removes track at specific position. Plays the next available track if the currently-playing track is removed. */
    void removeTrackAt(final int position) throws Exception {
        Log.d(LOG_TAG, "remove: position=" + position);
        // A position outside the list throws IndexOutOfBoundsException here, before any other
        // state changes.
        trackList.remove(position);

        boolean currentTrackRemoved = (currentPosition == position);

        // adjust current position accordingly
        if (currentPosition > position) {
            // A track before the current one was removed, so shift left to stay on the same track,
            // e.g. current 3 with index 1 removed gives 2.
            --currentPosition;
        } else if (currentPosition >= trackList.size()) {
            // The last track was current and was removed, so wrap to the first; an emptied list
            // also lands on 0, which isPositionValid rejects.
            currentPosition = 0;
        }

        playerMgr.notifyPlayingQueueChanged(true);

        if (currentTrackRemoved) {
            // Starts whatever now sits at the current position; on an emptied queue,
            // loadCurrentTrack only stops the player.
            play();
        }
    }

    void shuffle(boolean keepCurrentTrack) {
        Track currentTrack = null;
        if (keepCurrentTrack) {
            // Lifts the current track out so it can be put back at the front after the shuffle;
            // this needs a valid currentPosition.
            currentTrack = trackList.remove(currentPosition);
        }
        Collections.shuffle(trackList, new Random(SystemClock.currentThreadTimeMillis()));
        if (currentTrack != null) {
            trackList.add(0, currentTrack);
        }
        // Position 0 is the kept track when keepCurrentTrack is true, otherwise the first track of
        // the new order.
        currentPosition = 0;
        movingForward = true;
        failureCount = 0;
    }

    void clear() {
        // Unloads before the list is emptied so the player does not keep a track that is no longer
        // queued.
        playerMgr.unloadTrack();
        loading = false;
        movingForward = false;
        failureCount = 0;
        // -1 marks no current track; isPositionValid rejects it.
        currentPosition = -1;
        trackList.clear();
        queueMediaProviderOverride = null;
        // Repeat mode is global in PlatformConfig, so clearing resets it for the next queue too;
        // the notification below covers this change.
        setRepeatMode(REPEAT_MODE_NONE, false);
        playerMgr.notifyPlayingQueueChanged(true);
    }

    /**
     * Loads a track into an empty queue.
     */
    @Override
    public boolean loadSafe(Track track) {
        try {
            load(track);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void load(Track track) throws Exception {
        if (LOG_DEBUG) Log.d(LOG_TAG, "load: track=" + track);
        // Wraps the single track in a Playable so it goes through the same init and play path.
        load(new Playable.Builder().append(track).create());
    }

    /**
     * Loads a playable into an empty queue.
     */
    @Override
    public boolean loadSafe(Playable playable) {
        try {
            load(playable);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void load(Playable playable) throws Exception {
        if (LOG_DEBUG) Log.d(LOG_TAG, "load: playable=" + playable + ", size=" + playable.size());
        loading = true;
        init(playable);
        setRepeatMode(playable.getRepeatMode(), false);
        playerMgr.notifyPlayingQueueChanged(true);
        loading = false;

        // Starts at the position init chose; the playable's one-time provider applies to this
        // first load only, and later loads use the queue override.
        play(currentPosition, playable.getOneTimeMediaProviderOverride());
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void playSafe() {
        try {
            play();
        } catch (Exception e) {
            Log.e(LOG_TAG, "error playing current track", e);
            // A failed start counts as a failure and moves on in the current direction.
            handleFailToPlay();
        }
    }

    // NPS control actions ########
    @Override
    public void play() throws Exception {
        // Forward direction makes a failure here skip to the next track rather than back.
        movingForward = true;
        loadCurrentTrack(true, null);
    }

    /**
     * Not recommended for use when skipping to the next and we want to failover to the previous if that fails
     */
    @Override
    public void play(int position) throws Exception {
        failureCount = 0;
        play(position, null);
    }

    @Override
    public boolean playSafe(int position) {
        try {
            // Errors that handleFailToPlay could not recover from are reported as false.
            play(position, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void play(final int position, String mediaProviderOverride) throws Exception {
        if (LOG_DEBUG) Log.d(LOG_TAG, "play: position=" + position);

        // Resets failureCount and, when the target is the track just before the current one, sets
        // the direction to backward so a failure keeps going back.
        prepToPlayAt(position);

        int playAtPosition = position;
        // Clamps out-of-range positions, e.g. -3 becomes 0 and 10 becomes 4 in a five-track queue;
        // only an empty queue stays invalid and reaches stop below.
        if (playAtPosition < 0) {
            playAtPosition = 0;
        }
        if (playAtPosition >= trackList.size()) {
            playAtPosition = trackList.size() - 1;
        }
        if (isPositionValid(playAtPosition)) {
            currentPosition = playAtPosition;
            try {
                loadCurrentTrack(true, mediaProviderOverride);
            } catch (Exception e) {
                Log.e(LOG_TAG, "error playing track: position=" + playAtPosition + ", preferredMediaProviderOverride=" + mediaProviderOverride, e);
                // Rethrows only when the skip also failed; otherwise another track was loaded and
                // the error is absorbed.
                if (!handleFailToPlay()) {
                    throw e;
                }
            }
        } else {
            playerMgr.stop();
        }
    }

    /**
     * @return Indicates whether the move was successful.
     */
    @Override
    public boolean next(boolean isUserAction, boolean shouldClear) {
        Log.d(LOG_TAG, "autoNext");
        // A user skip resets failureCount, while automatic advances keep counting so a run of
        // failing tracks eventually stops.
        prepToPlayNext(isUserAction);

        // if repeating one track, switch to repeating the entire queue
        if (getRepeatMode() == REPEAT_MODE_ONE) {
            // Leaving the track with next turns single-track repeat into queue repeat and posts a
            // notification.
            setRepeatMode(REPEAT_MODE_ALL);
        }

        try {
            if (hasNextTrack()) {
                ++currentPosition;
                loadCurrentTrack(true, null);
                return true;
            } else if (getRepeatMode() == REPEAT_MODE_ALL ||
                    (isUserAction && !shouldClear)) {
                // At the end of the queue, wrap to the first track when repeating all, or when the
                // user asked for next without clearing.
                currentPosition = 0;
                loadCurrentTrack(true, null);
                return true;
            }
        } catch (Exception e) {
            // A load error here continues the skip forward, bounded by the failure limit.
            return handleFailToPlay();
        }

        if (shouldClear) {
            clear();
            return true;
        }

        // no next track: rewind to the first track without playing it
        playerMgr.stop();
        playerMgr.unloadTrack();
        currentPosition = 0;
        try {
            // playOnLoaded false loads the first track without starting it.
            loadCurrentTrack(false, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @return Indicates whether the move was successful.
     */
    @Override
    public boolean previous(boolean isUserAction, boolean shouldClear) {
        Log.d(LOG_TAG, "autoPrevious");
        // A user skip resets failureCount, and the direction becomes backward for failure
        // handling.
        prepToPlayPrevious(isUserAction);

        // if repeating one track, switch to repeating the entire queue
        if (getRepeatMode() == REPEAT_MODE_ONE) {
            setRepeatMode(REPEAT_MODE_ALL);
        }

        try {
            if (hasPreviousTrack()) {
                --currentPosition;
                loadCurrentTrack(true, null);
                return true;
            } else if (getRepeatMode() == REPEAT_MODE_ALL) {
                // Wraps from the first track to the last when repeating all.
                currentPosition = trackList.size() - 1;
                loadCurrentTrack(true, null);
                return true;
            }
        } catch (Exception e) {
            return handleFailToPlay();
        }

        if (shouldClear) {
            clear();
            return true;
        }
        // An automatic step back at the start of the queue stops playback rather than restarting
        // the track.
        if (!isUserAction) {
            playerMgr.stop();
            return true;
        }

        // no previous track: restart the current one
        try {
            playerMgr.seek(0L);
            playerMgr.play();
            return true;
        } catch (Exception e) {
            return handleFailToPlay();
        }
    }

    @Override
    public void shuffle() {
        // shuffle(true) removes the current track, so an empty queue returns before reaching it.
        if (trackList.isEmpty()) {
            return;
        }
        shuffle(true);
        playerMgr.notifyPlayingQueueChanged(true);
    }

    /**
     * Changes repeat mode in cycle: NONE -> ALL -> ONE -> NONE...
     * @return the newly set mode
     */
    @Override
    public int toggleRepeatMode() {
        // For example, ALL (1) + 1 = 2 gives ONE, and ONE (2) + 1 = 3 % 3 = 0 gives NONE.
        int newMode = (getRepeatMode() + 1) % REPEAT_MODE_COUNT;
        setRepeatMode(newMode);
        return newMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        setRepeatMode(repeatMode, true);
    }

    @Override
    public int getRepeatMode() {
        // Read from PlatformConfig on each call, so the mode is held in that singleton rather than
        // per queue.
        return PlatformConfig.getInstance().getPlayerRepeatMode();
    }

    @Override
    public void switchSource(String mediaProviderId) throws Exception {
        switchSource(mediaProviderId, false);
    }

    @Override
    public void switchSource(String mediaProviderId, boolean permanentSwitch) throws Exception {
        if (permanentSwitch) {
            // Only a permanent switch becomes the queue override for later tracks; otherwise the
            // provider applies to this reload only.
            queueMediaProviderOverride = mediaProviderId;
        }
        // Unloads first so the current track is loaded again from the given provider.
        playerMgr.unloadTrack();
        loadCurrentTrack(true, mediaProviderId);
    }

    // ###### PreErrorHandler

    @Override
    public boolean handleError(final PlayerMgr.Result result) {
        Log.e(LOG_TAG, "handleError: " + result);
        switch (result) {
            // Load errors try another track in the current direction, and only when none can be
            // reached is FAILURE posted.
            case FAILED_TO_LOAD_TRACK:
            case INVALID_PROVIDER_ID:
                if (!handleFailToPlay()){
                    // unload then signal the error
                    playerMgr.unloadTrack();
                    ConUtils.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            playerMgr.postPlayerMgrErrorState(PlayerMgr.Result.FAILURE);
                        }
                    });
                }
                // true reports the error as handled here.
                return true;
            case SUCCESS:
                return true;
            // Login errors fall out of the switch, unload the track and return false, reporting
            // the error as not handled here.
            case BAD_USERNAME_OR_PASSWORD:
                break;
        }
        // unload and then signal the error
        playerMgr.unloadTrack();
        return false;
    }

    // ###### QPlayback

    private void prepToPlayAt(int position) {
        failureCount = 0;

        // Detects a step back by one, e.g. current 4 with target 3; any other target leaves the
        // direction unchanged.
        if (currentPosition >= 0 && (currentPosition-1) == position) {
            movingForward = false;
        }
    }

    private void prepToPlayNext(boolean resetFailures) {
        if (resetFailures) {
            failureCount = 0;
        }
        movingForward = true;
    }

    private void prepToPlayPrevious(boolean resetFailures) {
        if (resetFailures) {
            failureCount = 0;
        }
        movingForward = false;
    }

    private boolean hasPreviousTrack() {
        return isPositionValid(currentPosition - 1);
    }

    private boolean hasNextTrack() {
        return isPositionValid(currentPosition + 1);
    }

    private void loadCurrentTrack(boolean playOnLoaded, String oneTimeMediaProviderOverride) throws Exception {
        if (LOG_DEBUG) Log.d(LOG_TAG, "loadCurrentTrack: playOnLoaded? " + playOnLoaded + ", currentPosition=" + currentPosition);

        // An invalid position, as in an empty queue, stops playback instead of loading.
        if (!isPositionValid(currentPosition)) {
            playerMgr.stop();
            return;
        }

        // A one-time override takes precedence over the queue override, for this load only.
        String mediaProviderId = oneTimeMediaProviderOverride == null ? queueMediaProviderOverride : oneTimeMediaProviderOverride;

        playerMgr.load(getCurrentTrack(), mediaProviderId, playOnLoaded);
    }

    /**
     * Play the next or previous track depending on {@link #movingForward}.
     *
     * @return false if there is nothing else available to play.
     */
    private boolean handleFailToPlay() {
        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "handleFailToPlay: currentPosition=" + currentPosition);
        }
        ++failureCount;
        boolean moved = false;
        // Once failures reach the queue size, nothing more is tried and moved stays false.
        if (failureCount >= trackList.size()) {
            Log.w(LOG_TAG, "nothing available to play");
        } else {
            switch (getRepeatMode()) {
            case REPEAT_MODE_ALL:
            case REPEAT_MODE_NONE:
                if (movingForward) {
                    // next and previous called with isUserAction false keep failureCount, and a
                    // further failure calls back here, so the count bounds the repetition.
                    moved = next(false, false);
                } else {
                    moved = previous(false, false);
                }
            // In single-track repeat, no skip is made and moved stays false.
            case REPEAT_MODE_ONE:
            default:
            }
        }
        return moved;
    }

    private void setRepeatMode(int repeatMode, boolean postNotification) {
        // Stored globally in PlatformConfig; internal callers pass false and post their own queue
        // notification.
        PlatformConfig.getInstance().setPlayerRepeatMode(repeatMode);
        if (postNotification) {
            playerMgr.notifyPlayingQueueChanged(false);
        }
    }
}
