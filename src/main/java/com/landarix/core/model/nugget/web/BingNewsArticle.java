/*
 * News article model bound from JSON by Jackson, with package-private fields so the parcel wrapper
 * in this package can set them directly. Getters return the stored values, including the provider
 * list itself.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;
import java.util.List;

public class BingNewsArticle{
    @SuppressWarnings("unused")
    @JsonProperty("Category")
    String category;

    @JsonProperty("DatePublished")
    DateAndTime datePublished;

    @SuppressWarnings("unused")
    @JsonProperty("Description")
    String description;

    /**
     * Parsed from the JSON key "Headline"; stays false when that key is absent.
     */
    @JsonProperty("Headline")
    boolean isHeadline;

    @JsonProperty("ImageURL")
    String imageUrl;

    @JsonProperty("Link")
    Link link;

    @JsonProperty("Name")
    String name;

    /**
     * Starts as an empty list, so an article whose JSON lacks "Providers" reports no providers
     * instead of null.
     */
    @JsonProperty("Providers")
    List<Provider> provider = new ArrayList<Provider>();

    public String getCategory() {
        return category;
    }

    public DateAndTime getDatePublished() {
        return datePublished;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Link getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public List<Provider> getProvider() {
        return provider;
    }

    public boolean isHeadline() {
        return isHeadline;
    }
}
