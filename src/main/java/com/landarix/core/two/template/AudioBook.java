/*
 * Abstract base for an audiobook record whose ten string fields are bound to JSON keys through
 * Jackson @JsonProperty and exposed through plain getters and setters. Every value, including
 * cost, duration, rating and publication date, is kept as the raw string, with no parsing or
 * validation here. The fields are protected, so subclasses can read and write them directly as
 * well as through the accessors.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class AudioBook {

    /**
     * JSON keys are capitalized, except mediaUrl below, whose key starts in lowercase and matches
     * the field name exactly.
     */
    @JsonProperty("Author")
    protected String author;
    @JsonProperty("Cost")
    protected String cost;
    @JsonProperty("CoverUrl")
    protected String coverUrl;
    @JsonProperty("Duration")
    protected String duration;
    /**
     * Stored separately from duration; the two are set independently and nothing here keeps them
     * consistent.
     */
    @JsonProperty("DurationReadable")
    protected String durationReadable;
    @JsonProperty("mediaUrl")
    protected String mediaUrl;
    @JsonProperty("Narrator")
    protected String narrator;
    @JsonProperty("PublicationDate")
    protected String publicationDate;
    @JsonProperty("Rating")
    protected String rating;
    @JsonProperty("Title")
    protected String title;

    public String getAuthor() {
        return author;
    }

    public String getCost() {
        return cost;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationReadable() {
        return durationReadable;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getNarrator() {
        return narrator;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public String getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationReadable(String durationReadable) {
        this.durationReadable = durationReadable;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setNarrator(String narrator) {
        this.narrator = narrator;
    }

    public void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
