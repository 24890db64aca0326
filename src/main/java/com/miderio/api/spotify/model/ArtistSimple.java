/*
 * Keeps only an artist's name from the artist data on a track.
 */
package com.miderio.api.spotify.model;

/** An artist as listed on tracks and albums. */
public class ArtistSimple {
    public String name;
}
