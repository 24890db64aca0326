/*
 * Holds a provider's name, the only field Jackson reads from its JSON object; it stays null when
 * the name key is absent.
 */
package com.landarix.android.vertical.web.model;

// The vertical copy of com.landarix.core.model.web.Provider: this package's parsers and parcelers reach its fields directly.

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
