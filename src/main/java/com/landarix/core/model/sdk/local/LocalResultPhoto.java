/*
 * Binds one photo of a local business as two URL strings, full size and thumbnail, read from JSON
 * and stored without validation.
 */
package com.landarix.core.model.sdk.local;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo of a local business and its thumbnail.
 */
public class LocalResultPhoto {

    @JsonProperty("URL")
    String url;

    @JsonProperty("ThumbURL")
    String thumbUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
