/*
 * Plain data holder for one IMDb rating, bound from JSON keys Url, UserRating and UserRatingCount,
 * with getters and setters only.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ImdbRating {
    /**
     * Fields are package-private so ImdbRating$$Parcelable in the same package reads and writes
     * them directly, without the setters.
     */
    @JsonProperty("Url")
    String url;
    @JsonProperty("UserRating")
    int userRating;
    @JsonProperty("UserRatingCount")
    int userRatingCount;

    public String getUrl() {
        return this.url;
    }

    public int getUserRating() {
        return this.userRating;
    }

    public int getUserRatingCount() {
        return this.userRatingCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserRating(int userRating) {
        this.userRating = userRating;
    }

    public void setUserRatingCount(int userRatingCount) {
        this.userRatingCount = userRatingCount;
    }
}
