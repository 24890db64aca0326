/*
 * Holds an artist from the JSON reply, field by field: identity, biography, birth and death
 * details, top tracks and albums, and buy links. One extra field sits outside the JSON binding.
 */
package com.landarix.android.vertical.music.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * An artist as the old music cards receive it, with the artist's top tracks and albums and where
 * to buy them. The fields are read by Jackson and by this package's Parceler classes; the same
 * data as core's sdk HoundArtist.
 */
public class Artist {

    /**
     * Whether the artist is one person or a group.
     */
    public enum Type {
        /**
         * Each constant is bound to its JSON spelling, so "Individual" and "Group" map to these
         * upper-case names.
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

    /**
     * Null when the JSON has no "Type".
     */
    @JsonProperty("Type")
    Type type;

    @JsonProperty("Biography")
    String biography;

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

    /**
     * The JSON key "Tracks" fills topTracks, and "Albums" below fills topAlbums. The field names
     * differ from the keys.
     */
    @JsonProperty("Tracks")
    List<Track> topTracks = new ArrayList<>();

    @JsonProperty("Albums")
    List<Album> topAlbums = new ArrayList<>();

    @JsonProperty("BuyLinks")
    List<MusicBuyLink> buyLinks = new ArrayList<>();

    /**
     * Not part of the JSON; travels only through the parcel.
     */
    String buyLinkUrl;
}
