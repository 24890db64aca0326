/*
 * Holds just the track count a listed playlist reports.
 */
package com.miderio.api.spotify.model;

/** Link to and number of a playlist's tracks (the tracks themselves are fetched separately). */
public class PlaylistTracksInformation {
    public int total;
}
