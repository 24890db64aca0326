/*
 * Holds a music search reply from JSON: the artists, albums and tracks found, the order in which
 * to show those kinds, and the search parameters. The order list uses a custom enum deserializer,
 * while the other lists bind directly.
 */
package com.landarix.android.vertical.music.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.android.vertical.common.sanity.SanityCheck;
import com.landarix.core.util.OrderedResultTypeEnumDeserializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The native data of a music search command as the old music cards read it: the artists, albums
 * and tracks found, the order to show those kinds in, and the search's parameters. The fields are
 * read by Jackson and by this package's Parceler classes.
 */
@SanityCheck
public class HoundMusicSearch {

    /**
     * The kinds of result a music reply can list, in the order the back end wants them shown. The
     * JSON gives them in upper camel case ("Track").
     */
    @JsonDeserialize(using = OrderedResultTypeEnumDeserializer.class)
    public enum OrderedResultType {
        /**
         * Constant names must stay the upper-case form of the JSON values, which
         * OrderedResultTypeEnumDeserializer maps onto them.
         */
        TRACK,
        ALBUM,
        ARTIST,
        VIDEO
    }

    @JsonProperty("Artists")
    List<Artist> artists = new ArrayList<>();

    /**
     * Names which result lists to show and in what order, for example [TRACK, ARTIST]. It is empty
     * when the reply gives no order.
     */
    @JsonProperty("OrderToDisplay")
    List<OrderedResultType> orderToDisplay = new ArrayList<>();

    @JsonProperty("Albums")
    List<Album> albums = new ArrayList<>();

    @JsonProperty("Tracks")
    List<Track> tracks = new ArrayList<>();

    /**
     * Null when the reply has no "SearchParameters".
     */
    @JsonProperty("SearchParameters")
    MusicSearchParameters searchParameters;
}
