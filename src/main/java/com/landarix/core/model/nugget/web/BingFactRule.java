/*
 * Pairs a rule text with a Link, bound from the JSON "Text" and "Link" properties and returned
 * unchanged.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BingFactRule {

    @JsonProperty("Link")
    Link link;

    @JsonProperty("Text")
    String text;

    public Link getLink() {
        return link;
    }

    public String getText() {
        return text;
    }
}
