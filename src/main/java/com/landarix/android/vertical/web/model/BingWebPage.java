/*
 * Holds one web page result mapped from JSON by Jackson through the @JsonProperty keys. Its
 * package-private fields are read and written directly by BingWebPage$$Parcelable. A page can
 * contain further pages through deepLinks, so the type is recursive.
 */
package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class BingWebPage {
    @JsonProperty("displayUrl")
    String displayUrl;

    /**
     * Starts empty rather than null, so a new page parcels with size 0; the getter returns this
     * same list, not a copy.
     */
    @JsonProperty("deepLinks")
    List<BingWebPage> deepLinks = new ArrayList<>();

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

    public List<BingWebPage> getDeepLinks() {
        return this.deepLinks;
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
