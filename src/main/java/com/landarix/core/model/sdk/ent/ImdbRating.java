/*
 * Holds one IMDb rating, filled by Jackson from the JSON keys Url, UserRating and UserRatingCount.
 * The fields are package-private so the helper and parcel wrapper in this package can read and set
 * them directly.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ImdbRating {

    @JsonProperty("Url")
    String url;
    @JsonProperty("UserRating")
    int userRating;
    @JsonProperty("UserRatingCount")
    int userRatingCount;

    public int getUserRating() {
        return userRating;
    }

    public void setUserRating(int userRating) {
        this.userRating = userRating;
    }

    public int getUserRatingCount() {
        return userRatingCount;
    }

    public void setUserRatingCount(int userRatingCount) {
        this.userRatingCount = userRatingCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
