/*
 * Collects the results of a text search, adding to the paging fields of PaginatedResponse the
 * search terms, four optional result groups and the order in which those groups appear. The two
 * lists start empty and only grow through their add methods, while each group is a plain reference
 * that its setter replaces.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.AlbumGroup;
import com.miderio.sdk.model.ArtistGroup;
import com.miderio.sdk.model.LyricMatchGroup;
import com.miderio.sdk.model.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class TextSearchResponse extends PaginatedResponse {
    /**
     * The getters return these final lists themselves, not copies, so a caller that changes a
     * returned list changes this response.
     */
    private final ArrayList<SearchTerm> searchTerms = new ArrayList<SearchTerm>();
    private TrackGroup tracks;
    private ArtistGroup artists;
    private AlbumGroup albums;
    private LyricMatchGroup lyricMatches;
    /**
     * Entries are appended in call order, with no check for duplicates or that the matching group
     * has been set.
     */
    private final ArrayList<GroupType> orderedGroupTypes = new ArrayList<GroupType>();

    public List<SearchTerm> getSearchTerms() {
        return searchTerms;
    }

    public void addSearchTerm(SearchTerm t) {
        searchTerms.add(t);
    }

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

    public LyricMatchGroup getLyricMatches() {
        return lyricMatches;
    }

    public void setLyricMatches(LyricMatchGroup lyricMatches) {
        this.lyricMatches = lyricMatches;
    }
    
    public List<GroupType> getOrderedGroupTypes() {
    	return orderedGroupTypes;
    }

    public void addOrderedGroupType(GroupType gt) {
        orderedGroupTypes.add(gt);
    }

    /**
     * Reports only the term count; for example, two added terms give number of searchterms=2.
     */
    public String toString() {
        return "TextSearchResponse number of searchterms=" + getSearchTerms().size();
    }

    public static class SearchTerm {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public enum GroupType {
        TRACK, ARTIST, ALBUM, LYRIC_MATCH
    }
}
