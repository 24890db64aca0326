/*
 * Holds one web page result as bound from JSON by Jackson, with each field tied to the JSON key of
 * the same name, and deepLinks nesting further pages of this same type. The fields are
 * package-visible, so BingWebPage$$Parcelable reads and writes them directly.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingWebPage {

    @JsonProperty("displayUrl")
    String displayUrl;

    /**
     * Starts as an empty list, so JSON without a deepLinks key yields an empty list rather than
     * null.
     */
    @JsonProperty("deepLinks")
    List<BingWebPage> deepLinks = new ArrayList<BingWebPage>();

    @JsonProperty("thumbnailUrl")
    BingUri thumbnailUrl;

    @JsonProperty("name")
    String name;

    @JsonProperty("snippet")
    String snippet;

    @JsonProperty("url")
    BingUri url;

    public String getDisplayUrl() {
        return displayUrl;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this page.
     */
    public List<BingWebPage> getDeepLinks() {
        return deepLinks;
    }

    public void setDeepLinks(List<BingWebPage> deepLinks) {
        this.deepLinks = deepLinks;
    }

    public BingUri getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(BingUri thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BingUri getUrl() {
        return url;
    }

    public void setUrl(BingUri url) {
        this.url = url;
    }
}
