/*
 * Holds a photo URL and its thumbnail URL, mapped by Jackson from URL and ThumbURL and parcelled
 * directly by LocalResultPhoto$$Parcelable.
 */
package com.landarix.core.model.local;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo of a local business and its thumbnail.
 */
public class LocalResultPhoto {

    /**
     * Package-private so the wrapper in this package can set it without a setter.
     */
    @JsonProperty("URL")
    String url;

    @JsonProperty("ThumbURL")
    String thumbUrl;

    /**
     * The wrapper's read builds photos through this no-argument constructor before filling their
     * fields.
     */
    public LocalResultPhoto() {
    }

    public LocalResultPhoto(String url, String thumbUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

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
