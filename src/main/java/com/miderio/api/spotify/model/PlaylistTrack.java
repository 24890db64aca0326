/*
 * Wraps one entry of a playlist's tracks page around its track.
 */
package com.miderio.api.spotify.model;

/** A track of a playlist, with when it was added. */
public class PlaylistTrack {
    public Track track;
}
