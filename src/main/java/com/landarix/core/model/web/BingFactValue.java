/*
 * Holds one JSON "description" string; BingFactValue$$Parcelable reads and writes this field
 * directly rather than through the accessors.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One value of a web search fact.
 */
public class BingFactValue {

    @JsonProperty("description")
    String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
