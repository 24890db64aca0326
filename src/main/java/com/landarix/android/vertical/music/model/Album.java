/*
 * Holds an album from the JSON reply, field by field, with no accessors. Its tracks and artists
 * nest Track and Artist objects, which can nest albums in turn, to whatever depth the reply gives.
 * One extra field sits outside the JSON binding.
 */
package com.landarix.android.vertical.music.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * An album as the old music cards receive it, with its tracks, artists and where to buy it. The
 * fields are read by Jackson and by this package's Parceler classes; the same data as core's sdk
 * HoundAlbum.
 */
public class Album {

    /**
     * The list fields start empty, so a reply without the key gives an empty list, not null.
     */
    @JsonProperty("Tracks")
    List<Track> tracks = new ArrayList<>();

    @JsonProperty("Artists")
    List<Artist> artists = new ArrayList<>();

    @JsonProperty("AlbumDate")
    String albumDate;

    @JsonProperty("ArtistImageURL")
    String artistImageURL;

    @JsonProperty("ArtistName")
    String artistName;

    @JsonProperty("AlbumID")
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

    /**
     * Store links as listed in the JSON. The separate buyLinkUrl field isn't bound to any key.
     */
    @JsonProperty("BuyLinks")
    List<MusicBuyLink> buyLinks = new ArrayList<>();

    /**
     * Not part of the JSON; travels only through the parcel.
     */
    String buyLinkUrl;
}
