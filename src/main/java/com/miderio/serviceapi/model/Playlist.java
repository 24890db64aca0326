/*
 * Collects a playlist's metadata and its tracks in the order they are added. Completeness is
 * judged only by comparing the track count with a total count set from outside.
 */
package com.miderio.serviceapi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A playlist from a streaming service, filled page by page: its tracks arrive in parts until as
 * many as its total count have been added.
 */
public class Playlist
{
    private String playlistId;
    private String name;
    private String imageUrl;
    private int totalCount;
    /**
     * Created empty and returned as the live list by getTracks.
     */
    private final List<Track> tracks = new ArrayList<>();

    /** A playlist id names its provider, then the provider's own id: "spotify:u1 p9". */
    public static String constructPlaylistId(String providerId, String nativePlaylistId)
    {
        return providerId + ":" + nativePlaylistId;
    }

    /** The provider's own id back from constructPlaylistId's form; an id without a provider is returned as it is. */
    public static String getNativePlaylistIdFromPlaylistId(String playlistId)
    {
        // Splits at the first colon only: "p:a:b" gives "a:b", and "abc" with no colon gives
        // "abc". A null id throws NullPointerException.
        int colon = playlistId.indexOf(':');
        return colon < 0 ? playlistId : playlistId.substring(colon + 1);
    }

    public String getPlaylistId()
    {
        return playlistId;
    }

    public void setPlaylistId(String playlistId)
    {
        this.playlistId = playlistId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    /** How many tracks the playlist has at the service. */
    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    public List<Track> getTracks()
    {
        return tracks;
    }

    public void addTrack(Track track)
    {
        // Duplicates and nulls are appended as given, and each one counts toward completion.
        tracks.add(track);
    }

    /** True once all of the playlist's tracks have been added. */
    public boolean isCompleted()
    {
        // With totalCount 3, this is false after two adds and true after the third. A playlist
        // whose total was never set (0) counts as complete while empty.
        return tracks.size() >= totalCount;
    }
}
