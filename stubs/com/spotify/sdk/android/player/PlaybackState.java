// Stand-in for the old Spotify streaming SDK's PlaybackState, which no registry serves. Only the
// fields the project reads are here.
package com.spotify.sdk.android.player;

public class PlaybackState {

    public final boolean isPlaying;
    public final long positionMs;

    public PlaybackState(boolean isPlaying, long positionMs) {
        this.isPlaying = isPlaying;
        this.positionMs = positionMs;
    }
}
