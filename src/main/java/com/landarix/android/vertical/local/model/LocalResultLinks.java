/*
 * Holds one link about a local business as its display label, its kind and its target URL, each
 * bound to one JSON key.
 */
package com.landarix.android.vertical.local.model;

// The vertical copy of com.landarix.core.model.local.LocalResultLinks: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A link about a local business (web site, menu, reservations, ...).
 */
public class LocalResultLinks {

    @JsonProperty("Label")
    String label;

    @JsonProperty("Type")
    String type;

    /**
     * Kept as the raw string from the JSON, unparsed and unchecked.
     */
    @JsonProperty("URL")
    String url;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
