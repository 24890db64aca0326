/*
 * Jackson-bound holder for a related search's text, displayText and webSearchUrl.
 * BingRelatedSearch$$Parcelable sets these package-private fields directly, so a new field needs
 * matching additions to its read and write.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A related search: its text, the text to display, and the search URL.
 */
public class BingRelatedSearch {

    @JsonProperty("text")
    String text;

    @JsonProperty("displayText")
    String displayText;

    /**
     * toString on this BingUri returns its value string.
     */
    @JsonProperty("webSearchUrl")
    BingUri webSearchUrl;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public BingUri getWebSearchUrl() {
        return webSearchUrl;
    }

    public void setWebSearchUrl(BingUri webSearchUrl) {
        this.webSearchUrl = webSearchUrl;
    }
}
