/*
 * Holds one web page entry of a web search result, which Jackson fills from the PascalCase JSON
 * keys named in each @JsonProperty; with no setters, Jackson writes the annotated fields directly
 * and callers read them through getters.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;

import java.util.List;

public class WebPage {

    @JsonProperty("DateLastCrawled")
    DateAndTime dateLastCrawled;
    /**
     * Stays null when the JSON has no DeepLinks key.
     */
    @JsonProperty("DeepLinks")
    List<DeepLink> deepLinks;
    @JsonProperty("Description")
    String description;
    @JsonProperty("Link")
    Link link;
    @JsonProperty("Name")
    String name;
    @JsonProperty("ThumbnailURL")
    String thumbnailUrl;

    public DateAndTime getDateLastCrawled() {
        return dateLastCrawled;
    }

    public List<DeepLink> getDeepLinks() {
        return deepLinks;
    }

    public String getDescription() {
        return description;
    }

    public Link getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
