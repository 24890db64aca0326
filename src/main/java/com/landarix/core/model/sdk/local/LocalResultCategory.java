/*
 * Binds a local business category from JSON as a display title and an alias. Both are free-form
 * strings with no checks and are exposed through plain accessors.
 */
package com.landarix.core.model.sdk.local;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A category of a local business (title to show, alias to query by).
 */
public class LocalResultCategory {

    @JsonProperty("Title")
    String title;

    @JsonProperty("Alias")
    String alias;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
