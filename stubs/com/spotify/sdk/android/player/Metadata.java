// Stand-in for the old Spotify streaming SDK's Metadata, which no registry serves. Only the fields
// the project reads are here.
package com.spotify.sdk.android.player;

public class Metadata {

    public final Track currentTrack;

    public Metadata(Track currentTrack) {
        this.currentTrack = currentTrack;
    }

    public static class Track {

        public final long durationMs;

        public Track(long durationMs) {
            this.durationMs = durationMs;
        }
    }
}
