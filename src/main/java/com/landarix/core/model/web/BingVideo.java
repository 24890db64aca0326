/*
 * Holds one video result as bound by Jackson from JSON, each field mapped to the key named in its
 * @JsonProperty and exposed through plain getters and setters. The URL-like fields use BingUri and
 * the duration uses BingTime. The publishers are a list that starts empty, so a missing key yields
 * an empty list instead of null. Fields are package-private so the parcel wrapper in this package
 * can read and assign them directly.
 */
package com.landarix.core.model.web;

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
    @JsonProperty("publisher")
    List<Publisher> publisher = new ArrayList<Publisher>();
    @JsonProperty("thumbnailUrl")
    BingUri thumbnailUrl;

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

    public BingUri getHostPageUrl() {
        return hostPageUrl;
    }

    public void setHostPageUrl(BingUri hostPageUrl) {
        this.hostPageUrl = hostPageUrl;
    }

    public BingUri getMotionThumbnailUrl() {
        return motionThumbnailUrl;
    }

    public void setMotionThumbnailUrl(BingUri motionThumbnailUrl) {
        this.motionThumbnailUrl = motionThumbnailUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BingUri getWebSearchUrl() {
        return webSearchUrl;
    }

    public void setWebSearchUrl(BingUri webSearchUrl) {
        this.webSearchUrl = webSearchUrl;
    }

    public String getEncodingFormat() {
        return encodingFormat;
    }

    public void setEncodingFormat(String encodingFormat) {
        this.encodingFormat = encodingFormat;
    }

    /**
     * Returns the live list, not a copy; changes by callers affect this video.
     */
    public List<Publisher> getPublisher() {
        return publisher;
    }

    /**
     * Accepts null, which the parcel wrapper writes as -1.
     */
    public void setPublisher(List<Publisher> publisher) {
        this.publisher = publisher;
    }

    public BingUri getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(BingUri thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
