/*
 * Jackson fills url from the URL key; Thumbnail$$Parcelable reads and writes this same field
 * directly.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The thumbnail of an image search result.
 */
public class Thumbnail {

    @JsonProperty("URL")
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
