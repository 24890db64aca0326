/*
 * Holds one review of a local business: its text, an optional rating, its creation time, language
 * and link, and its author as a nested user object.
 */
package com.landarix.android.vertical.local.model;

// The vertical copy of com.landarix.core.model.local.LocalSearchReview: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A review of a local business.
 */
public class LocalSearchReview {

    @JsonProperty("Text")
    String text;

    /**
     * Boxed, so a review without a rating keeps null.
     */
    @JsonProperty("Rating")
    Integer rating;

    /**
     * Kept as the JSON string. Nothing here parses it into a date.
     */
    @JsonProperty("Created")
    String created;

    @JsonProperty("Language")
    String language;

    @JsonProperty("URL")
    String url;

    /**
     * A nested object deserialized with the review. It stays null when "User" is absent, so
     * readers of the author's name or photo must check it.
     */
    @JsonProperty("User")
    LocalResultReviewUser user;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public LocalResultReviewUser getUser() {
        return user;
    }

    public void setUser(LocalResultReviewUser user) {
        this.user = user;
    }
}
