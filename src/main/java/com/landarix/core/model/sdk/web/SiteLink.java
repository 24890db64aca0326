/*
 * Pairs a link's display text with its target. The target is a nested BingUri built by Jackson
 * from the link object, so each site link keeps its own ping suffix.
 */
package com.landarix.core.model.sdk.web;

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
