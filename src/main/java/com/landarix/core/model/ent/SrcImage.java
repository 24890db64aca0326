/*
 * Holds one image rendition bound from the JSON keys URL, Width, Height and RelativeSize, with
 * plain accessors. relativeSize stays an uninterpreted string.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One rendition of an image: URL, pixel size and its size relative to the others.
 */
public class SrcImage {

    @JsonProperty("URL")
    String url;

    /**
     * Width and height are boxed Integers, so a missing size stays null. The parcel wrapper
     * preserves that null with a -1 marker.
     */
    @JsonProperty("Width")
    Integer width;

    @JsonProperty("Height")
    Integer height;

    @JsonProperty("RelativeSize")
    String relativeSize;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getRelativeSize() {
        return relativeSize;
    }

    public void setRelativeSize(String relativeSize) {
        this.relativeSize = relativeSize;
    }
}
