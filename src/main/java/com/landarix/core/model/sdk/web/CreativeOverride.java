/*
 * Carries replacement title and description text plus a title length cap, each filled by Jackson
 * from the matching JSON key.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson fills fields by the keys in the annotations.
 */
public class CreativeOverride {
    @JsonProperty("title")
    String title;
    /**
     * This is a primitive int, so a body without maxTitleLength leaves it at 0 rather than null.
     * Nothing here checks the title against it.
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
