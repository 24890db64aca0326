/*
 * Holds a track from the JSON reply, field by field: artists, lyrics, preview, album details and
 * buy links. It nests its album and artists, and two extra fields sit outside the JSON binding.
 */
package com.landarix.android.vertical.music.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A track as the old music cards receive it, with its album, artists, lyrics and where to buy it.
 * The fields are read by Jackson and by this package's Parceler classes; the same data as core's
 * sdk HoundTrack.
 */
public class Track {

    @JsonProperty("Artists")
    List<Artist> artists = new ArrayList<>();

    @JsonProperty("Lyrics")
    String lyrics;

    @JsonProperty("ArtistImageURL")
    String artistImageURL;

    @JsonProperty("TrackID")
    String trackID;

    @JsonProperty("TrackName")
    String trackName;

    @JsonProperty("AlbumDate")
    String albumDate;

    /**
     * A primitive boolean, so it is false when "AutoPlayPreview" is absent.
     */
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
     * The nested album object. It is null when absent, and the album may list tracks of its own.
     */
    @JsonProperty("Album")
    Album album;

    @JsonProperty("AlbumImageURL")
    String albumImageURL;

    /**
     * Starts empty, so a track without buy links gives an empty list, not null.
     */
    @JsonProperty("BuyLinks")
    List<MusicBuyLink> buyLinks = new ArrayList<>();

    /**
     * Not part of the JSON (the search reply marks it); travels only through the parcel.
     */
    boolean isLiveLyricsAvailable;

    /**
     * Not part of the JSON; travels only through the parcel.
     */
    String buyLinkUrl;
}
