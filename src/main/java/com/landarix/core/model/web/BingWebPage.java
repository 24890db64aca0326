/*
 * Holds one web page result bound by Jackson from JSON, each field mapped to its @JsonProperty key
 * and exposed by plain getters and setters. deepLinks nests further pages of the same type and
 * starts as an empty list, so a missing key yields no links rather than null. Fields are
 * package-private so the parcel wrapper in this package sets them directly.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingWebPage {
    @JsonProperty("displayUrl")
    String displayUrl;
    @JsonProperty("snippet")
    String snippet;
    @JsonProperty("name")
    String name;
    @JsonProperty("deepLinks")
    List<BingWebPage> deepLinks = new ArrayList<BingWebPage>();
    @JsonProperty("url")
    BingUri url;
    @JsonProperty("thumbnailUrl")
    BingUri thumbnailUrl;

    public String getDisplayUrl() {
        return displayUrl;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BingWebPage> getDeepLinks() {
        return deepLinks;
    }

    public void setDeepLinks(List<BingWebPage> deepLinks) {
        this.deepLinks = deepLinks;
    }

    public BingUri getUrl() {
        return url;
    }

    public void setUrl(BingUri url) {
        this.url = url;
    }

    public BingUri getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(BingUri thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
