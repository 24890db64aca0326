/*
 * Holds a chart result that can carry track, artist and album groups side by side, plus paging
 * data from PaginatedResponse. Each group is set on its own and stays null until its setter is
 * called, so readers should expect only the groups that were filled.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.AlbumGroup;
import com.miderio.sdk.model.ArtistGroup;
import com.miderio.sdk.model.TrackGroup;

/**
 * Response for tracks/artist/albums charts
 */
public class GetChartResponse extends PaginatedResponse {

    private TrackGroup tracks;
    private ArtistGroup artists;
    private AlbumGroup albums;

    public TrackGroup getTracks() {
        return tracks;
    }

    public void setTracks(TrackGroup tracks) {
        this.tracks = tracks;
    }

    public ArtistGroup getArtists() {
        return artists;
    }

    public void setArtists(ArtistGroup artists) {
        this.artists = artists;
    }

    public AlbumGroup getAlbums() {
        return albums;
    }

    public void setAlbums(AlbumGroup albums) {
        this.albums = albums;
    }
}
