/*
 * Holds a news article as Jackson reads it: name and description text, its URL as a BingUri, an
 * image, a list of providers and a structured publish date. The getters and setters pass each
 * value through unchanged.
 */
package com.landarix.android.vertical.web.model;

// The vertical copy of com.landarix.core.model.web.BingNewsArticle: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A news article from the web search results.
 */
public class BingNewsArticle {

    @JsonProperty("name")
    String name;

    @JsonProperty("url")
    BingUri url;

    @JsonProperty("description")
    String description;

    @JsonProperty("image")
    BingImage image;

    /**
     * Has no default value, unlike the lists in BingAd, so it stays null when the JSON has no
     * provider key and callers must check before iterating.
     */
    @JsonProperty("provider")
    List<Provider> provider;

    /**
     * Read into a BingDateTime of separate numeric fields rather than kept as text, so any
     * formatting is left to the reader.
     */
    @JsonProperty("datePublished")
    BingDateTime datePublished;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BingUri getUrl() {
        return url;
    }

    public void setUrl(BingUri url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BingImage getImage() {
        return image;
    }

    public void setImage(BingImage image) {
        this.image = image;
    }

    public List<Provider> getProvider() {
        return provider;
    }

    public void setProvider(List<Provider> provider) {
        this.provider = provider;
    }

    public BingDateTime getDatePublished() {
        return datePublished;
    }

    public void setDatePublished(BingDateTime datePublished) {
        this.datePublished = datePublished;
    }
}
