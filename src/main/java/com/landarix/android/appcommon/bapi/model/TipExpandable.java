/*
 * Holds an expandable tip read by Jackson from capitalised keys: the title, the image fields, the
 * collapsed and expanded bodies, and the start-expanded flag. Unknown keys are ignored. The same
 * fields travel in TipExpandable$$Parcelable, which reads and writes them directly by name.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Data of an expandable tip card: a title, an image (type, URL and background colour), a collapsed
 * and an expanded body, and whether it starts expanded.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TipExpandable {
    @JsonProperty("Title")
    String title;
    @JsonProperty("ImageType")
    String imageType;
    @JsonProperty("ImageURL")
    String imageURL;
    @JsonProperty("ImageBackgroundColor")
    String imageBackgroundColor;
    @JsonProperty("CollapsedBody")
    String collapsedBody;
    @JsonProperty("ExpandedBody")
    String expandedBody;
    /**
     * A missing ExpandedByDefault reads as false, so the card starts collapsed.
     */
    @JsonProperty("ExpandedByDefault")
    boolean expandedByDefault;

    public String getTitle() {
        return title;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public String getCollapsedBody() {
        return collapsedBody;
    }

    public String getExpandedBody() {
        return expandedBody;
    }

    public boolean isExpandedByDefault() {
        return expandedByDefault;
    }

    /**
     * Title and image URL are the only fields with setters, so only they can be changed after
     * reading.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
