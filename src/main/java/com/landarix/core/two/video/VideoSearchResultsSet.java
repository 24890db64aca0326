/*
 * Holds an Attribution, a BingVideoSearchResults object and a Videos list of VideoSearchVideo
 * entries. Jackson sets each from its key, and any key missing from the JSON leaves its field
 * null.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;

import java.util.List;

public class VideoSearchResultsSet {

    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("BingVideoSearchResults")
    BingVideoSearchResults bingVideoSearchResults;

    @JsonProperty("Videos")
    List<VideoSearchVideo> videos;

    public Attribution getAttribution() {
        return attribution;
    }

    public BingVideoSearchResults getBingVideoSearchResults() {
        return bingVideoSearchResults;
    }

    public List<VideoSearchVideo> getVideos() {
        return videos;
    }
}
