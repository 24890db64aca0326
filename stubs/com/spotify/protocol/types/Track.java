// Stand-in for the Spotify App Remote protocol's Track, which no registry serves. Only the fields
// the project reads are here.
package com.spotify.protocol.types;

public class Track {

    public final String uri;
    public final long duration;

    public Track(String uri, long duration) {
        this.uri = uri;
        this.duration = duration;
    }
}
