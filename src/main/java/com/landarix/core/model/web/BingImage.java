/*
 * Describes one image result: links to the image, its host page, its search page and thumbnail,
 * plus size, dimensions, name and encoding. Jackson fills the fields from the JSON keys in the
 * annotations. BingImage$$Parcelable copies them field by field, in its own fixed order, through
 * package-private access.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BingImage {

    /**
     * Numeric fields start at 0 and keep that value when never set. Parceling then carries the 0
     * unchanged, so 0 cannot be told apart from a missing value.
     */
    @JsonProperty("contentSize")
    int contentSize;
    /**
     * Link fields hold BingUri objects, not strings, and each is parceled through its own helper.
     */
    @JsonProperty("contentUrl")
    BingUri contentUrl;
    @JsonProperty("encodingFormat")
    String encodingFormat;
    @JsonProperty("height")
    int height;
    @JsonProperty("hostPageUrl")
    BingUri hostPageUrl;
    @JsonProperty("name")
    String name;
    @JsonProperty("thumbnailUrl")
    BingUri thumbnailUrl;
    @JsonProperty("webSearchUrl")
    BingUri webSearchUrl;
    @JsonProperty("width")
    int width;

    /**
     * Getters and setters read and replace the fields with no checks. A null link or name is
     * stored as given.
     */
    public int getContentSize() {
        return contentSize;
    }

    public BingUri getContentUrl() {
        return contentUrl;
    }

    public String getEncodingFormat() {
        return encodingFormat;
    }

    public int getHeight() {
        return height;
    }

    public BingUri getHostPageUrl() {
        return hostPageUrl;
    }

    public String getName() {
        return name;
    }

    public BingUri getThumbnailUrl() {
        return thumbnailUrl;
    }

    public BingUri getWebSearchUrl() {
        return webSearchUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public void setContentUrl(BingUri contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setEncodingFormat(String encodingFormat) {
        this.encodingFormat = encodingFormat;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHostPageUrl(BingUri hostPageUrl) {
        this.hostPageUrl = hostPageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnailUrl(BingUri thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setWebSearchUrl(BingUri webSearchUrl) {
        this.webSearchUrl = webSearchUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
