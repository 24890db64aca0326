/*
 * Holds one video result mapped from JSON by Jackson, with each field bound to the key named in
 * its @JsonProperty. The fields are package-private so that BingVideo$$Parcelable can read and
 * assign them directly instead of going through the accessors below, which only get or set each
 * field.
 */
package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class BingVideo {
    @JsonProperty("webSearchUrl")
    BingUri webSearchUrl;

    @JsonProperty("duration")
    BingTime duration;

    @JsonProperty("contentUrl")
    BingUri contentUrl;

    @JsonProperty("name")
    String name;

    @JsonProperty("thumbnailUrl")
    BingUri thumbnailUrl;

    @JsonProperty("encodingFormat")
    String encodingFormat;

    @JsonProperty("motionThumbnailUrl")
    BingUri motionThumbnailUrl;

    /**
     * Starts as an empty list, so a new instance parcels with size 0 rather than -1.
     * setPublisher(null) can still leave it null, and the parcel wrapper carries that across as
     * null.
     */
    @JsonProperty("publisher")
    List<Publisher> publisher = new ArrayList<>();

    @JsonProperty("hostPageUrl")
    BingUri hostPageUrl;


    public BingUri getWebSearchUrl() {
        return this.webSearchUrl;
    }


    public void setWebSearchUrl(BingUri webSearchUrl) {
        this.webSearchUrl = webSearchUrl;
    }

    public BingTime getDuration() {
        return this.duration;
    }


    public void setDuration(BingTime duration) {
        this.duration = duration;
    }


    public BingUri getContentUrl() {
        return this.contentUrl;
    }


    public void setContentUrl(BingUri contentUrl) {
        this.contentUrl = contentUrl;
    }


    public BingUri getThumbnailUrl() {
        return this.thumbnailUrl;
    }


    public void setThumbnailUrl(BingUri thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }


    public String getName() {
        return this.name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public BingUri getMotionThumbnailUrl() {
        return this.motionThumbnailUrl;
    }


    public void setMotionThumbnailUrl(BingUri motionThumbnailUrl) {
        this.motionThumbnailUrl = motionThumbnailUrl;
    }


    public String getEncodingFormat() {
        return this.encodingFormat;
    }


    public void setEncodingFormat(String encodingFormat) {
        this.encodingFormat = encodingFormat;
    }


    public BingUri getHostPageUrl() {
        return this.hostPageUrl;
    }


    public void setHostPageUrl(BingUri hostPageUrl) {
        this.hostPageUrl = hostPageUrl;
    }


    /**
     * Returns the stored list itself, so any change made through it alters this video.
     */
    public List<Publisher> getPublisher() {
        return publisher;
    }

    public void setPublisher(List<Publisher> publisher) {
        this.publisher = publisher;
    }
}
