/*
 * Holds one category of a local business, as a display title and a query alias, bound to the JSON
 * keys "Title" and "Alias".
 */
package com.landarix.android.vertical.local.model;

// The vertical copy of com.landarix.core.model.local.LocalResultCategory: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A category of a local business (title to show, alias to query by).
 */
public class LocalResultCategory {

    @JsonProperty("Title")
    String title;

    @JsonProperty("Alias")
    String alias;

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one. This
     * explicit one keeps a way to build an empty instance for Jackson, which then fills the
     * fields.
     */
    public LocalResultCategory() {
    }
    
    public LocalResultCategory(String title, String alias) {
        this.title = title;
        this.alias = alias;
    }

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
