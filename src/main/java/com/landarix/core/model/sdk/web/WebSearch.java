/*
 * Holds one web search result as six fields: an attribution, the query, a website string, a
 * small-screen and a large-screen URL, and a BingResponse. Jackson fills them from capitalized
 * JSON keys named in @JsonProperty, and WebSearch$$Parcelable copies them into and out of a Parcel
 * through the getters and setters.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class WebSearch {

    /**
     * The JSON key is "Attribution", with a capital letter, not the field name.
     */
    @JsonProperty("Attribution")
    Attribution attribution;

    /**
     * The original query
     */
    @JsonProperty("Query")
    String query;

    /**
     * A nullable string that goes through a Parcel as a plain string with no marker.
     */
    @JsonProperty("Website")
    String website;

    /**
     * The specific URL for small screens
     */
    @JsonProperty("SmallScreenURL")
    String smallScreenURL;

    /**
     * The raw Bing response
     */
    @JsonProperty("BingResponse")
    BingResponse bingResponse;

    /**
     * The specific URL for large screens
     */
    @JsonProperty("LargeScreenURL")
    String largeScreenURL;

    public Attribution getAttribution() {
        return attribution;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getSmallScreenURL() {
        return smallScreenURL;
    }

    public void setSmallScreenURL(String smallScreenURL) {
        this.smallScreenURL = smallScreenURL;
    }

    public String getLargeScreenURL() {
        return largeScreenURL;
    }

    public void setLargeScreenURL(String largeScreenURL) {
        this.largeScreenURL = largeScreenURL;
    }

    /**
     * Returns the stored BingResponse, or null when none was set or none was read back.
     */
    public BingResponse getBingResponse() {
        return bingResponse;
    }

    public void setBingResponse(BingResponse bingResponse) {
        this.bingResponse = bingResponse;
    }
}
