/*
 * Wraps a single name string that Jackson reads from the name key, with a getter and setter that
 * pass it through unchanged.
 */
package com.landarix.android.vertical.web.model;

// The vertical copy of com.landarix.core.model.web.Publisher: this package's parsers and parcelers reach its fields directly.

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
