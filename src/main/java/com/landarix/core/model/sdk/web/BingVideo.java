/*
 * Holds one video result mapped from JSON by Jackson: a duration, several BingUri links, a name,
 * an encoding format and a publisher list, all exposed through plain getters and setters.
 * BingVideo$$Parcelable reads and writes these package-visible fields directly, so renaming a
 * field or changing its type affects both JSON binding and parceling.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingVideo {
    @JsonProperty("duration")
    BingTime duration;

    @JsonProperty("contentUrl")
    BingUri contentUrl;

    @JsonProperty("hostPageUrl")
    BingUri hostPageUrl;

    @JsonProperty("motionThumbnailUrl")
    BingUri motionThumbnailUrl;

    @JsonProperty("name")
    String name;

    @JsonProperty("webSearchUrl")
    BingUri webSearchUrl;

    @JsonProperty("encodingFormat")
    String encodingFormat;

    @JsonProperty("thumbnailUrl")
    BingUri thumbnailUrl;

    /**
     * Starts as an empty list, so JSON without a publisher key leaves it empty rather than null; a
     * null list sent through a parcel does come back as null.
     */
    @JsonProperty("publisher")
    List<Publisher> publisher = new ArrayList<>();

    /**
     * Jackson and the parcel reader both create the object through this no-argument constructor
     * and then fill its fields.
     */
    public BingVideo() {

    }

    public BingUri getWebSearchUrl() {
        return webSearchUrl;
    }

    public void setWebSearchUrl(BingUri webSearchUrl) {
        this.webSearchUrl = webSearchUrl;
    }

    public BingTime getDuration() {
        return duration;
    }

    public void setDuration(BingTime duration) {
        this.duration = duration;
    }

    public BingUri getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(BingUri contentUrl) {
        this.contentUrl = contentUrl;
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

    public BingUri getMotionThumbnailUrl() {
        return motionThumbnailUrl;
    }

    public void setMotionThumbnailUrl(BingUri motionThumbnailUrl) {
        this.motionThumbnailUrl = motionThumbnailUrl;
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

    /**
     * Returns the live list rather than a copy, so changes made by callers affect this object.
     */
    public List<Publisher> getPublisher() {
        return publisher;
    }

    public void setPublisher(List<Publisher> publisher) {
        this.publisher = publisher;
    }
}
