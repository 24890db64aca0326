/*
 * Holds only the publisher's display name, filled by Jackson from the JSON key name.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The publisher of a web search result.
 */
public class Publisher {

    @JsonProperty("name")
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
