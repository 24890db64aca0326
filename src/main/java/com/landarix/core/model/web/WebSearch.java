/*
 * Plain data holder for a web search result, filled by Jackson from JSON and copied field by field
 * by WebSearch$$Parcelable. Its getters and setters only read and assign fields.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class WebSearch {
    /**
     * The JSON keys are capitalized and differ from the field names. The fields are
     * package-private so the parcel wrapper in this package can assign them directly.
     */
    @JsonProperty("Website")
    String website;

    @JsonProperty("SmallScreenURL")
    String smallScreenURL;

    /**
     * Nested object that the parcel wrapper writes through its own wrapper, sharing the same
     * identity map.
     */
    @JsonProperty("BingResponse")
    BingResponse bingResponse;

    @JsonProperty("Query")
    String query;

    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("LargeScreenURL")
    String largeScreenURL;

    public Attribution getAttribution() {
        return attribution;
    }

    public BingResponse getBingResponse() {
        return bingResponse;
    }

    public String getLargeScreenURL() {
        return largeScreenURL;
    }

    public String getQuery() {
        return query;
    }

    public String getSmallScreenURL() {
        return smallScreenURL;
    }

    public String getWebsite() {
        return website;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public void setBingResponse(BingResponse bingResponse) {
        this.bingResponse = bingResponse;
    }

    public void setLargeScreenURL(String largeScreenURL) {
        this.largeScreenURL = largeScreenURL;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSmallScreenURL(String smallScreenURL) {
        this.smallScreenURL = smallScreenURL;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
