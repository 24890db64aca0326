/*
 * Wraps one list of playlists, kept in insertion order and handed out live by getPlaylists; the
 * list is never null.
 */
package com.miderio.serviceapi.model;

import java.util.ArrayList;
import java.util.List;

/** The playlists of a user at a streaming service. */
public class PlaylistCollection
{
    private final List<Playlist> playlists = new ArrayList<>();

    public List<Playlist> getPlaylists()
    {
        return playlists;
    }

    public void addPlaylist(Playlist playlist)
    {
        playlists.add(playlist);
    }
}
