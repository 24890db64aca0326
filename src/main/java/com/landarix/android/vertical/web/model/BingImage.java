/*
 * Plain data holder for an image result. Jackson maps each JSON key named in @JsonProperty onto
 * the matching field, and public getters and setters expose the fields. The fields are
 * package-private, so BingImage$$Parcelable in the same package reads and writes them directly.
 */
package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BingImage {
    /**
     * height, width and contentSize are primitive ints. A missing JSON key leaves them 0, which
     * cannot be told apart from a real 0, whereas the BingUri and String fields stay null.
     */
    @JsonProperty("height")
    int height;
    /**
     * The four BingUri fields are nested JSON objects, and BingUri's own mapping decides how they
     * are filled. Each one is parceled behind a null marker.
     */
    @JsonProperty("contentUrl")
    BingUri contentUrl;
    @JsonProperty("width")
    int width;
    @JsonProperty("webSearchUrl")
    BingUri webSearchUrl;
    @JsonProperty("contentSize")
    int contentSize;
    @JsonProperty("thumbnailUrl")
    BingUri thumbnailUrl;
    /**
     * name and encodingFormat are parceled with writeString and readString, which carry null
     * through unchanged.
     */
    @JsonProperty("name")
    String name;
    @JsonProperty("encodingFormat")
    String encodingFormat;
    @JsonProperty("hostPageUrl")
    BingUri hostPageUrl;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public BingUri getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(BingUri contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public BingUri getWebSearchUrl() {
        return webSearchUrl;
    }

    public void setWebSearchUrl(BingUri webSearchUrl) {
        this.webSearchUrl = webSearchUrl;
    }

    public int getContentSize() {
        return contentSize;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public BingUri getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(BingUri thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEncodingFormat() {
        return encodingFormat;
    }

    public void setEncodingFormat(String encodingFormat) {
        this.encodingFormat = encodingFormat;
    }

    public BingUri getHostPageUrl() {
        return hostPageUrl;
    }

    public void setHostPageUrl(BingUri hostPageUrl) {
        this.hostPageUrl = hostPageUrl;
    }
}
