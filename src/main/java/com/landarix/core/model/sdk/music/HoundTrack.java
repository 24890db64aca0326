/*
 * Holds one music track's details as mapped from JSON, with each annotated field bound to a
 * capitalized key such as TrackID or Album. Besides plain strings it holds a nested album,
 * artists, buy links and third-party ids. Fields are package-private so helpers in the same
 * package can read and write them directly. The public getters and setters hand out and store the
 * exact references without copying or checking them, so the lists start non-null but any setter
 * can make them null.
 */
package com.landarix.core.model.sdk.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A track represents a Music Song. Multiple tracks together form an album
 */
@SanityCheck
public class HoundTrack{

    /**
     * Starts as a mutable empty ArrayList, so callers can add artists to a fresh track through
     * getArtists().
     */
    @JsonProperty("Artists")
    List<HoundArtist> artists = new ArrayList<>();

    @JsonProperty("Lyrics")
    String lyrics;
    @JsonProperty("ArtistImageURL")
    String artistImageURL;
    @JsonProperty("TrackID")
    @SanityCheck
    String trackID;
    @JsonProperty("TrackName")
    String trackName;
    @JsonProperty("AlbumDate")
    String albumDate;
    @JsonProperty("AutoPlayPreview")
    boolean autoPlayPreview;
    @JsonProperty("AudioPreviewURL")
    String audioPreviewURL;
    @JsonProperty("AlbumID")
    String albumID;
    @JsonProperty("ArtistName")
    String artistName;
    @JsonProperty("ShareLinkURL")
    String shareLinkURL;
    @JsonProperty("LyricsURL")
    String lyricsURL;
    @JsonProperty("AlbumName")
    String albumName;
    @JsonProperty("ArtistID")
    String artistID;
    /**
     * The nested album can itself hold a list of tracks, so a track and its album can refer to
     * each other.
     */
    @JsonProperty("Album")
    HoundAlbum album;
    boolean isLiveLyricsAvailable;
    String buyLinkUrl;
    @JsonProperty("AlbumImageURL")
    String albumImageURL;

    public List<HoundArtist> getArtists() {
        return artists;
    }

    public void setArtists(List<HoundArtist> artists) {
        this.artists = artists;
    }

    public String getArtistImageURL() {
        return artistImageURL;
    }

    public void setArtistImageURL(String artistImageURL) {
        this.artistImageURL = artistImageURL;
    }

    public String getTrackID() {
        return trackID;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getAlbumDate() {
        return albumDate;
    }

    public void setAlbumDate(String albumDate) {
        this.albumDate = albumDate;
    }

    public boolean isAutoPlayPreview() {
        return autoPlayPreview;
    }

    public void setAutoPlayPreview(boolean autoPlayPreview) {
        this.autoPlayPreview = autoPlayPreview;
    }

    public String getAudioPreviewURL() {
        return audioPreviewURL;
    }

    public void setAudioPreviewURL(String audioPreviewURL) {
        this.audioPreviewURL = audioPreviewURL;
    }

    public String getAlbumID() {
        return albumID;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getShareLinkURL() {
        return shareLinkURL;
    }

    public void setShareLinkURL(String shareLinkURL) {
        this.shareLinkURL = shareLinkURL;
    }

    public String getLyricsURL() {
        return lyricsURL;
    }

    public void setLyricsURL(String lyricsURL) {
        this.lyricsURL = lyricsURL;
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

    public HoundAlbum getAlbum() {
        return album;
    }

    public void setAlbum(HoundAlbum album) {
        this.album = album;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public String getAlbumImageURL() {
        return albumImageURL;
    }

    public void setAlbumImageURL(String albumImageURL) {
        this.albumImageURL = albumImageURL;
    }

    /**
     * Unlike artists and thirdPartyIds, this starts as the shared immutable
     * Collections.emptyList(). Adding to getBuyLinks() on a fresh track therefore throws
     * UnsupportedOperationException until a real list is set.
     */
    @JsonProperty("BuyLinks")
    List<MusicBuyLink> buyLinks = Collections.emptyList();

    public boolean isLiveLyricsAvailable() {
        return isLiveLyricsAvailable;
    }

    /**
     * Writes the same field that isLiveLyricsAvailable() returns; the setter's name drops the "is"
     * prefix that the field and getter have.
     */
    public void setLiveLyricsAvailable(boolean liveLyricsAvailable) {
        isLiveLyricsAvailable = liveLyricsAvailable;
    }

    public String getBuyLinkUrl() {
        return buyLinkUrl;
    }

    public void setBuyLinkUrl(String buyLinkUrl) {
        this.buyLinkUrl = buyLinkUrl;
    }

    public List<MusicBuyLink> getBuyLinks() {
        return buyLinks;
    }

    public void setBuyLinks(List<MusicBuyLink> buyLinks) {
        this.buyLinks = buyLinks;
    }

    /**
     * The Java name thirdPartyIds is bound to the JSON key MusicThirdPartyIds. It starts as a
     * mutable empty ArrayList.
     */
    @JsonProperty("MusicThirdPartyIds")
    List<MusicThirdPartyId> thirdPartyIds = new ArrayList<>();

    public List<MusicThirdPartyId> getThirdPartyIds() {
        return thirdPartyIds;
    }

    public void setThirdPartyIds(List<MusicThirdPartyId> thirdPartyIds) {
        this.thirdPartyIds = thirdPartyIds;
    }
}
