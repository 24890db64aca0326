// Stand-in for the old Spotify Android streaming SDK (com.spotify.sdk.android.player), which no
// registry serves. Only the members the project calls are here. The streaming player itself is
// not part of this build, so getPlayer() reports onError to the observer and hands back no
// player; with no player made, there is nothing to destroy and the reference count stays 0.
package com.spotify.sdk.android.player;

import java.util.concurrent.TimeUnit;

public final class Spotify {

    private Spotify() {
    }

    /**
     * Reports the failure through observer.onError before returning, and returns null: no player
     * exists for the owner.
     */
    public static SpotifyPlayer getPlayer(SpotifyPlayer.Builder builder, Object owner,
                                          SpotifyPlayer.InitializationObserver observer) {
        observer.onError(new IllegalStateException("The Spotify streaming player is not available in this build"));
        return null;
    }

    /** Returns whether a player held by the owner was released; none ever is. */
    public static boolean destroyPlayer(Object owner) {
        return false;
    }

    /** Returns at once: the owner holds no player to wait for. */
    public static boolean awaitDestroyPlayer(Object owner, long timeout, TimeUnit unit) throws InterruptedException {
        return true;
    }

    /** Number of owners holding the player. */
    public static int getReferenceCount() {
        return 0;
    }
}
