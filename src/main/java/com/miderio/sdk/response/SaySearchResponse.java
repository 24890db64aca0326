/*
 * Adds the artist, album and lyric-match groups of a spoken search to SearchResponse. It also
 * keeps a list of GroupType values in the order they were added, with duplicates kept.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.AlbumGroup;
import com.miderio.sdk.model.ArtistGroup;
import com.miderio.sdk.model.LyricMatchGroup;

import java.util.ArrayList;
import java.util.List;

public class SaySearchResponse extends SearchResponse {

    /**
     * TRACK has no group field in this class; tracks sit in the grouped track result inherited
     * from SearchResponse.
     */
    public static enum GroupType {
        TRACK,
        ARTIST,
        ALBUM,
        LYRIC_MATCH
    }

    private ArtistGroup artists;
    /**
     * Final and created empty, so getOrderedGroupTypes never returns null; addOrderedGroupType
     * appends without checking for duplicates.
     */
    private final ArrayList<GroupType> orderedGroupTypes = new ArrayList<GroupType>();
    private AlbumGroup albums;
    private LyricMatchGroup lyricMatches;

    public ArtistGroup getArtistGroup() {
        return artists;
    }

    public void setArtistGroup(ArtistGroup artistGroup) {
        artists = artistGroup;
    }

    public List<GroupType> getOrderedGroupTypes() {
        return orderedGroupTypes;
    }

    public void addOrderedGroupType(GroupType type) {
        orderedGroupTypes.add(type);
    }

    public AlbumGroup getAlbums() {
        return albums;
    }

    public void setAlbums(AlbumGroup albums) {
        this.albums = albums;
    }

    public LyricMatchGroup getLyricMatches() {
        return lyricMatches;
    }

    public void setLyricMatches(LyricMatchGroup lyricMatches) {
        this.lyricMatches = lyricMatches;
    }

    @Override
    public String toString() {
        // Reports zero artists when no artist group was set; throws NullPointerException when the
        // group has no artist list.
        ArtistGroup group = getArtistGroup();
        return "SaySearchResponse number of artists=" + (group == null ? 0 : group.getArtists().size());
    }

}
