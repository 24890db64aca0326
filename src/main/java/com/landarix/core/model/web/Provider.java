/*
 * Holds the name from the JSON "name" key; Provider$$Parcelable reads and writes the field
 * directly.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The provider (news organisation) of an article.
 */
public class Provider {

    @JsonProperty("name")
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
