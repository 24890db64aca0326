/*
 * Maps a JSON object holding a PageLoadPingURL string and a nested Videos block, which
 * deserializes into BingVideos.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;

public class BingVideoSearchResults extends AnyExtra {

    @JsonProperty("PageLoadPingURL")
    String pageLoadPingUrl;

    @JsonProperty("Videos")
    BingVideos videos;

    public String getPageLoadPingUrl() {
        return pageLoadPingUrl;
    }

    public BingVideos getVideos() {
        return videos;
    }
}
