/*
 * Declares the playback commands a player queue exposes: playing at a position or with a media
 * provider override, loading a track or playable, stepping next or previous, shuffling, cycling
 * repeat modes and switching the media provider. The Safe variants do not declare Exception, and
 * the boolean ones report the outcome as a return value.
 */
package com.miderio.playercore.playermgr;

import com.miderio.playercore.model.Playable;
import com.miderio.serviceapi.model.Track;

public interface PlaybackControls {

    public static final int REPEAT_MODE_NONE = 0;
    public static final int REPEAT_MODE_ALL = 1;
    public static final int REPEAT_MODE_ONE = 2;
    /**
     * Count of repeat modes, not a mode itself; the three modes above take the values 0 to 2, so
     * (mode + 1) % REPEAT_MODE_COUNT cycles through them.
     */
    public static final int REPEAT_MODE_COUNT = 3;

    public void play() throws Exception;

    public void play(final int position) throws Exception;

    public void play(final int position, final String mediaProviderOverride) throws Exception;

    public boolean playSafe(final int position);

    public void playSafe();

    public void load(Track track) throws Exception;

    public boolean loadSafe(Track track);

    public void load(Playable playable) throws Exception;

    public boolean loadSafe(Playable playable);

    public boolean isLoading();

    public boolean next(final boolean isUserAction, final boolean shouldClear);

    public boolean previous(final boolean isUserAction, final boolean shouldClear);

    public void shuffle();

    /**
     * Changes repeat mode in cycle: NONE -> ALL -> ONE -> NONE...
     * @return the newly set mode
     */
    public int toggleRepeatMode();

    /**
     * @param mode
     *            one of REPEAT_MODE_* constants
     */
    public void setRepeatMode(int mode);

    public int getRepeatMode();

    public void switchSource(String mediaProviderId) throws Exception;

    public void switchSource(String mediaProviderId, boolean permanentSwitch) throws Exception;
}
