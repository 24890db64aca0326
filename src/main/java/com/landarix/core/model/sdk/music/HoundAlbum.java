/*
 * Models one album as a plain data holder. Jackson fills its fields from JSON through the
 * capitalized @JsonProperty names, and callers read them back through simple getters and setters.
 * The fields are package-private, so other classes in this package, such as the parcel wrapper and
 * the static accessor helper, read and assign them directly without the accessors. Tracks, artists
 * and buy links hold further model objects, and artists and tracks can in turn refer back to
 * albums.
 */
package com.landarix.core.model.sdk.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class HoundAlbum {

    /**
     * The three list fields start as empty ArrayLists. An album built by the no-argument
     * constructor, or by Jackson from JSON that lacks the key, therefore reports an empty list
     * instead of null. Setters and the parcel reader can still set these fields to null.
     */
    @JsonProperty("Tracks")
    List<HoundTrack> tracks = new ArrayList<>();
    @JsonProperty("Artists")
    List<HoundArtist> artists = new ArrayList<>();
    @JsonProperty("AlbumDate")
    String albumDate;
    @JsonProperty("ArtistImageURL")
    String artistImageURL;
    @JsonProperty("ArtistName")
    String artistName;
    @JsonProperty("AlbumID")
    @SanityCheck
    String albumID;
    @JsonProperty("ShareLinkURL")
    String shareLinkURL;
    @JsonProperty("AlbumReview")
    String albumReview;
    @JsonProperty("AlbumName")
    String albumName;
    @JsonProperty("ArtistID")
    String artistID;
    @JsonProperty("AlbumImageURL")
    String albumImageURL;
    @JsonProperty("BuyLinks")
    List<MusicBuyLink> buyLinks = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers that add or remove tracks change this album.
     */
    public List<HoundTrack> getTracks() {
        return tracks;
    }

    /**
     * Keeps the caller's list reference as is. null is accepted and replaces the default empty
     * list.
     */
    public void setTracks(List<HoundTrack> tracks) {
        this.tracks = tracks;
    }

    public List<HoundArtist> getArtists() {
        return artists;
    }

    public void setArtists(List<HoundArtist> artists) {
        this.artists = artists;
    }

    public String getAlbumDate() {
        return albumDate;
    }

    public void setAlbumDate(String albumDate) {
        this.albumDate = albumDate;
    }

    public String getArtistImageURL() {
        return artistImageURL;
    }

    public void setArtistImageURL(String artistImageURL) {
        this.artistImageURL = artistImageURL;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getAlbumID() {
        return albumID;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public String getShareLinkURL() {
        return shareLinkURL;
    }

    public void setShareLinkURL(String shareLinkURL) {
        this.shareLinkURL = shareLinkURL;
    }

    public String getAlbumReview() {
        return albumReview;
    }

    public void setAlbumReview(String albumReview) {
        this.albumReview = albumReview;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getArtistID() {
        return artistID;
    }

    public void setArtistID(String artistID) {
        this.artistID = artistID;
    }

    public String getAlbumImageURL() {
        return albumImageURL;
    }

    public void setAlbumImageURL(String albumImageURL) {
        this.albumImageURL = albumImageURL;
    }

    /**
     * Returns the live buy-link list, which may be null if a setter or the parcel reader stored
     * null.
     */
    public List<MusicBuyLink> getBuyLinks() {
        return buyLinks;
    }

    public void setBuyLinks(List<MusicBuyLink> buyLinks) {
        this.buyLinks = buyLinks;
    }

}
