/*
 * Holds one search request's query, website, two screen-size URLs and the nested response, bound
 * to capitalised JSON keys through Jackson's JsonProperty. The fields are package-private, so the
 * parcel wrapper in this package reads and sets them directly, without going through the getters
 * and setters.
 */
package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class WebSearch {

    /**
     * Each Java field name differs from its JSON key in case, so the binding depends on these
     * annotations; removing one would leave that key unmatched.
     */
    @JsonProperty("Query")
    String query;
    @JsonProperty("Website")
    String website;
    @JsonProperty("SmallScreenURL")
    String smallScreenURL;
    @JsonProperty("LargeScreenURL")
    String largeScreenURL;

    @JsonProperty("BingResponse")
    BingResponse bingResponse;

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

    public BingResponse getBingResponse() {
        return bingResponse;
    }

    public void setBingResponse(BingResponse bingResponse) {
        this.bingResponse = bingResponse;
    }

}
