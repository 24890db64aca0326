// Stand-in for the Spotify App Remote protocol's PlayerState, which no registry serves. Only the
// fields the project reads are here.
package com.spotify.protocol.types;

public class PlayerState {

    public final Track track;
    public final boolean isPaused;
    public final long playbackPosition;

    public PlayerState(Track track, boolean isPaused, long playbackPosition) {
        this.track = track;
        this.isPaused = isPaused;
        this.playbackPosition = playbackPosition;
    }
}
