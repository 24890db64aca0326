/*
 * Jackson fills name from the Name key; Provider$$Parcelable reads and writes this same field
 * directly.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The provider (news organisation) of an article.
 */
public class Provider {

    @JsonProperty("Name")
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
