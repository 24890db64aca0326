package com.miderio.playercore.playermgr;

import com.miderio.playercore.model.Playable;
import com.miderio.serviceapi.model.Track;

/**
 * The one playing queue of the {@link PlayerMgr}: its commands and its read-only view.
 */
public interface PlayingQueue extends QueueActions, QueueInfo {

    /** Sets the queue up with the playable without playing it. */
    void init(Playable playable);

    /** Empties the queue and unloads the current track. */
    boolean clear();

    /** The track the player was last initialized with, shown before anything is loaded. */
    Track getInitializedTrack();

    /**
     * {@link #next(boolean)} in the form the player_ui controls call it: with shouldClear, the queue
     * is emptied instead when there is no next track and the queue does not repeat.
     */
    boolean next(boolean isUserAction, boolean shouldClear);

    /** {@link #previous(boolean)}, emptying the queue as {@link #next(boolean, boolean)} does. */
    boolean previous(boolean isUserAction, boolean shouldClear);
}
