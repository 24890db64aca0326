/*
 * Holds one search-result URL and the suffix used when pinging about a click, filled by Jackson
 * from the value and pingUrlSuffix keys.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A URL from the web search results, with the suffix to append when pinging Bing about a click.
 */
public class BingUri {

    @JsonProperty("value")
    String value;

    @JsonProperty("pingUrlSuffix")
    String pingUrlSuffix;

    /**
     * Printing or concatenating the object shows only the URL, never the ping suffix.
     */
    @Override
    public String toString() {
        return value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPingUrlSuffix() {
        return pingUrlSuffix;
    }

    public void setPingUrlSuffix(String pingUrlSuffix) {
        this.pingUrlSuffix = pingUrlSuffix;
    }
}
