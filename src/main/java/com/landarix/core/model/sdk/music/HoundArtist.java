/*
 * Binds an artist from JSON: its identity, image, Type, biography details, share link, labels for
 * the track and album sections, and lists of HoundTrack, HoundAlbum and MusicBuyLink. All fields
 * are package-private and have public getters only. Jackson fills them by their JsonProperty keys,
 * and HoundArtist$$PackageHelper reads and writes them from outside the instance.
 */
package com.landarix.core.model.sdk.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * An artist (a person or a group) with biography details, the albums and tracks the back end
 * lists for it, and where to buy its music.
 */
@SanityCheck
public class HoundArtist {

    /**
     * Whether the artist is one person or a group.
     */
    public enum Type {
        /**
         * Through this annotation, Jackson matches the JSON text "Individual" to INDIVIDUAL rather
         * than using the constant's own name.
         */
        @JsonProperty("Individual")
        INDIVIDUAL,

        @JsonProperty("Group")
        GROUP
    }

    @JsonProperty("ArtistID")
    String artistID;

    @JsonProperty("ArtistName")
    String artistName;

    @JsonProperty("ArtistImageURL")
    String artistImageURL;

    @JsonProperty("Type")
    Type type;

    @JsonProperty("Biography")
    String biography;

    /**
     * Dates and places are kept as the raw strings from JSON, and nothing here parses or checks
     * their format.
     */
    @JsonProperty("BirthDate")
    String birthDate;

    @JsonProperty("BirthPlace")
    String birthPlace;

    @JsonProperty("DeathDate")
    String deathDate;

    @JsonProperty("DeathPlace")
    String deathPlace;

    @JsonProperty("ShareLinkURL")
    String shareLinkURL;

    @JsonProperty("TracksLabel")
    String tracksLabel;

    @JsonProperty("AlbumsLabel")
    String albumsLabel;

    /**
     * Starts as an empty list, so an artist whose JSON lacks Tracks returns an empty list rather
     * than null from getTracks.
     */
    @JsonProperty("Tracks")
    List<HoundTrack> tracks = new ArrayList<>();

    @JsonProperty("Albums")
    List<HoundAlbum> albums = new ArrayList<>();

    @JsonProperty("BuyLinks")
    List<MusicBuyLink> buyLinks = new ArrayList<>();

    public String getArtistID() {
        return artistID;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistImageURL() {
        return artistImageURL;
    }

    public Type getType() {
        return type;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getDeathDate() {
        return deathDate;
    }

    public String getDeathPlace() {
        return deathPlace;
    }

    public String getShareLinkURL() {
        return shareLinkURL;
    }

    public String getTracksLabel() {
        return tracksLabel;
    }

    public String getAlbumsLabel() {
        return albumsLabel;
    }

    /**
     * Returns the live list, so adding to it changes this artist.
     */
    public List<HoundTrack> getTracks() {
        return tracks;
    }

    public List<HoundAlbum> getAlbums() {
        return albums;
    }

    public List<MusicBuyLink> getBuyLinks() {
        return buyLinks;
    }
}
