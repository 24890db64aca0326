/*
 * Parsed track with album, artists, length and ids; Jackson maps the duration_ms key onto
 * durationMs, a length in milliseconds.
 */
package com.miderio.api.spotify.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** A Spotify track. */
public class Track {
    public AlbumSimple album;
    public List<ArtistSimple> artists;
    @JsonProperty("duration_ms")
    public long durationMs;
    public String id;
    public String name;
    public String uri;
}
