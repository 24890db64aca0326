/*
 * Static bridge that asks the player manager singleton for the playback position, so components
 * can read playback time without keeping a reference to the manager.
 */
package com.miderio.android.components.interfaces;

import com.miderio.playercore.playermgr.PlayerMgr;

/** Gives the components the player's state without holding the player manager themselves. */
public final class PlayerMgrAccessor
{
    /**
     * Private so that no instance is ever created; only the static method is used.
     */
    private PlayerMgrAccessor()
    {
    }

    /** The play position of the current track in milliseconds; 0 when no player manager exists yet. */
    public static long getPlayPosition()
    {
        PlayerMgr playerMgr = PlayerMgr.getInstance();
        return playerMgr != null ? playerMgr.getPlayPosition() : 0L;
    }
}
