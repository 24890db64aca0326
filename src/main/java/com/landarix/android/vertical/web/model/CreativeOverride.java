/*
 * Carries a title, a maximum title length and a description bound from JSON by Jackson through the
 * @JsonProperty keys; the parcel wrapper sets the package-private fields directly.
 */
package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class CreativeOverride {
    @JsonProperty("title")
    String title;

    /**
     * Because this is a primitive, it stays 0 when the JSON omits it.
     */
    @JsonProperty("maxTitleLength")
    int maxTitleLength;

    @JsonProperty("description")
    String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMaxTitleLength() {
        return maxTitleLength;
    }

    public void setMaxTitleLength(int maxTitleLength) {
        this.maxTitleLength = maxTitleLength;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
