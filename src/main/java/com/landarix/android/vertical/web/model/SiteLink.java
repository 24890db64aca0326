/*
 * Pairs a link's display text with its target BingUri, each read by Jackson from its own key and
 * passed through by plain accessors; either stays null when its key is missing.
 */
package com.landarix.android.vertical.web.model;

// The vertical copy of com.landarix.core.model.web.SiteLink: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A link into a site shown under its web page result.
 */
public class SiteLink {

    @JsonProperty("text")
    String text;

    @JsonProperty("link")
    BingUri link;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public BingUri getLink() {
        return link;
    }

    public void setLink(BingUri link) {
        this.link = link;
    }
}
