/*
 * Listed playlist whose tracks field carries only a total count.
 */
package com.miderio.api.spotify.model;

/** A playlist as listed among a user's playlists: only the number of its tracks. */
public class PlaylistSimple extends PlaylistBase {
    public PlaylistTracksInformation tracks;
}
