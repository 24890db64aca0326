/*
 * Full playlist object whose tracks field is a page of entries, not a count.
 */
package com.miderio.api.spotify.model;

/** A full playlist: its first page of tracks. */
public class Playlist extends PlaylistBase {
    public Pager<PlaylistTrack> tracks;
}
